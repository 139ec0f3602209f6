/*
 * Binds layout_parcel_office_address, a LinearLayoutCompat block with texts for a parcel office's
 * name, title, address, metro station and working hours, an address change text, a not-selected
 * text, nested layouts and a select button. bind looks up ten children in a fixed order under the
 * root, stores the root itself as parcelOfficeDeliveryInformation, and stops at the first missing
 * child, throwing with its resource name. Both inflate overloads end in bind, so a returned
 * binding has all eleven public fields non-null.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class LayoutParcelOfficeAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView notSelectParcelOfficeAddress;

  @NonNull
  public final AppCompatTextView parcelOfficeAddress;

  @NonNull
  public final AppCompatTextView parcelOfficeAddressChange;

  /**
   * Found by lookup under the root, unlike parcelOfficeDeliveryInformation, so this is a
   * descendant and not the root.
   */
  @NonNull
  public final LinearLayoutCompat parcelOfficeAddressLayout;

  /**
   * Same object as rootView; the root view carries this identifier, so it is taken by cast rather
   * than lookup.
   */
  @NonNull
  public final LinearLayoutCompat parcelOfficeDeliveryInformation;

  /**
   * Also a descendant found by lookup, separate from parcelOfficeAddressLayout.
   */
  @NonNull
  public final LinearLayoutCompat parcelOfficeMetroLayout;

  @NonNull
  public final AppCompatTextView parcelOfficeMetroStation;

  @NonNull
  public final AppCompatTextView parcelOfficeName;

  @NonNull
  public final AppCompatTextView parcelOfficeTitle;

  @NonNull
  public final AppCompatTextView parcelOfficeWorkingHours;

  @NonNull
  public final MaterialButton selectParcelOfficeAddress;

  private LayoutParcelOfficeAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView notSelectParcelOfficeAddress,
      @NonNull AppCompatTextView parcelOfficeAddress,
      @NonNull AppCompatTextView parcelOfficeAddressChange,
      @NonNull LinearLayoutCompat parcelOfficeAddressLayout,
      @NonNull LinearLayoutCompat parcelOfficeDeliveryInformation,
      @NonNull LinearLayoutCompat parcelOfficeMetroLayout,
      @NonNull AppCompatTextView parcelOfficeMetroStation,
      @NonNull AppCompatTextView parcelOfficeName, @NonNull AppCompatTextView parcelOfficeTitle,
      @NonNull AppCompatTextView parcelOfficeWorkingHours,
      @NonNull MaterialButton selectParcelOfficeAddress) {
    this.rootView = rootView;
    this.notSelectParcelOfficeAddress = notSelectParcelOfficeAddress;
    this.parcelOfficeAddress = parcelOfficeAddress;
    this.parcelOfficeAddressChange = parcelOfficeAddressChange;
    this.parcelOfficeAddressLayout = parcelOfficeAddressLayout;
    this.parcelOfficeDeliveryInformation = parcelOfficeDeliveryInformation;
    this.parcelOfficeMetroLayout = parcelOfficeMetroLayout;
    this.parcelOfficeMetroStation = parcelOfficeMetroStation;
    this.parcelOfficeName = parcelOfficeName;
    this.parcelOfficeTitle = parcelOfficeTitle;
    this.parcelOfficeWorkingHours = parcelOfficeWorkingHours;
    this.selectParcelOfficeAddress = selectParcelOfficeAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParcelOfficeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParcelOfficeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards so bind receives the layout root; attachToParent
    // true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.layout_parcel_office_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParcelOfficeAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its identifier in id, so breaking out leaves id naming exactly the
    // view that was missing; the checks run in the order of the constructor arguments.
    missingId: {
      // Example: if notSelectParcelOfficeAddress and selectParcelOfficeAddress are both absent,
      // the block exits here and the message names only notSelectParcelOfficeAddress; once that is
      // present, selectParcelOfficeAddress is reported on the next bind.
      id = R.id.notSelectParcelOfficeAddress;
      AppCompatTextView notSelectParcelOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (notSelectParcelOfficeAddress == null) {
        break missingId;
      }

      id = R.id.parcelOfficeAddress;
      AppCompatTextView parcelOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeAddress == null) {
        break missingId;
      }

      id = R.id.parcelOfficeAddressChange;
      AppCompatTextView parcelOfficeAddressChange = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeAddressChange == null) {
        break missingId;
      }

      id = R.id.parcelOfficeAddressLayout;
      LinearLayoutCompat parcelOfficeAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeAddressLayout == null) {
        break missingId;
      }

      // Cast between lookups: a root of another type raises ClassCastException only after the
      // first four children were found, and before the metro layout is searched.
      LinearLayoutCompat parcelOfficeDeliveryInformation = (LinearLayoutCompat) rootView;

      id = R.id.parcelOfficeMetroLayout;
      LinearLayoutCompat parcelOfficeMetroLayout = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeMetroLayout == null) {
        break missingId;
      }

      id = R.id.parcelOfficeMetroStation;
      AppCompatTextView parcelOfficeMetroStation = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeMetroStation == null) {
        break missingId;
      }

      id = R.id.parcelOfficeName;
      AppCompatTextView parcelOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeName == null) {
        break missingId;
      }

      id = R.id.parcelOfficeTitle;
      AppCompatTextView parcelOfficeTitle = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeTitle == null) {
        break missingId;
      }

      id = R.id.parcelOfficeWorkingHours;
      AppCompatTextView parcelOfficeWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeWorkingHours == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all ten identifiers resolved.
      id = R.id.selectParcelOfficeAddress;
      MaterialButton selectParcelOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectParcelOfficeAddress == null) {
        break missingId;
      }

      // Argument order must match the constructor: the root first, then the views in declaration
      // order; most parameters share a type, so a swap would still compile.
      return new LayoutParcelOfficeAddressBinding((LinearLayoutCompat) rootView,
          notSelectParcelOfficeAddress, parcelOfficeAddress, parcelOfficeAddressChange,
          parcelOfficeAddressLayout, parcelOfficeDeliveryInformation, parcelOfficeMetroLayout,
          parcelOfficeMetroStation, parcelOfficeName, parcelOfficeTitle, parcelOfficeWorkingHours,
          selectParcelOfficeAddress);
    }
    // getResourceName returns the full package:type/entry name of id, and the failure is raised as
    // NullPointerException, as in the other bind methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
