/*
 * Binds the fragment_store_map layout to typed final fields: a ConstraintLayout root with a
 * toolbar, a coordinator layout, a fragment container, a map view and three image views below it.
 * inflate creates the tree and passes its root to bind, which fetches each child by id and
 * constructs the binding if all are found. The first absent child ends binding with a
 * NullPointerException naming its resource.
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
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentStoreMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final DefaultToolbar storeMapAppbar;

  @NonNull
  public final FragmentContainerView storeMapBottomSheetContainer;

  @NonNull
  public final CoordinatorLayout storeMapCoordinatorLayout;

  @NonNull
  public final AppCompatImageView storeMapOpenList;

  /**
   * Same object as rootView, so the root is reachable under this name as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout storeMapRootLayout;

  @NonNull
  public final AppCompatImageView storeMapUserLocation;

  /**
   * MapView from the imported map library; this binding only stores the reference.
   */
  @NonNull
  public final MapView storeMapView;

  private FragmentStoreMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull DefaultToolbar storeMapAppbar,
      @NonNull FragmentContainerView storeMapBottomSheetContainer,
      @NonNull CoordinatorLayout storeMapCoordinatorLayout,
      @NonNull AppCompatImageView storeMapOpenList, @NonNull ConstraintLayout storeMapRootLayout,
      @NonNull AppCompatImageView storeMapUserLocation, @NonNull MapView storeMapView) {
    this.rootView = rootView;
    this.close = close;
    this.storeMapAppbar = storeMapAppbar;
    this.storeMapBottomSheetContainer = storeMapBottomSheetContainer;
    this.storeMapCoordinatorLayout = storeMapCoordinatorLayout;
    this.storeMapOpenList = storeMapOpenList;
    this.storeMapRootLayout = storeMapRootLayout;
    this.storeMapUserLocation = storeMapUserLocation;
    this.storeMapView = storeMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. addView below attaches the root only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_store_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The checks run in field order, with the root cast placed among them. A missing close,
      // toolbar, container, coordinator or open-list view is therefore reported before a wrong
      // root type would throw ClassCastException.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.storeMapAppbar;
      DefaultToolbar storeMapAppbar = ViewBindings.findChildViewById(rootView, id);
      if (storeMapAppbar == null) {
        break missingId;
      }

      id = R.id.storeMapBottomSheetContainer;
      FragmentContainerView storeMapBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeMapBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.storeMapCoordinatorLayout;
      CoordinatorLayout storeMapCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeMapCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.storeMapOpenList;
      AppCompatImageView storeMapOpenList = ViewBindings.findChildViewById(rootView, id);
      if (storeMapOpenList == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by cast rather than
      // by id. This line needs the layout root to be a ConstraintLayout.
      ConstraintLayout storeMapRootLayout = (ConstraintLayout) rootView;

      id = R.id.storeMapUserLocation;
      AppCompatImageView storeMapUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (storeMapUserLocation == null) {
        break missingId;
      }

      id = R.id.storeMapView;
      MapView storeMapView = ViewBindings.findChildViewById(rootView, id);
      if (storeMapView == null) {
        break missingId;
      }

      return new FragmentStoreMapBinding((ConstraintLayout) rootView, close, storeMapAppbar,
          storeMapBottomSheetContainer, storeMapCoordinatorLayout, storeMapOpenList,
          storeMapRootLayout, storeMapUserLocation, storeMapView);
    }
    // Example: if storeMapUserLocation is absent, id was last set to R.id.storeMapUserLocation, so
    // the message names it and storeMapView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
