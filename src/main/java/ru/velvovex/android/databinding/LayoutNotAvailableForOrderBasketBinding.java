/*
 * Binds layout_not_available_for_order_basket: a LinearLayoutCompat root and a RecyclerView for
 * unavailable products. bind resolves the list under the root and throws naming its identifier
 * when it is absent; both inflate overloads pass through bind, so every binding holds both views
 * non-null.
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

public final class LayoutNotAvailableForOrderBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; the root view itself carries this identifier.
   */
  @NonNull
  public final LinearLayoutCompat deliveryMethodNotAvailableLayout;

  @NonNull
  public final RecyclerView notAvailableProducts;

  private LayoutNotAvailableForOrderBasketBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat deliveryMethodNotAvailableLayout,
      @NonNull RecyclerView notAvailableProducts) {
    this.rootView = rootView;
    this.deliveryMethodNotAvailableLayout = deliveryMethodNotAvailableLayout;
    this.notAvailableProducts = notAvailableProducts;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotAvailableForOrderBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotAvailableForOrderBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added manually, so bind receives the layout root and not the
    // parent; parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_not_available_for_order_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotAvailableForOrderBasketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails with ClassCastException
      // even if the list is present.
      LinearLayoutCompat deliveryMethodNotAvailableLayout = (LinearLayoutCompat) rootView;

      id = R.id.notAvailableProducts;
      RecyclerView notAvailableProducts = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableProducts == null) {
        break missingId;
      }

      return new LayoutNotAvailableForOrderBasketBinding((LinearLayoutCompat) rootView,
          deliveryMethodNotAvailableLayout, notAvailableProducts);
    }
    // id can only hold notAvailableProducts here, the one identifier looked up, so the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
