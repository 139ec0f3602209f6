/*
 * Binds the views of the fragment_delivery_address_map layout, among them a map view, a toolbar
 * and a coordinator layout, to typed final fields. Both inflate overloads end in bind, which looks
 * up six views by ID in a fixed order and uses the root itself for storeMapRootLayout. If any
 * lookup fails, bind throws with the resource name of the first missing ID, so a constructed
 * binding never holds a null field.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentDeliveryAddressMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView addressMapView;

  @NonNull
  public final DefaultToolbar appbar;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView deliveryAddress;

  @NonNull
  public final AppCompatImageView parcelOfficesMapUserPosition;

  @NonNull
  public final CoordinatorLayout storeMapCoordinatorLayout;

  /**
   * Filled with the root view itself rather than by ID, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout storeMapRootLayout;

  /**
   * Private, so instances come only from bind; it stores the references without checking them.
   */
  private FragmentDeliveryAddressMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView addressMapView, @NonNull DefaultToolbar appbar,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView deliveryAddress,
      @NonNull AppCompatImageView parcelOfficesMapUserPosition,
      @NonNull CoordinatorLayout storeMapCoordinatorLayout,
      @NonNull ConstraintLayout storeMapRootLayout) {
    this.rootView = rootView;
    this.addressMapView = addressMapView;
    this.appbar = appbar;
    this.close = close;
    this.deliveryAddress = deliveryAddress;
    this.parcelOfficesMapUserPosition = parcelOfficesMapUserPosition;
    this.storeMapCoordinatorLayout = storeMapCoordinatorLayout;
    this.storeMapRootLayout = storeMapRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater returns the layout root for bind while the
    // parent only supplies layout params. The addView below attaches on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.fragment_delivery_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressMapBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.addressMapView;
      // The MapView type comes from this assignment, since findChildViewById is generic; a view
      // under this ID with another class throws ClassCastException instead of the missing-ID
      // error.
      MapView addressMapView = ViewBindings.findChildViewById(rootView, id);
      if (addressMapView == null) {
        break missingId;
      }

      id = R.id.appbar;
      DefaultToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      AppCompatTextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.parcelOfficesMapUserPosition;
      AppCompatImageView parcelOfficesMapUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficesMapUserPosition == null) {
        break missingId;
      }

      id = R.id.storeMapCoordinatorLayout;
      CoordinatorLayout storeMapCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeMapCoordinatorLayout == null) {
        break missingId;
      }

      // No lookup is made and id is not changed; a root that is not a ConstraintLayout throws
      // ClassCastException on this path, not the missing-ID exception.
      ConstraintLayout storeMapRootLayout = (ConstraintLayout) rootView;

      return new FragmentDeliveryAddressMapBinding((ConstraintLayout) rootView, addressMapView,
          appbar, close, deliveryAddress, parcelOfficesMapUserPosition,
          storeMapCoordinatorLayout, storeMapRootLayout);
    }
    // For example, if addressMapView and appbar are found but close is absent, id is R.id.close
    // when the block breaks, so the message carries the resource name for close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
