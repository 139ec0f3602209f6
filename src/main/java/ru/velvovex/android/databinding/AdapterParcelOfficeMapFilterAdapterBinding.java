/*
 * Gives typed access to the adapter_parcel_office_map_filter_adapter layout, whose plain
 * LinearLayout root holds a group title text view and a RecyclerView for that group's elements.
 * bind resolves both children, the list before the title, and throws a NullPointerException with
 * the resource name of the first one missing. Both inflate overloads go through it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterParcelOfficeMapFilterAdapterBinding implements ViewBinding {
  /**
   * Typed as android.widget.LinearLayout, not the compat variant, so the root cast in bind
   * requires that class or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView elementsOfFiltersOfParcelOffices;

  @NonNull
  public final AppCompatTextView titleParcelFilterGroup;

  private AdapterParcelOfficeMapFilterAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView elementsOfFiltersOfParcelOffices,
      @NonNull AppCompatTextView titleParcelFilterGroup) {
    this.rootView = rootView;
    this.elementsOfFiltersOfParcelOffices = elementsOfFiltersOfParcelOffices;
    this.titleParcelFilterGroup = titleParcelFilterGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterParcelOfficeMapFilterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterParcelOfficeMapFilterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null from the one-argument overload, the XML root's layout attributes are not
    // turned into LayoutParams here.
    View root = inflater.inflate(R.layout.adapter_parcel_office_map_filter_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterParcelOfficeMapFilterAdapterBinding bind(@NonNull View rootView) {
    int id;
    // If elementsOfFiltersOfParcelOffices is missing, id stays
    // R.id.elementsOfFiltersOfParcelOffices and the title is never looked up; otherwise id moves
    // on to R.id.titleParcelFilterGroup.
    missingId: {
      id = R.id.elementsOfFiltersOfParcelOffices;
      RecyclerView elementsOfFiltersOfParcelOffices = ViewBindings.findChildViewById(rootView, id);
      if (elementsOfFiltersOfParcelOffices == null) {
        break missingId;
      }

      id = R.id.titleParcelFilterGroup;
      AppCompatTextView titleParcelFilterGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleParcelFilterGroup == null) {
        break missingId;
      }

      return new AdapterParcelOfficeMapFilterAdapterBinding((LinearLayout) rootView,
          elementsOfFiltersOfParcelOffices, titleParcelFilterGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
