/*
 * Binds the component_not_available_products layout directly into a caller's container. inflate
 * adds the layout's views to parent and then binds parent itself, so getRoot returns the
 * container, not a view of its own. Only the two text views are looked up, and a missing one ends
 * bind with a NullPointerException naming its id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentNotAvailableProductsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView notAvailableProductsMore;

  @NonNull
  public final TextView notAvailableProductsNotification;

  private ComponentNotAvailableProductsBinding(@NonNull View rootView,
      @NonNull TextView notAvailableProductsMore,
      @NonNull TextView notAvailableProductsNotification) {
    this.rootView = rootView;
    this.notAvailableProductsMore = notAvailableProductsMore;
    this.notAvailableProductsNotification = notAvailableProductsNotification;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNotAvailableProductsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite @NonNull, since the annotation does not stop a null at run time;
    // the message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no flag, this inflate overload attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.component_not_available_products, parent);
    // bind searches every child of parent, including views that were there before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ComponentNotAvailableProductsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.notAvailableProductsMore;
      TextView notAvailableProductsMore = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableProductsMore == null) {
        break missingId;
      }

      id = R.id.notAvailableProductsNotification;
      TextView notAvailableProductsNotification = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableProductsNotification == null) {
        break missingId;
      }

      return new ComponentNotAvailableProductsBinding(rootView, notAvailableProductsMore,
          notAvailableProductsNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
