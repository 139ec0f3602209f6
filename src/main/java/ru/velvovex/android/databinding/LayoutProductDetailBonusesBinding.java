/*
 * Binds layout_product_detail_bonuses to a holder with its ConstraintLayout root, one ImageView
 * and two TextViews. Both inflate overloads end in bind, which checks the three ids in order and
 * throws on the first one absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutProductDetailBonusesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productDetailBonusesHint;

  @NonNull
  public final ImageView productDetailBonusesIcon;

  @NonNull
  public final TextView productDetailBonusesQuantity;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument,
   * and the fields can then be read without null checks.
   */
  private LayoutProductDetailBonusesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productDetailBonusesHint, @NonNull ImageView productDetailBonusesIcon,
      @NonNull TextView productDetailBonusesQuantity) {
    this.rootView = rootView;
    this.productDetailBonusesHint = productDetailBonusesHint;
    this.productDetailBonusesIcon = productDetailBonusesIcon;
    this.productDetailBonusesQuantity = productDetailBonusesQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. The actual
    // attaching step is the explicit addView below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.layout_product_detail_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailBonusesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.productDetailBonusesHint;
      // findChildViewById returns null when rootView is not a ViewGroup or has no descendant with
      // this id, and both cases take the break to the exception below.
      TextView productDetailBonusesHint = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBonusesHint == null) {
        break missingId;
      }

      id = R.id.productDetailBonusesIcon;
      ImageView productDetailBonusesIcon = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBonusesIcon == null) {
        break missingId;
      }

      id = R.id.productDetailBonusesQuantity;
      TextView productDetailBonusesQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBonusesQuantity == null) {
        break missingId;
      }

      return new LayoutProductDetailBonusesBinding((ConstraintLayout) rootView,
          productDetailBonusesHint, productDetailBonusesIcon, productDetailBonusesQuantity);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message shows which layout view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
