/*
 * Gives typed access to the views of the parcel office info v2 layout: the close button, store
 * logo, name and address, today's timetable, phone, metro, fitting rooms, how-to-find rows, the
 * delivery description and a product image list. Instances are made only by bind, which both
 * inflate overloads call after inflating the layout. bind looks up every required child by id and
 * either builds the binding or throws, naming the first id it could not find. All references are
 * final and set once, so a binding stays tied to the single view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentParcelOfficeInfoV2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to ConstraintLayout, so the
   * layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView deliveryDescription;

  @NonNull
  public final AppCompatTextView fittingRooms;

  @NonNull
  public final LinearLayoutCompat fittingRoomsLayout;

  @NonNull
  public final AppCompatTextView howToFind;

  @NonNull
  public final LinearLayoutCompat howToFindLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat11;

  @NonNull
  public final AppCompatImageView logoStore;

  @NonNull
  public final AppCompatTextView metroStation;

  @NonNull
  public final LinearLayoutCompat metroStationLayout;

  /**
   * No adapter or layout manager is set on this RecyclerView here, so the caller has to attach
   * them before any item can show.
   */
  @NonNull
  public final RecyclerView productImageList;

  @NonNull
  public final AppCompatTextView storeAddress;

  @NonNull
  public final AppCompatTextView storeName;

  @NonNull
  public final AppCompatTextView telephone;

  @NonNull
  public final LinearLayoutCompat telephoneLayout;

  @NonNull
  public final LinearLayoutCompat timeTableLayout;

  @NonNull
  public final AppCompatTextView timeTableTodayData;

  @NonNull
  public final AppCompatTextView timeTableTodayLabel;

  /**
   * Private, so every instance passes through bind's checks; it only stores the references and
   * does no null checks of its own, relying on bind having found each view.
   */
  private ComponentParcelOfficeInfoV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView deliveryDescription,
      @NonNull AppCompatTextView fittingRooms, @NonNull LinearLayoutCompat fittingRoomsLayout,
      @NonNull AppCompatTextView howToFind, @NonNull LinearLayoutCompat howToFindLayout,
      @NonNull LinearLayoutCompat linearLayoutCompat11, @NonNull AppCompatImageView logoStore,
      @NonNull AppCompatTextView metroStation, @NonNull LinearLayoutCompat metroStationLayout,
      @NonNull RecyclerView productImageList, @NonNull AppCompatTextView storeAddress,
      @NonNull AppCompatTextView storeName, @NonNull AppCompatTextView telephone,
      @NonNull LinearLayoutCompat telephoneLayout, @NonNull LinearLayoutCompat timeTableLayout,
      @NonNull AppCompatTextView timeTableTodayData,
      @NonNull AppCompatTextView timeTableTodayLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deliveryDescription = deliveryDescription;
    this.fittingRooms = fittingRooms;
    this.fittingRoomsLayout = fittingRoomsLayout;
    this.howToFind = howToFind;
    this.howToFindLayout = howToFindLayout;
    this.linearLayoutCompat11 = linearLayoutCompat11;
    this.logoStore = logoStore;
    this.metroStation = metroStation;
    this.metroStationLayout = metroStationLayout;
    this.productImageList = productImageList;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.telephone = telephone;
    this.telephoneLayout = telephoneLayout;
    this.timeTableLayout = timeTableLayout;
    this.timeTableTodayData = timeTableTodayData;
    this.timeTableTodayLabel = timeTableTodayLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, which the caller adds to its own
    // hierarchy when inflate was called without attaching.
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes of the layout's root element are not resolved against
   * any container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ComponentParcelOfficeInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentParcelOfficeInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater builds matching LayoutParams; attachToRoot is false,
    // so adding the view is left to the explicit addView below, and bind runs only after that.
    View root = inflater.inflate(R.layout.component_parcel_office_info_v2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root rather than parent keeps the lookups inside this layout's own
    // subtree.
    return bind(root);
  }

  @NonNull
  public static ComponentParcelOfficeInfoV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value it holds at a break survives and can name
    // the missing view afterwards.
    int id;
    // Each step sets id before its lookup, and a null result breaks out with id still holding that
    // view's id, so only the first missing view in this order is reported: with both storeName and
    // telephone absent, the message names storeName.
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has the id; its result is cast to the variable's type, so a view of another
      // class with this id fails with ClassCastException instead of null.
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.deliveryDescription;
      AppCompatTextView deliveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDescription == null) {
        break missingId;
      }

      id = R.id.fittingRooms;
      AppCompatTextView fittingRooms = ViewBindings.findChildViewById(rootView, id);
      if (fittingRooms == null) {
        break missingId;
      }

      id = R.id.fittingRoomsLayout;
      LinearLayoutCompat fittingRoomsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fittingRoomsLayout == null) {
        break missingId;
      }

      id = R.id.howToFind;
      AppCompatTextView howToFind = ViewBindings.findChildViewById(rootView, id);
      if (howToFind == null) {
        break missingId;
      }

      id = R.id.howToFindLayout;
      LinearLayoutCompat howToFindLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToFindLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat11;
      LinearLayoutCompat linearLayoutCompat11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat11 == null) {
        break missingId;
      }

      id = R.id.logoStore;
      AppCompatImageView logoStore = ViewBindings.findChildViewById(rootView, id);
      if (logoStore == null) {
        break missingId;
      }

      id = R.id.metroStation;
      AppCompatTextView metroStation = ViewBindings.findChildViewById(rootView, id);
      if (metroStation == null) {
        break missingId;
      }

      id = R.id.metroStationLayout;
      LinearLayoutCompat metroStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (metroStationLayout == null) {
        break missingId;
      }

      id = R.id.productImageList;
      RecyclerView productImageList = ViewBindings.findChildViewById(rootView, id);
      if (productImageList == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      AppCompatTextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeName;
      AppCompatTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.telephone;
      AppCompatTextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.telephoneLayout;
      LinearLayoutCompat telephoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (telephoneLayout == null) {
        break missingId;
      }

      id = R.id.timeTableLayout;
      LinearLayoutCompat timeTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeTableLayout == null) {
        break missingId;
      }

      id = R.id.timeTableTodayData;
      AppCompatTextView timeTableTodayData = ViewBindings.findChildViewById(rootView, id);
      if (timeTableTodayData == null) {
        break missingId;
      }

      id = R.id.timeTableTodayLabel;
      AppCompatTextView timeTableTodayLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeTableTodayLabel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new ComponentParcelOfficeInfoV2Binding((ConstraintLayout) rootView, closeButton,
          deliveryDescription, fittingRooms, fittingRoomsLayout, howToFind, howToFindLayout,
          linearLayoutCompat11, logoStore, metroStation, metroStationLayout, productImageList,
          storeAddress, storeName, telephone, telephoneLayout, timeTableLayout, timeTableTodayData,
          timeTableTodayLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // below identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
