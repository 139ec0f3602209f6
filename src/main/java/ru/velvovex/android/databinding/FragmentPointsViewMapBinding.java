/*
 * Maps the views of the fragment_points_view_map layout onto typed, final fields so callers reach
 * them without repeated id lookups. A caller either inflates the layout through one of the inflate
 * methods, both of which end in bind, or hands an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and builds the instance only when all of
 * them are found. Otherwise it throws with the resource name of the first id that was absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.sliding_toggle_switch.SlidingToggleSwitchView;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentPointsViewMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as
   * pickupPointsRootLayout, because bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultToolbar appbar;

  @NonNull
  public final AppCompatCheckBox inStore;

  @NonNull
  public final CoordinatorLayout pickupPointsCoordinatorLayout;

  @NonNull
  public final ConstraintLayout pickupPointsRootLayout;

  @NonNull
  public final FragmentContainerView pointMapBottomSheetContainer;

  @NonNull
  public final SlidingToggleSwitchView pointSwitcher;

  @NonNull
  public final LinearLayoutCompat pointsGroupsNavigation;

  @NonNull
  public final FragmentContainerView pointsMapBottomSheetContainer;

  @NonNull
  public final AppCompatImageView pointsMapOpenStoreList;

  @NonNull
  public final MapView pointsMapView;

  @NonNull
  public final LinearLayoutCompat rootFade;

  @NonNull
  public final LinearLayoutCompat showStoresWithProducts;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it just stores the
   * references it is given.
   */
  private FragmentPointsViewMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultToolbar appbar, @NonNull AppCompatCheckBox inStore,
      @NonNull CoordinatorLayout pickupPointsCoordinatorLayout,
      @NonNull ConstraintLayout pickupPointsRootLayout,
      @NonNull FragmentContainerView pointMapBottomSheetContainer,
      @NonNull SlidingToggleSwitchView pointSwitcher,
      @NonNull LinearLayoutCompat pointsGroupsNavigation,
      @NonNull FragmentContainerView pointsMapBottomSheetContainer,
      @NonNull AppCompatImageView pointsMapOpenStoreList, @NonNull MapView pointsMapView,
      @NonNull LinearLayoutCompat rootFade, @NonNull LinearLayoutCompat showStoresWithProducts) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.inStore = inStore;
    this.pickupPointsCoordinatorLayout = pickupPointsCoordinatorLayout;
    this.pickupPointsRootLayout = pickupPointsRootLayout;
    this.pointMapBottomSheetContainer = pointMapBottomSheetContainer;
    this.pointSwitcher = pointSwitcher;
    this.pointsGroupsNavigation = pointsGroupsNavigation;
    this.pointsMapBottomSheetContainer = pointsMapBottomSheetContainer;
    this.pointsMapOpenStoreList = pointsMapOpenStoreList;
    this.pointsMapView = pointsMapView;
    this.rootFade = rootFade;
    this.showStoresWithProducts = showStoresWithProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is built with no parent and is left
   * unattached.
   */
  @NonNull
  public static FragmentPointsViewMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsViewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; passing
    // parent still lets the inflater build the root's layout params from it. With attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_points_view_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsViewMapBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a check breaks out, id still holds the id
      // that failed; the checks run in this fixed order, so the first absent view decides the
      // message.
      id = R.id.appbar;
      // findChildViewById searches rootView's descendants at any depth and returns null when none
      // has the id; a view found under the id but of another class fails the assignment with
      // ClassCastException rather than the missing-view error.
      DefaultToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.inStore;
      AppCompatCheckBox inStore = ViewBindings.findChildViewById(rootView, id);
      if (inStore == null) {
        break missingId;
      }

      id = R.id.pickupPointsCoordinatorLayout;
      CoordinatorLayout pickupPointsCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointsCoordinatorLayout == null) {
        break missingId;
      }

      // No lookup here, because this field is the root itself; the cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      ConstraintLayout pickupPointsRootLayout = (ConstraintLayout) rootView;

      id = R.id.pointMapBottomSheetContainer;
      FragmentContainerView pointMapBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointMapBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.pointSwitcher;
      SlidingToggleSwitchView pointSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pointSwitcher == null) {
        break missingId;
      }

      id = R.id.pointsGroupsNavigation;
      LinearLayoutCompat pointsGroupsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (pointsGroupsNavigation == null) {
        break missingId;
      }

      id = R.id.pointsMapBottomSheetContainer;
      FragmentContainerView pointsMapBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsMapBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.pointsMapOpenStoreList;
      AppCompatImageView pointsMapOpenStoreList = ViewBindings.findChildViewById(rootView, id);
      if (pointsMapOpenStoreList == null) {
        break missingId;
      }

      id = R.id.pointsMapView;
      MapView pointsMapView = ViewBindings.findChildViewById(rootView, id);
      if (pointsMapView == null) {
        break missingId;
      }

      id = R.id.rootFade;
      LinearLayoutCompat rootFade = ViewBindings.findChildViewById(rootView, id);
      if (rootFade == null) {
        break missingId;
      }

      id = R.id.showStoresWithProducts;
      LinearLayoutCompat showStoresWithProducts = ViewBindings.findChildViewById(rootView, id);
      if (showStoresWithProducts == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the same cast root fills both
      // rootView and pickupPointsRootLayout.
      return new FragmentPointsViewMapBinding((ConstraintLayout) rootView, appbar, inStore,
          pickupPointsCoordinatorLayout, pickupPointsRootLayout, pointMapBottomSheetContainer,
          pointSwitcher, pointsGroupsNavigation, pointsMapBottomSheetContainer, pointsMapOpenStoreList,
          pointsMapView, rootFade, showStoresWithProducts);
    }
    // Turns the numeric id into its full resource name, for example a failed appbar lookup gives a
    // name ending in id/appbar. getResourceName throws Resources.NotFoundException if the id
    // itself is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
