/*
 * Binds the user purchase layout, a LinearLayoutCompat holding two MaterialCardView children, one
 * for purchases and one for coupons and discounts. inflate creates the root and hands it to bind,
 * which requires both cards by id before building the holder. The first card not found ends bind
 * with a NullPointerException naming its id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.velvovex.android.R;

public final class LayoutMyPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView userCouponsAndDiscounts;

  /**
   * Looked up after userCouponsAndDiscounts, so it is reported as missing only when the first card
   * is present.
   */
  @NonNull
  public final MaterialCardView userPurchase;

  private LayoutMyPurchaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView userCouponsAndDiscounts,
      @NonNull MaterialCardView userPurchase) {
    this.rootView = rootView;
    this.userCouponsAndDiscounts = userCouponsAndDiscounts;
    this.userPurchase = userPurchase;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, not by the inflater.
    View root = inflater.inflate(R.layout.layout_my_purchase, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyPurchaseBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // When a break leaves this block, id keeps the value of the failed lookup.
    missingId: {
      id = R.id.userCouponsAndDiscounts;
      MaterialCardView userCouponsAndDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (userCouponsAndDiscounts == null) {
        break missingId;
      }

      id = R.id.userPurchase;
      MaterialCardView userPurchase = ViewBindings.findChildViewById(rootView, id);
      if (userPurchase == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout with another root type makes this
      // throw ClassCastException.
      return new LayoutMyPurchaseBinding((LinearLayoutCompat) rootView,
          userCouponsAndDiscounts, userPurchase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
