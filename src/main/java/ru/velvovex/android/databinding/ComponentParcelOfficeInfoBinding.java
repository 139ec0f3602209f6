/*
 * Binds the parcel office info layout to typed fields. The layout covers the office name, address,
 * address description, fitting rooms, payment, phone and timetable, the metro station block, and a
 * product row with an icon, a name and a price. The inflate overloads build the tree from
 * R.layout.component_parcel_office_info and pass its root to bind, and bind can also be called
 * directly on a view that has already been inflated. bind looks up seventeen children one after
 * another and stops at the first missing one, throwing an exception that names it. A successful
 * bind yields an object whose fields are all non-null views under one LinearLayoutCompat root.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

/**
 * Instances come only from bind, so every field is known to have been found under rootView.
 */
public final class ComponentParcelOfficeInfoBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayoutCompat, and it is what getRoot returns.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView parcelOfficeAddress;

  /**
   * Several details come in pairs: a Caption view, which is the label, next to a view with the
   * same name minus Caption, which shows the value.
   */
  @NonNull
  public final AppCompatTextView parcelOfficeAddressDescription;

  @NonNull
  public final AppCompatTextView parcelOfficeAddressDescriptionCaption;

  @NonNull
  public final AppCompatTextView parcelOfficeFittingRooms;

  @NonNull
  public final AppCompatTextView parcelOfficeFittingRoomsCaption;

  /**
   * The metro station name's container is bound as well, so the whole metro block can be shown or
   * hidden together rather than only its text.
   */
  @NonNull
  public final LinearLayoutCompat parcelOfficeMetroStationLayout;

  @NonNull
  public final AppCompatTextView parcelOfficeMetroStationName;

  @NonNull
  public final AppCompatTextView parcelOfficeName;

  @NonNull
  public final AppCompatTextView parcelOfficePayment;

  @NonNull
  public final AppCompatTextView parcelOfficePaymentCaption;

  @NonNull
  public final AppCompatTextView parcelOfficePhone;

  @NonNull
  public final AppCompatTextView parcelOfficePhoneCaption;

  @NonNull
  public final AppCompatTextView parcelOfficeTimeSheet;

  /**
   * The product icon is the only image view here, and every other leaf view in this binding is an
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatImageView productIconDeliveryPoint;

  /**
   * This is the container for the product icon, name and price, so that row can be handled as a
   * unit.
   */
  @NonNull
  public final LinearLayoutCompat productInfoLayout;

  @NonNull
  public final AppCompatTextView productNameDeliveryPoint;

  @NonNull
  public final AppCompatTextView productPriceDeliveryPoint;

  /**
   * Private so that bind, after its null checks, is the only way to build an instance.
   */
  private ComponentParcelOfficeInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView parcelOfficeAddress,
      @NonNull AppCompatTextView parcelOfficeAddressDescription,
      @NonNull AppCompatTextView parcelOfficeAddressDescriptionCaption,
      @NonNull AppCompatTextView parcelOfficeFittingRooms,
      @NonNull AppCompatTextView parcelOfficeFittingRoomsCaption,
      @NonNull LinearLayoutCompat parcelOfficeMetroStationLayout,
      @NonNull AppCompatTextView parcelOfficeMetroStationName,
      @NonNull AppCompatTextView parcelOfficeName, @NonNull AppCompatTextView parcelOfficePayment,
      @NonNull AppCompatTextView parcelOfficePaymentCaption,
      @NonNull AppCompatTextView parcelOfficePhone,
      @NonNull AppCompatTextView parcelOfficePhoneCaption,
      @NonNull AppCompatTextView parcelOfficeTimeSheet,
      @NonNull AppCompatImageView productIconDeliveryPoint,
      @NonNull LinearLayoutCompat productInfoLayout,
      @NonNull AppCompatTextView productNameDeliveryPoint,
      @NonNull AppCompatTextView productPriceDeliveryPoint) {
    this.rootView = rootView;
    this.parcelOfficeAddress = parcelOfficeAddress;
    this.parcelOfficeAddressDescription = parcelOfficeAddressDescription;
    this.parcelOfficeAddressDescriptionCaption = parcelOfficeAddressDescriptionCaption;
    this.parcelOfficeFittingRooms = parcelOfficeFittingRooms;
    this.parcelOfficeFittingRoomsCaption = parcelOfficeFittingRoomsCaption;
    this.parcelOfficeMetroStationLayout = parcelOfficeMetroStationLayout;
    this.parcelOfficeMetroStationName = parcelOfficeMetroStationName;
    this.parcelOfficeName = parcelOfficeName;
    this.parcelOfficePayment = parcelOfficePayment;
    this.parcelOfficePaymentCaption = parcelOfficePaymentCaption;
    this.parcelOfficePhone = parcelOfficePhone;
    this.parcelOfficePhoneCaption = parcelOfficePhoneCaption;
    this.parcelOfficeTimeSheet = parcelOfficeTimeSheet;
    this.productIconDeliveryPoint = productIconDeliveryPoint;
    this.productInfoLayout = productInfoLayout;
    this.productNameDeliveryPoint = productNameDeliveryPoint;
    this.productPriceDeliveryPoint = productPriceDeliveryPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and the caller must attach it
   * themselves.
   */
  @NonNull
  public static ComponentParcelOfficeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentParcelOfficeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, since attach is passed as false, and
    // adding the view is left to the check below.
    View root = inflater.inflate(R.layout.component_parcel_office_info, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, or ClassCastException if rootView
   * is not a LinearLayoutCompat.
   */
  @NonNull
  public static ComponentParcelOfficeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a failure can name the missing view.
    int id;
    // Every lookup first writes its id and then breaks out of this block if the view is missing,
    // so after the block id holds exactly the failed id and no later lookups run. For example, if
    // parcelOfficePhone is absent, id is left at R.id.parcelOfficePhone and
    // parcelOfficePhoneCaption is never looked up.
    missingId: {
      id = R.id.parcelOfficeAddress;
      AppCompatTextView parcelOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeAddress == null) {
        break missingId;
      }

      id = R.id.parcelOfficeAddressDescription;
      AppCompatTextView parcelOfficeAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeAddressDescription == null) {
        break missingId;
      }

      id = R.id.parcelOfficeAddressDescriptionCaption;
      AppCompatTextView parcelOfficeAddressDescriptionCaption = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeAddressDescriptionCaption == null) {
        break missingId;
      }

      id = R.id.parcelOfficeFittingRooms;
      AppCompatTextView parcelOfficeFittingRooms = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeFittingRooms == null) {
        break missingId;
      }

      id = R.id.parcelOfficeFittingRoomsCaption;
      AppCompatTextView parcelOfficeFittingRoomsCaption = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeFittingRoomsCaption == null) {
        break missingId;
      }

      // This lookup is typed as LinearLayoutCompat rather than a text view, so a view of another
      // type under this id would not satisfy this field.
      id = R.id.parcelOfficeMetroStationLayout;
      LinearLayoutCompat parcelOfficeMetroStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeMetroStationLayout == null) {
        break missingId;
      }

      id = R.id.parcelOfficeMetroStationName;
      AppCompatTextView parcelOfficeMetroStationName = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeMetroStationName == null) {
        break missingId;
      }

      id = R.id.parcelOfficeName;
      AppCompatTextView parcelOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeName == null) {
        break missingId;
      }

      id = R.id.parcelOfficePayment;
      AppCompatTextView parcelOfficePayment = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficePayment == null) {
        break missingId;
      }

      id = R.id.parcelOfficePaymentCaption;
      AppCompatTextView parcelOfficePaymentCaption = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficePaymentCaption == null) {
        break missingId;
      }

      id = R.id.parcelOfficePhone;
      AppCompatTextView parcelOfficePhone = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficePhone == null) {
        break missingId;
      }

      id = R.id.parcelOfficePhoneCaption;
      AppCompatTextView parcelOfficePhoneCaption = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficePhoneCaption == null) {
        break missingId;
      }

      id = R.id.parcelOfficeTimeSheet;
      AppCompatTextView parcelOfficeTimeSheet = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeTimeSheet == null) {
        break missingId;
      }

      // This lookup is typed as AppCompatImageView, unlike the text lookups around it.
      id = R.id.productIconDeliveryPoint;
      AppCompatImageView productIconDeliveryPoint = ViewBindings.findChildViewById(rootView, id);
      if (productIconDeliveryPoint == null) {
        break missingId;
      }

      id = R.id.productInfoLayout;
      LinearLayoutCompat productInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout == null) {
        break missingId;
      }

      id = R.id.productNameDeliveryPoint;
      AppCompatTextView productNameDeliveryPoint = ViewBindings.findChildViewById(rootView, id);
      if (productNameDeliveryPoint == null) {
        break missingId;
      }

      id = R.id.productPriceDeliveryPoint;
      AppCompatTextView productPriceDeliveryPoint = ViewBindings.findChildViewById(rootView, id);
      if (productPriceDeliveryPoint == null) {
        break missingId;
      }

      // This is reached only once all seventeen lookups have succeeded, and the cast assumes the
      // layout's root is a LinearLayoutCompat.
      return new ComponentParcelOfficeInfoBinding((LinearLayoutCompat) rootView, parcelOfficeAddress,
          parcelOfficeAddressDescription, parcelOfficeAddressDescriptionCaption,
          parcelOfficeFittingRooms, parcelOfficeFittingRoomsCaption, parcelOfficeMetroStationLayout,
          parcelOfficeMetroStationName, parcelOfficeName, parcelOfficePayment,
          parcelOfficePaymentCaption, parcelOfficePhone, parcelOfficePhoneCaption,
          parcelOfficeTimeSheet, productIconDeliveryPoint, productInfoLayout, productNameDeliveryPoint,
          productPriceDeliveryPoint);
    }
    // The numeric id is converted to its resource name so that the failure message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
