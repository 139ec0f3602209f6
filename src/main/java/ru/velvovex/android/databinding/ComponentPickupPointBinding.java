/*
 * Binds the pickup point layout: title, address, working hours, a metro row, the store logo, a
 * bottom divider, and two sets of Group, ThumbnailView and title for in-stock and warehouse items.
 * There is no standalone inflate: the layout is inflated straight into a required parent, and that
 * parent becomes the binding's root. bind checks thirteen children by id and throws, naming the
 * first one it cannot find.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.thumbnail.ThumbnailView;

public final class ComponentPickupPointBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the caller supplied, so getRoot returns that
   * parent rather than a view made by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView logoStore;

  @NonNull
  public final TextView pickupPointAddress;

  @NonNull
  public final View pickupPointBottomDivider;

  /**
   * A ConstraintLayout Group; changing its visibility changes the views it references, which lets
   * the in-stock section be shown or hidden as one unit.
   */
  @NonNull
  public final Group pickupPointInStockGroup;

  @NonNull
  public final ThumbnailView pickupPointInStockThumbnails;

  @NonNull
  public final AppCompatTextView pickupPointInStockTitle;

  @NonNull
  public final AppCompatTextView pickupPointMetro;

  @NonNull
  public final LinearLayoutCompat pickupPointMetroLayout;

  @NonNull
  public final AppCompatTextView pickupPointTitle;

  /**
   * Same role as pickupPointInStockGroup, for the warehouse section.
   */
  @NonNull
  public final Group pickupPointWarehouseGroup;

  @NonNull
  public final ThumbnailView pickupPointWarehouseThumbnails;

  @NonNull
  public final AppCompatTextView pickupPointWarehouseTitle;

  @NonNull
  public final AppCompatTextView pickupPointWorkingHours;

  /**
   * Only stores references; bind is its sole caller and has already confirmed that each view
   * exists.
   */
  private ComponentPickupPointBinding(@NonNull View rootView,
      @NonNull AppCompatImageView logoStore, @NonNull TextView pickupPointAddress,
      @NonNull View pickupPointBottomDivider, @NonNull Group pickupPointInStockGroup,
      @NonNull ThumbnailView pickupPointInStockThumbnails,
      @NonNull AppCompatTextView pickupPointInStockTitle, @NonNull AppCompatTextView pickupPointMetro,
      @NonNull LinearLayoutCompat pickupPointMetroLayout,
      @NonNull AppCompatTextView pickupPointTitle, @NonNull Group pickupPointWarehouseGroup,
      @NonNull ThumbnailView pickupPointWarehouseThumbnails,
      @NonNull AppCompatTextView pickupPointWarehouseTitle,
      @NonNull AppCompatTextView pickupPointWorkingHours) {
    this.rootView = rootView;
    this.logoStore = logoStore;
    this.pickupPointAddress = pickupPointAddress;
    this.pickupPointBottomDivider = pickupPointBottomDivider;
    this.pickupPointInStockGroup = pickupPointInStockGroup;
    this.pickupPointInStockThumbnails = pickupPointInStockThumbnails;
    this.pickupPointInStockTitle = pickupPointInStockTitle;
    this.pickupPointMetro = pickupPointMetro;
    this.pickupPointMetroLayout = pickupPointMetroLayout;
    this.pickupPointTitle = pickupPointTitle;
    this.pickupPointWarehouseGroup = pickupPointWarehouseGroup;
    this.pickupPointWarehouseThumbnails = pickupPointWarehouseThumbnails;
    this.pickupPointWarehouseTitle = pickupPointWarehouseTitle;
    this.pickupPointWorkingHours = pickupPointWorkingHours;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is annotated NonNull, but the check still runs because the annotation is not enforced
   * at run time; a null fails here with the message "parent" instead of somewhere inside the
   * inflater.
   */
  @NonNull
  public static ComponentPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent and returns parent, so its
    // return value is not needed; the new children now sit inside parent.
    inflater.inflate(R.layout.component_pickup_point, parent);
    // Lookups cover all of parent's children, and findChildViewById returns the first match in
    // child order, so a view with one of these ids that was already in parent before this call can
    // be returned instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static ComponentPickupPointBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the first missing view in
    // this order.
    missingId: {
      id = R.id.logoStore;
      AppCompatImageView logoStore = ViewBindings.findChildViewById(rootView, id);
      if (logoStore == null) {
        break missingId;
      }

      id = R.id.pickupPointAddress;
      TextView pickupPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointAddress == null) {
        break missingId;
      }

      id = R.id.pickupPointBottomDivider;
      View pickupPointBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointBottomDivider == null) {
        break missingId;
      }

      id = R.id.pickupPointInStockGroup;
      Group pickupPointInStockGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointInStockGroup == null) {
        break missingId;
      }

      id = R.id.pickupPointInStockThumbnails;
      // ThumbnailView is a custom view class; the layout element with this id must be that class
      // or a subclass, or the cast to the variable's type throws ClassCastException.
      ThumbnailView pickupPointInStockThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointInStockThumbnails == null) {
        break missingId;
      }

      id = R.id.pickupPointInStockTitle;
      AppCompatTextView pickupPointInStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointInStockTitle == null) {
        break missingId;
      }

      id = R.id.pickupPointMetro;
      AppCompatTextView pickupPointMetro = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointMetro == null) {
        break missingId;
      }

      id = R.id.pickupPointMetroLayout;
      LinearLayoutCompat pickupPointMetroLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointMetroLayout == null) {
        break missingId;
      }

      id = R.id.pickupPointTitle;
      AppCompatTextView pickupPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointTitle == null) {
        break missingId;
      }

      id = R.id.pickupPointWarehouseGroup;
      Group pickupPointWarehouseGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointWarehouseGroup == null) {
        break missingId;
      }

      id = R.id.pickupPointWarehouseThumbnails;
      ThumbnailView pickupPointWarehouseThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointWarehouseThumbnails == null) {
        break missingId;
      }

      id = R.id.pickupPointWarehouseTitle;
      AppCompatTextView pickupPointWarehouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointWarehouseTitle == null) {
        break missingId;
      }

      id = R.id.pickupPointWorkingHours;
      AppCompatTextView pickupPointWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointWorkingHours == null) {
        break missingId;
      }

      // No cast is applied to the root, so a parent of any ViewGroup type is accepted.
      return new ComponentPickupPointBinding(rootView, logoStore, pickupPointAddress,
          pickupPointBottomDivider, pickupPointInStockGroup, pickupPointInStockThumbnails,
          pickupPointInStockTitle, pickupPointMetro, pickupPointMetroLayout, pickupPointTitle,
          pickupPointWarehouseGroup, pickupPointWarehouseThumbnails, pickupPointWarehouseTitle,
          pickupPointWorkingHours);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
