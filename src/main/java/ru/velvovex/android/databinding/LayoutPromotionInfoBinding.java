/*
 * Binds the promotion info layout: a ConstraintLayout root holding a title, a second title and a
 * description text view. inflate builds R.layout.layout_promotion_info and optionally attaches it
 * to a parent before calling bind. bind takes layoutPromotionInfo from the root itself, then
 * resolves the three text views by id. It throws on the first one missing, so a returned binding
 * never has a null field.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutPromotionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView. It is exposed as a field and never looked up by id.
   */
  @NonNull
  public final ConstraintLayout layoutPromotionInfo;

  @NonNull
  public final AppCompatTextView tvPromotionDescription;

  @NonNull
  public final AppCompatTextView tvPromotionSecondTitle;

  @NonNull
  public final AppCompatTextView tvPromotionTitle;

  private LayoutPromotionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPromotionInfo,
      @NonNull AppCompatTextView tvPromotionDescription,
      @NonNull AppCompatTextView tvPromotionSecondTitle,
      @NonNull AppCompatTextView tvPromotionTitle) {
    this.rootView = rootView;
    this.layoutPromotionInfo = layoutPromotionInfo;
    this.tvPromotionDescription = tvPromotionDescription;
    this.tvPromotionSecondTitle = tvPromotionSecondTitle;
    this.tvPromotionTitle = tvPromotionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromotionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so it has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromotionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the returned view the layout root even when a parent is
    // given. The root is then added by hand if asked.
    View root = inflater.inflate(R.layout.layout_promotion_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromotionInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // This happens before id is first set. That is allowed because no break comes before the
      // first assignment, so id is always set on the exception path. A root of another class
      // throws ClassCastException here.
      ConstraintLayout layoutPromotionInfo = (ConstraintLayout) rootView;

      // The lookups run description, second title, title. If only the title is absent, the first
      // two succeed and the message names tvPromotionTitle.
      id = R.id.tvPromotionDescription;
      AppCompatTextView tvPromotionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDescription == null) {
        break missingId;
      }

      id = R.id.tvPromotionSecondTitle;
      AppCompatTextView tvPromotionSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionSecondTitle == null) {
        break missingId;
      }

      id = R.id.tvPromotionTitle;
      AppCompatTextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      return new LayoutPromotionInfoBinding((ConstraintLayout) rootView, layoutPromotionInfo,
          tvPromotionDescription, tvPromotionSecondTitle, tvPromotionTitle);
    }
    // getResourceName turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
