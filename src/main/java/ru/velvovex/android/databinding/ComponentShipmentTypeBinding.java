/*
 * Gives typed access to the views of the component_shipment_type layout: a delivery-variants
 * label, a select button and a shipment-type label inside a LinearLayout root. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every child by id and
 * either returns a fully filled binding or throws, naming the first view it could not find. The
 * root LinearLayout also serves as containerShipmentType, so those two fields hold the same
 * object.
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

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

/**
 * The returned ViewBinding's inflate method inflates R.layout.component_shipment_type
 */
public final class ComponentShipmentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView availableDeliveryVariants;

  /**
   * Same instance as rootView; bind takes it from the root by cast rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout containerShipmentType;

  @NonNull
  public final MaterialButton selectShipmentType;

  @NonNull
  public final AppCompatTextView tvShipmentType;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * is non-null.
   */
  private ComponentShipmentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView availableDeliveryVariants,
      @NonNull LinearLayout containerShipmentType, @NonNull MaterialButton selectShipmentType,
      @NonNull AppCompatTextView tvShipmentType) {
    this.rootView = rootView;
    this.availableDeliveryVariants = availableDeliveryVariants;
    this.containerShipmentType = containerShipmentType;
    this.selectShipmentType = selectShipmentType;
    this.tvShipmentType = tvShipmentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShipmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShipmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here; attaching happens
    // separately so that bind receives the new root and not parent.
    View root = inflater.inflate(R.layout.component_shipment_type, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShipmentTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break the code below knows which view
    // failed; lookups stop at the first miss.
    missingId: {
      id = R.id.availableDeliveryVariants;
      AppCompatTextView availableDeliveryVariants = ViewBindings.findChildViewById(rootView, id);
      if (availableDeliveryVariants == null) {
        break missingId;
      }

      // The root itself is the container; the cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      LinearLayout containerShipmentType = (LinearLayout) rootView;

      id = R.id.selectShipmentType;
      MaterialButton selectShipmentType = ViewBindings.findChildViewById(rootView, id);
      if (selectShipmentType == null) {
        break missingId;
      }

      id = R.id.tvShipmentType;
      AppCompatTextView tvShipmentType = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentType == null) {
        break missingId;
      }

      return new ComponentShipmentTypeBinding((LinearLayout) rootView, availableDeliveryVariants,
          containerShipmentType, selectShipmentType, tvShipmentType);
    }
    // Turns the numeric id into its resource name, so a missing selectShipmentType is reported by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
