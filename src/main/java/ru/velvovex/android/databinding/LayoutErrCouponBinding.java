/*
 * Binds the coupon error layout: a FrameLayout root containing a ConstraintLayout named
 * couponInformationLayout, an image, a title, a description text and an action button. Both
 * inflate methods build R.layout.layout_err_coupon and delegate to bind. bind looks up all five
 * children by id in field order and throws on the first one absent. A returned binding therefore
 * has every public field non-null, and getRoot yields the FrameLayout.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class LayoutErrCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * The name is used as it stands; bind finds this view by the id R.id.appCompatImageView10.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final AppCompatTextView couponErrDescription;

  @NonNull
  public final AppCompatTextView couponErrTitle;

  /**
   * Unlike the root-valued fields of some other bindings, this is a real child of the FrameLayout
   * root, found by id in bind.
   */
  @NonNull
  public final ConstraintLayout couponInformationLayout;

  private LayoutErrCouponBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton actionButton,
      @NonNull AppCompatImageView appCompatImageView10,
      @NonNull AppCompatTextView couponErrDescription,
      @NonNull AppCompatTextView couponErrTitle,
      @NonNull ConstraintLayout couponInformationLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appCompatImageView10 = appCompatImageView10;
    this.couponErrDescription = couponErrDescription;
    this.couponErrTitle = couponErrTitle;
    this.couponInformationLayout = couponInformationLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true, the root is added
    // afterwards.
    View root = inflater.inflate(R.layout.layout_err_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and break out with id naming that view. For example, when
    // couponErrTitle is absent the message names it and couponInformationLayout is not searched.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.appCompatImageView10;
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.couponErrDescription;
      AppCompatTextView couponErrDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponErrDescription == null) {
        break missingId;
      }

      id = R.id.couponErrTitle;
      AppCompatTextView couponErrTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponErrTitle == null) {
        break missingId;
      }

      id = R.id.couponInformationLayout;
      ConstraintLayout couponInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInformationLayout == null) {
        break missingId;
      }

      // The FrameLayout cast is the last step, so a root of another type fails only after all
      // children were found.
      return new LayoutErrCouponBinding((FrameLayout) rootView, actionButton, appCompatImageView10,
          couponErrDescription, couponErrTitle, couponInformationLayout);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
