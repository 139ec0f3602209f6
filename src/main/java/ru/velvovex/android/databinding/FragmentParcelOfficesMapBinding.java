/*
 * Gives typed access to the views of the parcel offices map layout. inflate builds the view tree
 * from R.layout.fragment_parcel_offices_map and passes its root to bind. bind looks up each
 * required child by id in a fixed order and calls the private constructor only after all of them
 * are found. The root must be a ConstraintLayout, and it also serves as parcelOfficeRootLayout, so
 * those two fields hold the same object. Fields are assigned once and never change after
 * construction.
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

public final class FragmentParcelOfficesMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same ConstraintLayout that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout parcelOfficeCoordinatorLayout;

  /**
   * Not a separate child: bind fills this with the cast root, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout parcelOfficeRootLayout;

  @NonNull
  public final AppCompatImageView parcelOfficesFilter;

  @NonNull
  public final FragmentContainerView parcelOfficesMapBottomSheetContainer;

  @NonNull
  public final AppCompatImageView parcelOfficesMapClose;

  @NonNull
  public final AppCompatImageView parcelOfficesMapOpenList;

  @NonNull
  public final AppCompatImageView parcelOfficesMapUserPosition;

  @NonNull
  public final MapView parcelOfficesMapView;

  private FragmentParcelOfficesMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout parcelOfficeCoordinatorLayout,
      @NonNull ConstraintLayout parcelOfficeRootLayout,
      @NonNull AppCompatImageView parcelOfficesFilter,
      @NonNull FragmentContainerView parcelOfficesMapBottomSheetContainer,
      @NonNull AppCompatImageView parcelOfficesMapClose,
      @NonNull AppCompatImageView parcelOfficesMapOpenList,
      @NonNull AppCompatImageView parcelOfficesMapUserPosition,
      @NonNull MapView parcelOfficesMapView) {
    this.rootView = rootView;
    this.parcelOfficeCoordinatorLayout = parcelOfficeCoordinatorLayout;
    this.parcelOfficeRootLayout = parcelOfficeRootLayout;
    this.parcelOfficesFilter = parcelOfficesFilter;
    this.parcelOfficesMapBottomSheetContainer = parcelOfficesMapBottomSheetContainer;
    this.parcelOfficesMapClose = parcelOfficesMapClose;
    this.parcelOfficesMapOpenList = parcelOfficesMapOpenList;
    this.parcelOfficesMapUserPosition = parcelOfficesMapUserPosition;
    this.parcelOfficesMapView = parcelOfficesMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParcelOfficesMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParcelOfficesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent. The parent still supplies the root's layout parameters, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_parcel_offices_map, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParcelOfficesMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.parcelOfficeCoordinatorLayout;
      // A null here ends the block with id still holding this lookup's id. The generic result is
      // cast at the assignment, so a view with this id but another class throws ClassCastException
      // instead.
      CoordinatorLayout parcelOfficeCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeCoordinatorLayout == null) {
        break missingId;
      }

      // The root is taken by cast instead of an id lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout parcelOfficeRootLayout = (ConstraintLayout) rootView;

      id = R.id.parcelOfficesFilter;
      AppCompatImageView parcelOfficesFilter = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficesFilter == null) {
        break missingId;
      }

      id = R.id.parcelOfficesMapBottomSheetContainer;
      FragmentContainerView parcelOfficesMapBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficesMapBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.parcelOfficesMapClose;
      AppCompatImageView parcelOfficesMapClose = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficesMapClose == null) {
        break missingId;
      }

      id = R.id.parcelOfficesMapOpenList;
      AppCompatImageView parcelOfficesMapOpenList = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficesMapOpenList == null) {
        break missingId;
      }

      id = R.id.parcelOfficesMapUserPosition;
      AppCompatImageView parcelOfficesMapUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficesMapUserPosition == null) {
        break missingId;
      }

      id = R.id.parcelOfficesMapView;
      MapView parcelOfficesMapView = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficesMapView == null) {
        break missingId;
      }

      // Reached only when all seven id lookups succeeded; the root is cast a second time for the
      // private rootView field.
      return new FragmentParcelOfficesMapBinding((ConstraintLayout) rootView,
          parcelOfficeCoordinatorLayout, parcelOfficeRootLayout, parcelOfficesFilter,
          parcelOfficesMapBottomSheetContainer, parcelOfficesMapClose, parcelOfficesMapOpenList,
          parcelOfficesMapUserPosition, parcelOfficesMapView);
    }
    // id holds the first lookup that failed. If parcelOfficesFilter and parcelOfficesMapView are
    // both absent, the coordinator check passes and the filter check breaks, so the message names
    // only parcelOfficesFilter. getResourceName turns the int into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
