/*
 * Wraps a layout whose root is a LinearLayoutCompat with twenty-one child views of three types:
 * AppCompatTextView, AppCompatImageView and LinearLayoutCompat. inflate builds the tree and passes
 * it to bind, which looks each child up by id in alphabetical field order and stops at the first
 * absent one with a NullPointerException naming its id. The root is exposed twice, through getRoot
 * and through the public root field, with no lookup for it. A returned binding only keeps
 * references; it sets no text, images or visibility.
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

public final class KariStoreInfoViewBinding implements ViewBinding {
  /**
   * Same view as the public root field; getRoot returns this reference, typed as
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every child field is final and set once in the constructor from a successful lookup in bind,
   * so none is null on a built binding.
   */
  @NonNull
  public final AppCompatTextView availableCount;

  @NonNull
  public final AppCompatTextView availableDescription;

  @NonNull
  public final AppCompatImageView availableIcon;

  @NonNull
  public final LinearLayoutCompat deliveryInfoLayout;

  @NonNull
  public final AppCompatTextView howToFind;

  @NonNull
  public final LinearLayoutCompat howToFindLayout;

  @NonNull
  public final AppCompatImageView isSelected;

  @NonNull
  public final AppCompatImageView logoStore;

  @NonNull
  public final AppCompatTextView makeOrder;

  @NonNull
  public final AppCompatTextView metroStation;

  @NonNull
  public final LinearLayoutCompat metroStationLayout;

  @NonNull
  public final LinearLayoutCompat pointStatusLayout;

  @NonNull
  public final LinearLayoutCompat reserveLayout;

  /**
   * Not looked up by id: bind casts the root view itself, so root and rootView are one object and
   * no missing-view error can ever name it.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView showProductsOfStore;

  @NonNull
  public final AppCompatTextView storeAddress;

  @NonNull
  public final AppCompatTextView storeName;

  @NonNull
  public final AppCompatTextView storeWorkStatus;

  @NonNull
  public final LinearLayoutCompat storeWorkStatusLayout;

  @NonNull
  public final LinearLayoutCompat timeTableLayout;

  @NonNull
  public final AppCompatTextView timeTableTodayData;

  @NonNull
  public final AppCompatTextView timeTableTodayLabel;

  /**
   * Private, so instances come only from bind; parameters run in the same alphabetical order as
   * bind's lookups, and since many share a type, two arguments of one type swapped in a call would
   * still compile.
   */
  private KariStoreInfoViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView availableCount,
      @NonNull AppCompatTextView availableDescription,
      @NonNull AppCompatImageView availableIcon,
      @NonNull LinearLayoutCompat deliveryInfoLayout,
      @NonNull AppCompatTextView howToFind,
      @NonNull LinearLayoutCompat howToFindLayout,
      @NonNull AppCompatImageView isSelected,
      @NonNull AppCompatImageView logoStore,
      @NonNull AppCompatTextView makeOrder,
      @NonNull AppCompatTextView metroStation,
      @NonNull LinearLayoutCompat metroStationLayout,
      @NonNull LinearLayoutCompat pointStatusLayout,
      @NonNull LinearLayoutCompat reserveLayout, @NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView showProductsOfStore, @NonNull AppCompatTextView storeAddress,
      @NonNull AppCompatTextView storeName, @NonNull AppCompatTextView storeWorkStatus,
      @NonNull LinearLayoutCompat storeWorkStatusLayout,
      @NonNull LinearLayoutCompat timeTableLayout,
      @NonNull AppCompatTextView timeTableTodayData,
      @NonNull AppCompatTextView timeTableTodayLabel) {
    this.rootView = rootView;
    this.availableCount = availableCount;
    this.availableDescription = availableDescription;
    this.availableIcon = availableIcon;
    this.deliveryInfoLayout = deliveryInfoLayout;
    this.howToFind = howToFind;
    this.howToFindLayout = howToFindLayout;
    this.isSelected = isSelected;
    this.logoStore = logoStore;
    this.makeOrder = makeOrder;
    this.metroStation = metroStation;
    this.metroStationLayout = metroStationLayout;
    this.pointStatusLayout = pointStatusLayout;
    this.reserveLayout = reserveLayout;
    this.root = root;
    this.showProductsOfStore = showProductsOfStore;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.storeWorkStatus = storeWorkStatus;
    this.storeWorkStatusLayout = storeWorkStatusLayout;
    this.timeTableLayout = timeTableLayout;
    this.timeTableTodayData = timeTableTodayData;
    this.timeTableTodayLabel = timeTableTodayLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object as root.
    return rootView;
  }

  @NonNull
  public static KariStoreInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KariStoreInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below while a non-null parent still supplies
    // layout params; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.kari_store_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a typed local, so a view found under the right id but of
   * another type throws ClassCastException instead of reaching the NullPointerException path.
   */
  @NonNull
  public static KariStoreInfoViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Worked case: if availableCount and availableDescription are found but availableIcon is not,
    // the break leaves id at R.id.availableIcon, the message names that entry, and views after it
    // are never searched.
    missingId: {
      id = R.id.availableCount;
      AppCompatTextView availableCount = ViewBindings.findChildViewById(rootView, id);
      if (availableCount == null) {
        break missingId;
      }

      id = R.id.availableDescription;
      AppCompatTextView availableDescription = ViewBindings.findChildViewById(rootView, id);
      if (availableDescription == null) {
        break missingId;
      }

      id = R.id.availableIcon;
      AppCompatImageView availableIcon = ViewBindings.findChildViewById(rootView, id);
      if (availableIcon == null) {
        break missingId;
      }

      // deliveryInfoLayout and the other LinearLayoutCompat children are matched by id like the
      // text and image views; only the root skips lookup.
      id = R.id.deliveryInfoLayout;
      LinearLayoutCompat deliveryInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoLayout == null) {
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

      id = R.id.isSelected;
      AppCompatImageView isSelected = ViewBindings.findChildViewById(rootView, id);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.logoStore;
      AppCompatImageView logoStore = ViewBindings.findChildViewById(rootView, id);
      if (logoStore == null) {
        break missingId;
      }

      id = R.id.makeOrder;
      AppCompatTextView makeOrder = ViewBindings.findChildViewById(rootView, id);
      if (makeOrder == null) {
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

      id = R.id.pointStatusLayout;
      LinearLayoutCompat pointStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointStatusLayout == null) {
        break missingId;
      }

      id = R.id.reserveLayout;
      LinearLayoutCompat reserveLayout = ViewBindings.findChildViewById(rootView, id);
      if (reserveLayout == null) {
        break missingId;
      }

      // This cast cannot break to the error path, so id keeps R.id.reserveLayout until the next
      // assignment; a root that is not a LinearLayoutCompat throws ClassCastException here, before
      // showProductsOfStore is searched.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      // id is reassigned before this lookup, so a miss here reports R.id.showProductsOfStore
      // rather than the previous id.
      id = R.id.showProductsOfStore;
      AppCompatTextView showProductsOfStore = ViewBindings.findChildViewById(rootView, id);
      if (showProductsOfStore == null) {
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

      id = R.id.storeWorkStatus;
      AppCompatTextView storeWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (storeWorkStatus == null) {
        break missingId;
      }

      id = R.id.storeWorkStatusLayout;
      LinearLayoutCompat storeWorkStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeWorkStatusLayout == null) {
        break missingId;
      }

      // The three timeTable views are the final lookups; a missing timeTableLayout stops the
      // search before the today data and label are tried.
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

      // Last lookup: once it succeeds, no break can occur and the constructor always runs.
      id = R.id.timeTableTodayLabel;
      AppCompatTextView timeTableTodayLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeTableTodayLabel == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter and root is passed as the same view,
      // matching the constructor's parameter order.
      return new KariStoreInfoViewBinding((LinearLayoutCompat) rootView, availableCount,
          availableDescription, availableIcon, deliveryInfoLayout, howToFind, howToFindLayout,
          isSelected, logoStore, makeOrder, metroStation, metroStationLayout, pointStatusLayout,
          reserveLayout, root, showProductsOfStore, storeAddress, storeName, storeWorkStatus,
          storeWorkStatusLayout, timeTableLayout, timeTableTodayData, timeTableTodayLabel);
    }
    // Reached only by a break; getResourceName turns id into its package:type/entry name, and the
    // failure is reported as a NullPointerException whose message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
