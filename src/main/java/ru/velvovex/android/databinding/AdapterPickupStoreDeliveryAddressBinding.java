/*
 * Holds typed references to the six text views of the adapter_pickup_store_delivery_address
 * layout, whose top view is a LinearLayout. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each required child by id and creates the holder
 * through the private constructor, so a returned instance has every field set. Callers read the
 * public fields and take getRoot to place the tree on screen.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterPickupStoreDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView productCount;

  @NonNull
  public final AppCompatTextView selectOtherStore;

  @NonNull
  public final AppCompatTextView storeAddress;

  @NonNull
  public final AppCompatTextView storeMetro;

  @NonNull
  public final AppCompatTextView storeName;

  @NonNull
  public final AppCompatTextView storeWorktime;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the final fields
   * never change afterwards.
   */
  private AdapterPickupStoreDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView productCount, @NonNull AppCompatTextView selectOtherStore,
      @NonNull AppCompatTextView storeAddress, @NonNull AppCompatTextView storeMetro,
      @NonNull AppCompatTextView storeName, @NonNull AppCompatTextView storeWorktime) {
    this.rootView = rootView;
    this.productCount = productCount;
    this.selectOtherStore = selectOtherStore;
    this.storeAddress = storeAddress;
    this.storeMetro = storeMetro;
    this.storeName = storeName;
    this.storeWorktime = storeWorktime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPickupStoreDeliveryAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root that need a parent's LayoutParams are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPickupStoreDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root instead of parent;
    // attaching is then done by hand. A true attachToParent needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_pickup_store_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPickupStoreDeliveryAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Lookups run in field order and break out of this block at the first child not found, leaving
    // its id in id. For example, if storeMetro is absent, storeName and storeWorktime are never
    // searched and the message names storeMetro.
    missingId: {
      id = R.id.productCount;
      AppCompatTextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.selectOtherStore;
      AppCompatTextView selectOtherStore = ViewBindings.findChildViewById(rootView, id);
      if (selectOtherStore == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      AppCompatTextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeMetro;
      AppCompatTextView storeMetro = ViewBindings.findChildViewById(rootView, id);
      if (storeMetro == null) {
        break missingId;
      }

      id = R.id.storeName;
      AppCompatTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeWorktime;
      AppCompatTextView storeWorktime = ViewBindings.findChildViewById(rootView, id);
      if (storeWorktime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new AdapterPickupStoreDeliveryAddressBinding((LinearLayout) rootView, productCount,
          selectOtherStore, storeAddress, storeMetro, storeName, storeWorktime);
    }
    // Only reached through a break, so id is the child that was not found; its full resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
