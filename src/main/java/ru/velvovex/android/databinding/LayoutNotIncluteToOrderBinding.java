/*
 * Binds layout_not_inclute_to_order, exposing the RecyclerView of not-included products and the
 * LinearLayoutCompat root under a second name. bind looks up the list first and throws with its
 * resource name when it is missing; both inflate overloads end in bind, so a returned binding
 * never lacks the list.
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

public final class LayoutNotIncluteToOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView notIncludedProducts;

  /**
   * Same object as rootView, because the root itself has this identifier.
   */
  @NonNull
  public final LinearLayoutCompat notIncludedProductsLayout;

  private LayoutNotIncluteToOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView notIncludedProducts,
      @NonNull LinearLayoutCompat notIncludedProductsLayout) {
    this.rootView = rootView;
    this.notIncludedProducts = notIncludedProducts;
    this.notIncludedProductsLayout = notIncludedProductsLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotIncluteToOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotIncluteToOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards hands bind the layout root; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_not_inclute_to_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotIncluteToOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notIncludedProducts;
      RecyclerView notIncludedProducts = ViewBindings.findChildViewById(rootView, id);
      if (notIncludedProducts == null) {
        break missingId;
      }

      // The cast happens only after the list is found, so a missing list is reported before a
      // wrong root type would surface as ClassCastException.
      LinearLayoutCompat notIncludedProductsLayout = (LinearLayoutCompat) rootView;

      return new LayoutNotIncluteToOrderBinding((LinearLayoutCompat) rootView, notIncludedProducts,
          notIncludedProductsLayout);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in
    // id/notIncludedProducts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
