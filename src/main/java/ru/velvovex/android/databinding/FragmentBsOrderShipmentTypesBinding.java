/*
 * Binds the shipment type selection layout's views to typed fields: one title text view and four
 * DeliveryButton instances. inflate builds the tree from R.layout.fragment_bs_order_shipment_types
 * and passes its root to bind, which checks the children in declaration order and throws naming
 * the first missing id. The RelativeLayout root is exposed both through getRoot and as the public
 * root field.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.DeliveryButton;

public final class FragmentBsOrderShipmentTypesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DeliveryButton courierDeliveryButton;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final DeliveryButton rupostDeliveryButton;

  @NonNull
  public final DeliveryButton selfpickupDeliveryButton;

  @NonNull
  public final DeliveryButton shopDeliveryButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentBsOrderShipmentTypesBinding(@NonNull RelativeLayout rootView,
      @NonNull DeliveryButton courierDeliveryButton, @NonNull RelativeLayout root,
      @NonNull DeliveryButton rupostDeliveryButton,
      @NonNull DeliveryButton selfpickupDeliveryButton,
      @NonNull DeliveryButton shopDeliveryButton, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.courierDeliveryButton = courierDeliveryButton;
    this.root = root;
    this.rupostDeliveryButton = rupostDeliveryButton;
    this.selfpickupDeliveryButton = selfpickupDeliveryButton;
    this.shopDeliveryButton = shopDeliveryButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsOrderShipmentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsOrderShipmentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent, which is what bind
    // requires. Attaching afterwards still lets parent supply the root's layout params.
    View root = inflater.inflate(R.layout.fragment_bs_order_shipment_types, parent, false);
    // Requires a non-null parent when true; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsOrderShipmentTypesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.courierDeliveryButton;
      DeliveryButton courierDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (courierDeliveryButton == null) {
        break missingId;
      }

      // The cast runs after the first lookup, so a root that is not a RelativeLayout throws
      // ClassCastException, but only once courierDeliveryButton has been found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rupostDeliveryButton;
      DeliveryButton rupostDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (rupostDeliveryButton == null) {
        break missingId;
      }

      id = R.id.selfpickupDeliveryButton;
      DeliveryButton selfpickupDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (selfpickupDeliveryButton == null) {
        break missingId;
      }

      id = R.id.shopDeliveryButton;
      DeliveryButton shopDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (shopDeliveryButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentBsOrderShipmentTypesBinding((RelativeLayout) rootView,
          courierDeliveryButton, root, rupostDeliveryButton, selfpickupDeliveryButton,
          shopDeliveryButton, tvTitle);
    }
    // Here id still holds the failed lookup's id, for example R.id.shopDeliveryButton when only
    // that button is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
