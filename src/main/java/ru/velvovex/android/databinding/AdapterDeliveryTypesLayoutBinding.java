/*
 * Binds the adapter_delivery_types_layout layout to typed references for its delivery type list,
 * description text and pick-up row. inflate builds the tree and hands it to bind. bind looks up
 * the three children in order and either returns the binding or throws for the first one missing.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

/**
 * There is no public root field, so the root is reached only through getRoot.
 */
public final class AdapterDeliveryTypesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView deliveryTypes;

  @NonNull
  public final AppCompatTextView menuDescription;

  @NonNull
  public final LinearLayoutCompat pickUpDelivery;

  private AdapterDeliveryTypesLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView deliveryTypes, @NonNull AppCompatTextView menuDescription,
      @NonNull LinearLayoutCompat pickUpDelivery) {
    this.rootView = rootView;
    this.deliveryTypes = deliveryTypes;
    this.menuDescription = menuDescription;
    this.pickUpDelivery = pickUpDelivery;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeliveryTypesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeliveryTypesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the explicit addView below handles attachToParent and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.adapter_delivery_types_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeliveryTypesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the throw after the block reports the view whose
    // lookup failed. If deliveryTypes and menuDescription are both absent, only deliveryTypes is
    // reported.
    missingId: {
      id = R.id.deliveryTypes;
      RecyclerView deliveryTypes = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypes == null) {
        break missingId;
      }

      id = R.id.menuDescription;
      AppCompatTextView menuDescription = ViewBindings.findChildViewById(rootView, id);
      if (menuDescription == null) {
        break missingId;
      }

      id = R.id.pickUpDelivery;
      LinearLayoutCompat pickUpDelivery = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDelivery == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new AdapterDeliveryTypesLayoutBinding((LinearLayoutCompat) rootView, deliveryTypes,
          menuDescription, pickUpDelivery);
    }
    // Names the missing id, e.g. "ru.velvovex.android:id/menuDescription".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
