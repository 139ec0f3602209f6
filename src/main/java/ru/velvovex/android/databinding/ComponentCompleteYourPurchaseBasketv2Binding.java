/*
 * Exposes the RecyclerView productsCompleteYourPurchase from the
 * component_complete_your_purchase_basketv2 layout, whose LinearLayout root is also published as
 * the public field root. inflate produces a detached view and attaches it only on request. bind
 * then looks up the list and builds the holder.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentCompleteYourPurchaseBasketv2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView productsCompleteYourPurchase;

  /**
   * Public alias of the root view. bind fills it from the same rootView that fills the private
   * rootView, so root and getRoot() refer to one object.
   */
  @NonNull
  public final LinearLayout root;

  private ComponentCompleteYourPurchaseBasketv2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView productsCompleteYourPurchase, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.productsCompleteYourPurchase = productsCompleteYourPurchase;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCompleteYourPurchaseBasketv2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCompleteYourPurchaseBasketv2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false, as in the one-argument overload.
    View root = inflater.inflate(R.layout.component_complete_your_purchase_basketv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCompleteYourPurchaseBasketv2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productsCompleteYourPurchase;
      RecyclerView productsCompleteYourPurchase = ViewBindings.findChildViewById(rootView, id);
      if (productsCompleteYourPurchase == null) {
        break missingId;
      }

      // The root needs no lookup, only a cast. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-ID error.
      LinearLayout root = (LinearLayout) rootView;

      return new ComponentCompleteYourPurchaseBasketv2Binding((LinearLayout) rootView,
          productsCompleteYourPurchase, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
