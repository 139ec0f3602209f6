/*
 * Holds typed references to the views of the component_schedule_store layout, so callers reach the
 * logo, the goods RecyclerView, the address, metro, title and work-status texts and the divider
 * without repeated lookups. Unlike the other bindings here, inflate attaches the inflated layout
 * to a parent the caller must supply and then binds that parent, so the parent itself becomes the
 * root. bind looks each required id up in turn. It either builds the binding once all of them are
 * found or throws naming the first missing id. The view under scheduleStoreGroup is wrapped in its
 * own ItemStoreScheduleBinding rather than kept as a plain View.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentScheduleStoreBinding implements ViewBinding {
  /**
   * Root view handed to bind; when created through inflate it is the parent passed in, not a view
   * built from the layout, so getRoot returns the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView logoStore;

  @NonNull
  public final RecyclerView rvGoodsInStock;

  @NonNull
  public final TextView scheduleStoreAddress;

  @NonNull
  public final View scheduleStoreBottomDivider;

  /**
   * Holds a nested binding made from the view found under R.id.scheduleStoreGroup, so that view's
   * sub-views are reached through this field instead of through a plain View.
   */
  @NonNull
  public final ItemStoreScheduleBinding scheduleStoreGroup;

  @NonNull
  public final TextView scheduleStoreMetroStation;

  @NonNull
  public final TextView scheduleStoreTitle;

  @NonNull
  public final TextView scheduleStoreWorkStatus;

  @NonNull
  public final Group scheduleStoreWorkStatusGroup;

  @NonNull
  public final TextView scheduleStoreWorkStatusLabel;

  @NonNull
  public final TextView textView2;

  private ComponentScheduleStoreBinding(@NonNull View rootView, @NonNull AppCompatImageView logoStore,
      @NonNull RecyclerView rvGoodsInStock, @NonNull TextView scheduleStoreAddress,
      @NonNull View scheduleStoreBottomDivider, @NonNull ItemStoreScheduleBinding scheduleStoreGroup,
      @NonNull TextView scheduleStoreMetroStation, @NonNull TextView scheduleStoreTitle,
      @NonNull TextView scheduleStoreWorkStatus, @NonNull Group scheduleStoreWorkStatusGroup,
      @NonNull TextView scheduleStoreWorkStatusLabel, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.logoStore = logoStore;
    this.rvGoodsInStock = rvGoodsInStock;
    this.scheduleStoreAddress = scheduleStoreAddress;
    this.scheduleStoreBottomDivider = scheduleStoreBottomDivider;
    this.scheduleStoreGroup = scheduleStoreGroup;
    this.scheduleStoreMetroStation = scheduleStoreMetroStation;
    this.scheduleStoreTitle = scheduleStoreTitle;
    this.scheduleStoreWorkStatus = scheduleStoreWorkStatus;
    this.scheduleStoreWorkStatusGroup = scheduleStoreWorkStatusGroup;
    this.scheduleStoreWorkStatusLabel = scheduleStoreWorkStatusLabel;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory because the layout is inflated directly into it and then bound as the
   * root; there is no overload that inflates without a container.
   */
  @NonNull
  public static ComponentScheduleStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is only a hint, so this explicit check makes a null parent fail with
    // a NullPointerException named parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the required ids below
    // are then searched for among parent's descendants.
    inflater.inflate(R.layout.component_schedule_store, parent);
    return bind(parent);
  }

  /**
   * Requires rootView to contain every id looked up below. id is set before each lookup so the
   * code after the block can report the one that failed. No cast is applied to rootView, so any
   * View type is accepted as the root.
   */
  @NonNull
  public static ComponentScheduleStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.logoStore;
      AppCompatImageView logoStore = ViewBindings.findChildViewById(rootView, id);
      if (logoStore == null) {
        break missingId;
      }

      id = R.id.rvGoodsInStock;
      RecyclerView rvGoodsInStock = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsInStock == null) {
        break missingId;
      }

      id = R.id.scheduleStoreAddress;
      TextView scheduleStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (scheduleStoreAddress == null) {
        break missingId;
      }

      id = R.id.scheduleStoreBottomDivider;
      View scheduleStoreBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (scheduleStoreBottomDivider == null) {
        break missingId;
      }

      id = R.id.scheduleStoreGroup;
      View scheduleStoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (scheduleStoreGroup == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises surfaces ahead
      // of a missing metro, title or status view.
      ItemStoreScheduleBinding binding_scheduleStoreGroup = ItemStoreScheduleBinding.bind(scheduleStoreGroup);

      id = R.id.scheduleStoreMetroStation;
      TextView scheduleStoreMetroStation = ViewBindings.findChildViewById(rootView, id);
      if (scheduleStoreMetroStation == null) {
        break missingId;
      }

      id = R.id.scheduleStoreTitle;
      TextView scheduleStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleStoreTitle == null) {
        break missingId;
      }

      id = R.id.scheduleStoreWorkStatus;
      TextView scheduleStoreWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (scheduleStoreWorkStatus == null) {
        break missingId;
      }

      id = R.id.scheduleStoreWorkStatusGroup;
      Group scheduleStoreWorkStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (scheduleStoreWorkStatusGroup == null) {
        break missingId;
      }

      id = R.id.scheduleStoreWorkStatusLabel;
      TextView scheduleStoreWorkStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (scheduleStoreWorkStatusLabel == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ComponentScheduleStoreBinding(rootView, logoStore, rvGoodsInStock,
          scheduleStoreAddress, scheduleStoreBottomDivider, binding_scheduleStoreGroup,
          scheduleStoreMetroStation, scheduleStoreTitle, scheduleStoreWorkStatus,
          scheduleStoreWorkStatusGroup, scheduleStoreWorkStatusLabel, textView2);
    }
    // Reached only through a break, with id still holding the lookup that returned null. For
    // example, if logoStore and rvGoodsInStock are found but scheduleStoreAddress is not, the
    // message names scheduleStoreAddress's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
