/*
 * Binds the views of the fragment_pickup_points_map layout to typed fields, so the screen reaches
 * its map, coordinator, sheet container and three image buttons without lookups by id. Either
 * inflate overload builds the layout and passes the root to bind. bind finds every required child
 * and stops at the first one that is missing, throwing with that view's resource name. The fields
 * are final and are set once, in the private constructor.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.velvovex.android.R;

/**
 * Holds the views of the pickup points map screen: the map, the sheet container inside its
 * CoordinatorLayout and the map buttons.
 */
public final class FragmentPickupPointsMapBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout pickupPointsCoordinatorLayout;

  @NonNull
  public final FragmentContainerView pickupPointsMapBottomSheetContainer;

  @NonNull
  public final AppCompatImageView pickupPointsMapClose;

  @NonNull
  public final AppCompatImageView pickupPointsMapOpenStoreList;

  @NonNull
  public final AppCompatImageView pickupPointsMapUserPosition;

  @NonNull
  public final MapView pickupPointsMapView;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private FragmentPickupPointsMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout pickupPointsCoordinatorLayout,
      @NonNull FragmentContainerView pickupPointsMapBottomSheetContainer,
      @NonNull AppCompatImageView pickupPointsMapClose,
      @NonNull AppCompatImageView pickupPointsMapOpenStoreList,
      @NonNull AppCompatImageView pickupPointsMapUserPosition,
      @NonNull MapView pickupPointsMapView) {
    this.rootView = rootView;
    this.pickupPointsCoordinatorLayout = pickupPointsCoordinatorLayout;
    this.pickupPointsMapBottomSheetContainer = pickupPointsMapBottomSheetContainer;
    this.pickupPointsMapClose = pickupPointsMapClose;
    this.pickupPointsMapOpenStoreList = pickupPointsMapOpenStoreList;
    this.pickupPointsMapUserPosition = pickupPointsMapUserPosition;
    this.pickupPointsMapView = pickupPointsMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupPointsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root has no parent to resolve its layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupPointsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, even when asked, so the parent only supplies layout
    // parameters. Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pickup_points_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupPointsMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so when a break leaves this block, id still names the view that
    // was not found.
    missingId: {
      // Lookups search the children of rootView in this order, and the first missing view stops
      // the rest.
      id = R.id.pickupPointsCoordinatorLayout;
      CoordinatorLayout pickupPointsCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointsCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.pickupPointsMapBottomSheetContainer;
      FragmentContainerView pickupPointsMapBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointsMapBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.pickupPointsMapClose;
      AppCompatImageView pickupPointsMapClose = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointsMapClose == null) {
        break missingId;
      }

      id = R.id.pickupPointsMapOpenStoreList;
      AppCompatImageView pickupPointsMapOpenStoreList = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointsMapOpenStoreList == null) {
        break missingId;
      }

      id = R.id.pickupPointsMapUserPosition;
      AppCompatImageView pickupPointsMapUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointsMapUserPosition == null) {
        break missingId;
      }

      id = R.id.pickupPointsMapView;
      MapView pickupPointsMapView = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointsMapView == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after every child has been found.
      return new FragmentPickupPointsMapBinding((ConstraintLayout) rootView,
          pickupPointsCoordinatorLayout, pickupPointsMapBottomSheetContainer, pickupPointsMapClose,
          pickupPointsMapOpenStoreList, pickupPointsMapUserPosition, pickupPointsMapView);
    }
    // getResourceName gives the package:type/entry form, for example
    // ru.velvovex.android:id/pickupPointsMapView, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
