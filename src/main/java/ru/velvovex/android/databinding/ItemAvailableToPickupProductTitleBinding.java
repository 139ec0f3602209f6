/*
 * Binds item_available_to_pickup_product_title, whose root is itself the only bound view. That
 * single AppCompatTextView is reachable both through getRoot() and as pickupPointDeliveryTime, and
 * inflate passes the new view to bind, which does no child lookup.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class ItemAvailableToPickupProductTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView pickupPointDeliveryTime;

  private ItemAvailableToPickupProductTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView pickupPointDeliveryTime) {
    this.rootView = rootView;
    this.pickupPointDeliveryTime = pickupPointDeliveryTime;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableToPickupProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableToPickupProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_available_to_pickup_product_title, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. parent only supplies layout params to
      // inflate, and the view is attached here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableToPickupProductTitleBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException whose message names rootView, instead of a
    // failure later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point to the same view object, so text set through pickupPointDeliveryTime
    // changes the root. A root of any other type fails here with ClassCastException.
    AppCompatTextView pickupPointDeliveryTime = (AppCompatTextView) rootView;

    return new ItemAvailableToPickupProductTitleBinding((AppCompatTextView) rootView,
        pickupPointDeliveryTime);
  }
}
