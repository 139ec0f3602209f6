/*
 * Binds the layout_bonuses_preorder_v4 layout, rooted at a ConstraintLayout, to six typed child
 * views. inflate builds the tree, attaches it to the parent on request and hands it to bind. bind
 * finds each child by id and stops at the first absent one; if all six are found, it passes the
 * root and children to the private constructor. The result keeps these references for as long as
 * the instance lives.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutBonusesPreorderV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bonusesDescription;

  @NonNull
  public final AppCompatTextView bonusesNotExists;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView fade;

  /**
   * Named after R.id.linearLayoutCompat13, the id that bind uses to find it.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat13;

  @NonNull
  public final AppCompatTextView moreDetail;

  private LayoutBonusesPreorderV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bonusesDescription, @NonNull AppCompatTextView bonusesNotExists,
      @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatImageView fade,
      @NonNull LinearLayoutCompat linearLayoutCompat13, @NonNull AppCompatTextView moreDetail) {
    this.rootView = rootView;
    this.bonusesDescription = bonusesDescription;
    this.bonusesNotExists = bonusesNotExists;
    this.checkBox = checkBox;
    this.fade = fade;
    this.linearLayoutCompat13 = linearLayoutCompat13;
    this.moreDetail = moreDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusesPreorderV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonusesPreorderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so it happens only in the addView below. Asking to attach
    // with a null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.layout_bonuses_preorder_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonusesPreorderV4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so leaving the block early keeps the id of the view
    // that was not found. For example, with only fade missing, the message names R.id.fade,
    // because the three earlier lookups succeeded.
    missingId: {
      id = R.id.bonusesDescription;
      AppCompatTextView bonusesDescription = ViewBindings.findChildViewById(rootView, id);
      if (bonusesDescription == null) {
        break missingId;
      }

      id = R.id.bonusesNotExists;
      AppCompatTextView bonusesNotExists = ViewBindings.findChildViewById(rootView, id);
      if (bonusesNotExists == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fade;
      AppCompatImageView fade = ViewBindings.findChildViewById(rootView, id);
      if (fade == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat13;
      LinearLayoutCompat linearLayoutCompat13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat13 == null) {
        break missingId;
      }

      id = R.id.moreDetail;
      AppCompatTextView moreDetail = ViewBindings.findChildViewById(rootView, id);
      if (moreDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, after all
      // children have already been found.
      return new LayoutBonusesPreorderV4Binding((ConstraintLayout) rootView, bonusesDescription,
          bonusesNotExists, checkBox, fade, linearLayoutCompat13, moreDetail);
    }
    // Only reached by a break. It maps the failed id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
