/*
 * Binds the item_instant_search_total_product_number layout: a LinearLayoutCompat root holding an
 * icon image and a text view. inflate produces the view, and bind resolves the two children and
 * fails on the first one absent. The root is exposed both through getRoot and through the
 * TotalProductLayout field, which hold the same object.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemInstantSearchTotalProductNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the root view itself, not to a child; it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat TotalProductLayout;

  @NonNull
  public final AppCompatImageView iconTotalProduct;

  @NonNull
  public final AppCompatTextView tvTotalProduct;

  private ItemInstantSearchTotalProductNumberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat TotalProductLayout,
      @NonNull AppCompatImageView iconTotalProduct, @NonNull AppCompatTextView tvTotalProduct) {
    this.rootView = rootView;
    this.TotalProductLayout = TotalProductLayout;
    this.iconTotalProduct = iconTotalProduct;
    this.tvTotalProduct = tvTotalProduct;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstantSearchTotalProductNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstantSearchTotalProductNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_instant_search_total_product_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstantSearchTotalProductNumberBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even when both children exist.
    LinearLayoutCompat TotalProductLayout = (LinearLayoutCompat) rootView;

    int id;
    // Only the two children are searched; on a break id holds the failing one, e.g.
    // R.id.tvTotalProduct when the icon exists but the text view does not.
    missingId: {
      id = R.id.iconTotalProduct;
      AppCompatImageView iconTotalProduct = ViewBindings.findChildViewById(rootView, id);
      if (iconTotalProduct == null) {
        break missingId;
      }

      id = R.id.tvTotalProduct;
      AppCompatTextView tvTotalProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProduct == null) {
        break missingId;
      }

      return new ItemInstantSearchTotalProductNumberBinding((LinearLayoutCompat) rootView,
          TotalProductLayout, iconTotalProduct, tvTotalProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
