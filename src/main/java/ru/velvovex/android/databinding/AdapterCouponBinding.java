/*
 * Binds the adapter_coupon layout, whose root is a CardView, to typed references for its
 * background image, description, weight, end date text and icon, date row and share row. inflate
 * builds the tree and passes it to bind. bind looks up the seven children in a fixed order and
 * returns a binding only when all are found; otherwise it throws naming the first missing id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView backgroundOfCoupon;

  @NonNull
  public final AppCompatTextView couponDescription;

  @NonNull
  public final AppCompatTextView couponWeight;

  @NonNull
  public final AppCompatTextView dateEnd;

  @NonNull
  public final AppCompatImageView dateEndIcon;

  @NonNull
  public final LinearLayoutCompat dateLayout;

  /**
   * Refers to the same CardView as rootView; both are filled from the one cast of the root in
   * bind.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final LinearLayoutCompat shareGeneralCoupon;

  private AdapterCouponBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView backgroundOfCoupon,
      @NonNull AppCompatTextView couponDescription, @NonNull AppCompatTextView couponWeight,
      @NonNull AppCompatTextView dateEnd, @NonNull AppCompatImageView dateEndIcon,
      @NonNull LinearLayoutCompat dateLayout, @NonNull CardView root,
      @NonNull LinearLayoutCompat shareGeneralCoupon) {
    this.rootView = rootView;
    this.backgroundOfCoupon = backgroundOfCoupon;
    this.couponDescription = couponDescription;
    this.couponWeight = couponWeight;
    this.dateEnd = dateEnd;
    this.dateEndIcon = dateEndIcon;
    this.dateLayout = dateLayout;
    this.root = root;
    this.shareGeneralCoupon = shareGeneralCoupon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; when attachToParent is true the addView below does it, so a
    // null parent with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break at the first lookup that returns null. Because id is set before
    // each lookup, it still names that view when control reaches the throw.
    missingId: {
      id = R.id.backgroundOfCoupon;
      AppCompatImageView backgroundOfCoupon = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOfCoupon == null) {
        break missingId;
      }

      id = R.id.couponDescription;
      AppCompatTextView couponDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }

      id = R.id.couponWeight;
      AppCompatTextView couponWeight = ViewBindings.findChildViewById(rootView, id);
      if (couponWeight == null) {
        break missingId;
      }

      id = R.id.dateEnd;
      AppCompatTextView dateEnd = ViewBindings.findChildViewById(rootView, id);
      if (dateEnd == null) {
        break missingId;
      }

      id = R.id.dateEndIcon;
      AppCompatImageView dateEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateEndIcon == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayoutCompat dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      // The root is cast after the first six lookups have succeeded, so a non-CardView root throws
      // ClassCastException here rather than the missing-view error.
      CardView root = (CardView) rootView;

      id = R.id.shareGeneralCoupon;
      LinearLayoutCompat shareGeneralCoupon = ViewBindings.findChildViewById(rootView, id);
      if (shareGeneralCoupon == null) {
        break missingId;
      }

      return new AdapterCouponBinding((CardView) rootView, backgroundOfCoupon, couponDescription,
          couponWeight, dateEnd, dateEndIcon, dateLayout, root, shareGeneralCoupon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, e.g.
    // ru.velvovex.android:id/dateEnd when the end date text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
