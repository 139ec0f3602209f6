/*
 * Binds the adapter_delivery_date_preorder layout, a LinearLayoutCompat root holding a date label,
 * to typed references. inflate creates the tree, and bind checks it, returning a binding or
 * throwing when labelDate is absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterDeliveryDatePreorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The root itself under its own id, so it is the same object as rootView; it is taken by casting
   * rather than by lookup.
   */
  @NonNull
  public final LinearLayoutCompat deliveryDateRoot;

  @NonNull
  public final AppCompatTextView labelDate;

  private AdapterDeliveryDatePreorderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat deliveryDateRoot, @NonNull AppCompatTextView labelDate) {
    this.rootView = rootView;
    this.deliveryDateRoot = deliveryDateRoot;
    this.labelDate = labelDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeliveryDatePreorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeliveryDatePreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false; the addView below attaches instead, and it requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_delivery_date_preorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeliveryDatePreorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before id is first assigned. That is allowed because id is read only after
      // a break, and the only break follows the labelDate assignment.
      LinearLayoutCompat deliveryDateRoot = (LinearLayoutCompat) rootView;

      id = R.id.labelDate;
      AppCompatTextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      return new AdapterDeliveryDatePreorderBinding((LinearLayoutCompat) rootView,
          deliveryDateRoot, labelDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
