/*
 * Wraps the pickup_from_pvz delivery info layout, whose root is a NestedScrollView; no child views
 * are bound, so the binding holds only that root. inflate inflates the layout and passes it to
 * bind, which checks the view for null and casts it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class LayoutDeliveryInfoPickupFromPvzBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutDeliveryInfoPickupFromPvzBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryInfoPickupFromPvzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoPickupFromPvzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the scroll view itself, not the parent; addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.layout_delivery_info_pickup_from_pvz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryInfoPickupFromPvzBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is just the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than NestedScrollView throws ClassCastException here.
    return new LayoutDeliveryInfoPickupFromPvzBinding((NestedScrollView) rootView);
  }
}
