/*
 * Binds the chosen store sheet's layout, a parcel office info component and a confirm button under
 * a ConstraintLayout root, to typed fields. inflate builds
 * R.layout.fragment_selected_store_bottomsheet and passes the root to bind. bind finds both
 * children by id before constructing the binding. If either child is missing, bind throws a
 * NullPointerException naming it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.parcel_office_info.ParcelOfficeInfoV2Component;

public final class FragmentSelectedStoreBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom component; the view with this id must be of this type for the assignment to hold.
   */
  @NonNull
  public final ParcelOfficeInfoV2Component parcelOfficeInfo;

  @NonNull
  public final MaterialButton selectedBasicStoreConfirm;

  private FragmentSelectedStoreBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParcelOfficeInfoV2Component parcelOfficeInfo,
      @NonNull MaterialButton selectedBasicStoreConfirm) {
    this.rootView = rootView;
    this.parcelOfficeInfo = parcelOfficeInfo;
    this.selectedBasicStoreConfirm = selectedBasicStoreConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedStoreBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedStoreBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. It is attached manually when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_selected_store_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedStoreBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // The info component is checked first, so if both children are missing, its id is the one
    // reported.
    missingId: {
      id = R.id.parcelOfficeInfo;
      ParcelOfficeInfoV2Component parcelOfficeInfo = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeInfo == null) {
        break missingId;
      }

      id = R.id.selectedBasicStoreConfirm;
      MaterialButton selectedBasicStoreConfirm = ViewBindings.findChildViewById(rootView, id);
      if (selectedBasicStoreConfirm == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new FragmentSelectedStoreBottomsheetBinding((ConstraintLayout) rootView,
          parcelOfficeInfo, selectedBasicStoreConfirm);
    }
    // Reached only through a break; getResourceName turns the failed id into readable text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
