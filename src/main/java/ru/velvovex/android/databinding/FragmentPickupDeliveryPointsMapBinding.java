/*
 * Binds the pickup points map layout: a toolbar, a coordinator layout, a map view and two fragment
 * containers. It also exposes the root ConstraintLayout under a second public name. The inflate
 * overloads inflate the layout and pass the result to bind. bind checks the ids in order, takes
 * the root directly instead of looking it up, and throws with the first missing id's name.
 * Fragments placed in the two containers are not added here; callers do that through the fragment
 * manager.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * A view binding for the fragment_pickup_delivery_points_map layout.
 */
public final class FragmentPickupDeliveryPointsMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultToolbar appbar;

  @NonNull
  public final CoordinatorLayout pickupPointsCoordinatorLayout;

  /**
   * The root view of the layout
   */
  @NonNull
  public final ConstraintLayout pickupPointsRootLayout;

  /**
   * pointMapBottomSheetContainer and pointsMapBottomSheetContainer are distinct views with
   * distinct ids; only empty containers are bound here.
   */
  @NonNull
  public final FragmentContainerView pointMapBottomSheetContainer;

  @NonNull
  public final FragmentContainerView pointsMapBottomSheetContainer;

  /**
   * Only the reference is held; any lifecycle calls the map view needs are left to callers.
   */
  @NonNull
  public final MapView pointsMapView;

  private FragmentPickupDeliveryPointsMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultToolbar appbar, @NonNull CoordinatorLayout pickupPointsCoordinatorLayout,
      @NonNull ConstraintLayout pickupPointsRootLayout,
      @NonNull FragmentContainerView pointMapBottomSheetContainer,
      @NonNull FragmentContainerView pointsMapBottomSheetContainer, @NonNull MapView pointsMapView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.pickupPointsCoordinatorLayout = pickupPointsCoordinatorLayout;
    this.pickupPointsRootLayout = pickupPointsRootLayout;
    this.pointMapBottomSheetContainer = pointMapBottomSheetContainer;
    this.pointsMapBottomSheetContainer = pointsMapBottomSheetContainer;
    this.pointsMapView = pointsMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller must insert getRoot() into the hierarchy.
   */
  @NonNull
  public static FragmentPickupDeliveryPointsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupDeliveryPointsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the inflated root itself is returned so
    // bind receives it.
    View root = inflater.inflate(R.layout.fragment_pickup_delivery_points_map, parent, false);
    // A null parent combined with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupDeliveryPointsMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // A null result from any lookup breaks out here, leaving id on the missing view for the error
    // after the block.
    missingId: {
      id = R.id.appbar;
      DefaultToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.pickupPointsCoordinatorLayout;
      CoordinatorLayout pickupPointsCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointsCoordinatorLayout == null) {
        break missingId;
      }

      // Taken directly instead of by id, because the lookups search below rootView, not rootView
      // itself; no null check is needed.
      ConstraintLayout pickupPointsRootLayout = (ConstraintLayout) rootView;

      id = R.id.pointMapBottomSheetContainer;
      FragmentContainerView pointMapBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointMapBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.pointsMapBottomSheetContainer;
      FragmentContainerView pointsMapBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsMapBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.pointsMapView;
      MapView pointsMapView = ViewBindings.findChildViewById(rootView, id);
      if (pointsMapView == null) {
        break missingId;
      }

      // rootView and pickupPointsRootLayout are the same object, so getRoot() and
      // pickupPointsRootLayout always return the same view.
      return new FragmentPickupDeliveryPointsMapBinding((ConstraintLayout) rootView, appbar,
          pickupPointsCoordinatorLayout, pickupPointsRootLayout, pointMapBottomSheetContainer,
          pointsMapBottomSheetContainer, pointsMapView);
    }
    // For example, if only pointsMapView is missing, the four earlier lookups pass, id is
    // R.id.pointsMapView, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
