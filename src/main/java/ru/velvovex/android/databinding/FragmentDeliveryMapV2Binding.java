/*
 * Gives typed access to the delivery map layout: the map itself, a coordinator layout, a
 * bottom-sheet fragment container and four image controls. Callers build an instance through
 * inflate or bind. Both reach bind, which resolves every required child in order and throws on the
 * first one it cannot find. Only after all lookups succeed does the private constructor store the
 * views in final fields. getRoot returns the top ConstraintLayout, which is the same object as
 * parcelOfficeRootLayout.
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

public final class FragmentDeliveryMapV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; set once in the constructor and never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView deliveryMapView;

  @NonNull
  public final CoordinatorLayout parcelOfficeCoordinatorLayout;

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

  /**
   * Only bind calls this, after confirming every view exists, so no argument is ever null.
   */
  private FragmentDeliveryMapV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MapView deliveryMapView,
      @NonNull CoordinatorLayout parcelOfficeCoordinatorLayout,
      @NonNull ConstraintLayout parcelOfficeRootLayout, @NonNull AppCompatImageView parcelOfficesFilter,
      @NonNull FragmentContainerView parcelOfficesMapBottomSheetContainer,
      @NonNull AppCompatImageView parcelOfficesMapClose,
      @NonNull AppCompatImageView parcelOfficesMapOpenList,
      @NonNull AppCompatImageView parcelOfficesMapUserPosition) {
    this.rootView = rootView;
    this.deliveryMapView = deliveryMapView;
    this.parcelOfficeCoordinatorLayout = parcelOfficeCoordinatorLayout;
    this.parcelOfficeRootLayout = parcelOfficeRootLayout;
    this.parcelOfficesFilter = parcelOfficesFilter;
    this.parcelOfficesMapBottomSheetContainer = parcelOfficesMapBottomSheetContainer;
    this.parcelOfficesMapClose = parcelOfficesMapClose;
    this.parcelOfficesMapOpenList = parcelOfficesMapOpenList;
    this.parcelOfficesMapUserPosition = parcelOfficesMapUserPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryMapV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMapV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root itself, which bind needs.
    // When attachToParent is true the root is added to the parent afterwards instead.
    View root = inflater.inflate(R.layout.fragment_delivery_map_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMapV2Binding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path below can report it.
    int id;
    missingId: {
      // Lookups run in declaration order, and each assigns id first so a failed check leaves it
      // pointing at that view.
      id = R.id.deliveryMapView;
      MapView deliveryMapView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMapView == null) {
        break missingId;
      }

      id = R.id.parcelOfficeCoordinatorLayout;
      CoordinatorLayout parcelOfficeCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeCoordinatorLayout == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused by cast. A root of another type makes
      // this line throw ClassCastException before later views are checked.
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

      // rootView is cast again for the root field, so rootView and parcelOfficeRootLayout end up
      // referring to one object.
      return new FragmentDeliveryMapV2Binding((ConstraintLayout) rootView, deliveryMapView,
          parcelOfficeCoordinatorLayout, parcelOfficeRootLayout, parcelOfficesFilter,
          parcelOfficesMapBottomSheetContainer, parcelOfficesMapClose, parcelOfficesMapOpenList,
          parcelOfficesMapUserPosition);
    }
    // For example, if deliveryMapView, the coordinator, the filter and the bottom-sheet container
    // are found but parcelOfficesMapClose is not, id is R.id.parcelOfficesMapClose.
    // getResourceName then turns that id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
