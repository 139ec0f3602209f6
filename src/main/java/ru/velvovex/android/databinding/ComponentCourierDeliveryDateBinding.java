/*
 * Wraps the component_courier_delivery_date layout, a LinearLayoutCompat that contains the
 * RecyclerView datesForDelivery. The static inflate overloads create the view tree and pass it to
 * bind. bind resolves the list by ID and either returns the holder or throws a
 * NullPointerException carrying the resource name of the missing view.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentCourierDeliveryDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView datesForDelivery;

  private ComponentCourierDeliveryDateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView datesForDelivery) {
    this.rootView = rootView;
    this.datesForDelivery = datesForDelivery;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCourierDeliveryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourierDeliveryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand, which keeps the bound root
    // equal to the inflated layout rather than to parent.
    View root = inflater.inflate(R.layout.component_courier_delivery_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourierDeliveryDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required child, so the labeled block holds a single check.
      id = R.id.datesForDelivery;
      RecyclerView datesForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (datesForDelivery == null) {
        break missingId;
      }

      return new ComponentCourierDeliveryDateBinding((LinearLayoutCompat) rootView,
          datesForDelivery);
    }
    // The message joins a fixed prefix with the resource name of datesForDelivery, the only ID
    // this block can fail on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
