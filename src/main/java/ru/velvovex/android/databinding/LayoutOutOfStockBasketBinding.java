/*
 * Binds layout_out_of_stock_basket: a LinearLayoutCompat root, exposed again as outOfStockLayout,
 * and a RecyclerView of out-of-stock products. bind resolves the list and throws with its resource
 * name when it is absent, so each binding returned from bind or either inflate overload holds both
 * views.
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

public final class LayoutOutOfStockBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; the root carries this identifier.
   */
  @NonNull
  public final LinearLayoutCompat outOfStockLayout;

  @NonNull
  public final RecyclerView outOfStockProducts;

  private LayoutOutOfStockBasketBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat outOfStockLayout, @NonNull RecyclerView outOfStockProducts) {
    this.rootView = rootView;
    this.outOfStockLayout = outOfStockLayout;
    this.outOfStockProducts = outOfStockProducts;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutOfStockBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutOfStockBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually so bind works on the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_out_of_stock_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutOfStockBasketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root of another type fails with ClassCastException before the
      // list is searched.
      LinearLayoutCompat outOfStockLayout = (LinearLayoutCompat) rootView;

      id = R.id.outOfStockProducts;
      RecyclerView outOfStockProducts = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockProducts == null) {
        break missingId;
      }

      return new LayoutOutOfStockBasketBinding((LinearLayoutCompat) rootView, outOfStockLayout,
          outOfStockProducts);
    }
    // id can only be outOfStockProducts here, since it is the single identifier looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
