/*
 * Wraps the pickup-from-store layout, whose root is a NestedScrollView, in a ViewBinding that
 * holds only that root. No child views are looked up. Callers can inflate the layout through
 * either inflate method, both of which end in bind, or pass an existing view straight to bind.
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

public final class LayoutDeliveryInfoPickupFromStoreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutDeliveryInfoPickupFromStoreBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryInfoPickupFromStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoPickupFromStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to build layout params.
    // Attaching is done on the next line instead.
    View root = inflater.inflate(R.layout.layout_delivery_info_pickup_from_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryInfoPickupFromStoreBinding bind(@NonNull View rootView) {
    // This check enforces the @NonNull contract even for callers without nullness checking. A view
    // of another type still fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDeliveryInfoPickupFromStoreBinding((NestedScrollView) rootView);
  }
}
