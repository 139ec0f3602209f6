/*
 * Collects the text labels, the two editable address fields and their TextInputLayout containers
 * from the component_delivery_address layout, rooted in a LinearLayout. inflate builds the tree,
 * and bind resolves all six children in declaration order. Any caller of either gets a holder with
 * every field filled, or a NullPointerException naming the first absent ID.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;

public final class ComponentDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deliveryAddressDescription;

  @NonNull
  public final AppCompatTextView deliveryAddressTitle;

  /**
   * Each edit text is held apart from its TextInputLayout, and the holder does not link the pairs.
   * A caller matches edAddress with tilAddress and edAddressFlat with tilAddressFlat by name.
   */
  @NonNull
  public final AppCompatEditText edAddress;

  @NonNull
  public final AppCompatEditText edAddressFlat;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilAddressFlat;

  /**
   * Argument order follows field order. Swapping two arguments of the same type, such as edAddress
   * and edAddressFlat, would still compile but attach each field to the other view.
   */
  private ComponentDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView deliveryAddressDescription,
      @NonNull AppCompatTextView deliveryAddressTitle, @NonNull AppCompatEditText edAddress,
      @NonNull AppCompatEditText edAddressFlat, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilAddressFlat) {
    this.rootView = rootView;
    this.deliveryAddressDescription = deliveryAddressDescription;
    this.deliveryAddressTitle = deliveryAddressTitle;
    this.edAddress = edAddress;
    this.edAddressFlat = edAddressFlat;
    this.tilAddress = tilAddress;
    this.tilAddressFlat = tilAddressFlat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws. The one-argument overload
    // avoids this by passing false.
    View root = inflater.inflate(R.layout.component_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in a fixed order. If, for example, tilAddress is missing, the four views
    // already found are dropped and the error names tilAddress, even if tilAddressFlat is also
    // absent.
    missingId: {
      id = R.id.deliveryAddressDescription;
      AppCompatTextView deliveryAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressDescription == null) {
        break missingId;
      }

      id = R.id.deliveryAddressTitle;
      AppCompatTextView deliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.edAddress;
      AppCompatEditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.edAddressFlat;
      AppCompatEditText edAddressFlat = ViewBindings.findChildViewById(rootView, id);
      if (edAddressFlat == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilAddressFlat;
      TextInputLayout tilAddressFlat = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressFlat == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new ComponentDeliveryAddressBinding((LinearLayout) rootView,
          deliveryAddressDescription, deliveryAddressTitle, edAddress, edAddressFlat, tilAddress,
          tilAddressFlat);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
