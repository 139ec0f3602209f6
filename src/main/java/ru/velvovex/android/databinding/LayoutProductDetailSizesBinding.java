/*
 * Binds the views of the product sizes layout. inflate builds R.layout.layout_product_detail_sizes
 * and passes its root to bind. bind looks up the sizes component and two text views by id and
 * stores them, with the LinearLayout root, in an object whose fields never change. bind can also
 * be called on a tree inflated elsewhere. Any failed lookup throws, so every public field of an
 * instance is non-null.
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

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.size.ProductSizesComponent;

public final class LayoutProductDetailSizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductSizesComponent productSizesComponent;

  @NonNull
  public final AppCompatTextView productSizesTable;

  @NonNull
  public final AppCompatTextView productSizesTitle;

  private LayoutProductDetailSizesBinding(@NonNull LinearLayout rootView,
      @NonNull ProductSizesComponent productSizesComponent,
      @NonNull AppCompatTextView productSizesTable, @NonNull AppCompatTextView productSizesTitle) {
    this.rootView = rootView;
    this.productSizesComponent = productSizesComponent;
    this.productSizesTable = productSizesTable;
    this.productSizesTitle = productSizesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailSizesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by addView below, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_product_detail_sizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailSizesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order and stop at the first one missing. If both the table and the
    // title are absent, the message names productSizesTable.
    missingId: {
      id = R.id.productSizesComponent;
      ProductSizesComponent productSizesComponent = ViewBindings.findChildViewById(rootView, id);
      if (productSizesComponent == null) {
        break missingId;
      }

      id = R.id.productSizesTable;
      AppCompatTextView productSizesTable = ViewBindings.findChildViewById(rootView, id);
      if (productSizesTable == null) {
        break missingId;
      }

      id = R.id.productSizesTitle;
      AppCompatTextView productSizesTitle = ViewBindings.findChildViewById(rootView, id);
      if (productSizesTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new LayoutProductDetailSizesBinding((LinearLayout) rootView, productSizesComponent,
          productSizesTable, productSizesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
