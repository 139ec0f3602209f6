/*
 * Binds the adapter_product_preorder layout, a ConstraintLayout with nine text views, three
 * LinearLayoutCompat containers, one image view and one Guideline. inflate builds the tree and
 * passes its root to bind. bind uses the root itself as clRootComponentOrderStoryProduct and
 * searches the other fourteen views by id in field order. The first view not found ends the search
 * with a NullPointerException that names it, so any binding returned has all fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterProductPreorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootComponentOrderStoryProduct;

  @NonNull
  public final LinearLayoutCompat deliveryStatusLayout;

  @NonNull
  public final LinearLayoutCompat deliveryToMarketLayout;

  @NonNull
  public final AppCompatTextView deliveryToMarketTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView inStockDescription;

  @NonNull
  public final LinearLayoutCompat inStockLayout;

  @NonNull
  public final AppCompatTextView productArticulPreorder;

  @NonNull
  public final AppCompatTextView productBrandPreorder;

  @NonNull
  public final AppCompatTextView productColorPreorder;

  @NonNull
  public final AppCompatImageView productImagePreorder;

  @NonNull
  public final AppCompatTextView productNamePreorder;

  @NonNull
  public final AppCompatTextView productOldPricePreorder;

  @NonNull
  public final AppCompatTextView productPricePreorder;

  @NonNull
  public final AppCompatTextView productSizePreorder;

  /**
   * Private, so instances exist only through bind once all fourteen lookups have succeeded; the
   * root is passed twice, as rootView and as clRootComponentOrderStoryProduct.
   */
  private AdapterProductPreorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootComponentOrderStoryProduct,
      @NonNull LinearLayoutCompat deliveryStatusLayout,
      @NonNull LinearLayoutCompat deliveryToMarketLayout,
      @NonNull AppCompatTextView deliveryToMarketTitle, @NonNull Guideline guideline,
      @NonNull AppCompatTextView inStockDescription, @NonNull LinearLayoutCompat inStockLayout,
      @NonNull AppCompatTextView productArticulPreorder,
      @NonNull AppCompatTextView productBrandPreorder,
      @NonNull AppCompatTextView productColorPreorder,
      @NonNull AppCompatImageView productImagePreorder,
      @NonNull AppCompatTextView productNamePreorder,
      @NonNull AppCompatTextView productOldPricePreorder,
      @NonNull AppCompatTextView productPricePreorder,
      @NonNull AppCompatTextView productSizePreorder) {
    this.rootView = rootView;
    this.clRootComponentOrderStoryProduct = clRootComponentOrderStoryProduct;
    this.deliveryStatusLayout = deliveryStatusLayout;
    this.deliveryToMarketLayout = deliveryToMarketLayout;
    this.deliveryToMarketTitle = deliveryToMarketTitle;
    this.guideline = guideline;
    this.inStockDescription = inStockDescription;
    this.inStockLayout = inStockLayout;
    this.productArticulPreorder = productArticulPreorder;
    this.productBrandPreorder = productBrandPreorder;
    this.productColorPreorder = productColorPreorder;
    this.productImagePreorder = productImagePreorder;
    this.productNamePreorder = productNamePreorder;
    this.productOldPricePreorder = productOldPricePreorder;
    this.productPricePreorder = productPricePreorder;
    this.productSizePreorder = productSizePreorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductPreorderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves layout attributes on the root that need a parent's LayoutParams
    // unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductPreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off in inflate, so the result is this layout's root and not parent. A true
    // attachToParent then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.adapter_product_preorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductPreorderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // The labelled block is left at the first miss with that view's id still in id. For example,
    // if inStockDescription is absent, the eight lookups after it are skipped and the message
    // names inStockDescription.
    missingId: {
      // The root itself rather than a child found by id, so it can never be the missing view; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRootComponentOrderStoryProduct = (ConstraintLayout) rootView;

      id = R.id.deliveryStatusLayout;
      // Assigning the result casts it to LinearLayoutCompat; a view of another class under this id
      // throws ClassCastException instead of counting as missing.
      LinearLayoutCompat deliveryStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusLayout == null) {
        break missingId;
      }

      id = R.id.deliveryToMarketLayout;
      LinearLayoutCompat deliveryToMarketLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryToMarketLayout == null) {
        break missingId;
      }

      id = R.id.deliveryToMarketTitle;
      AppCompatTextView deliveryToMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryToMarketTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      // R.id.guideline and R.id names shared with the basket layout are single app-wide constants;
      // the search covers only this tree, so a view from another layout is never picked up.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.inStockDescription;
      AppCompatTextView inStockDescription = ViewBindings.findChildViewById(rootView, id);
      if (inStockDescription == null) {
        break missingId;
      }

      id = R.id.inStockLayout;
      LinearLayoutCompat inStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (inStockLayout == null) {
        break missingId;
      }

      id = R.id.productArticulPreorder;
      AppCompatTextView productArticulPreorder = ViewBindings.findChildViewById(rootView, id);
      if (productArticulPreorder == null) {
        break missingId;
      }

      id = R.id.productBrandPreorder;
      AppCompatTextView productBrandPreorder = ViewBindings.findChildViewById(rootView, id);
      if (productBrandPreorder == null) {
        break missingId;
      }

      id = R.id.productColorPreorder;
      AppCompatTextView productColorPreorder = ViewBindings.findChildViewById(rootView, id);
      if (productColorPreorder == null) {
        break missingId;
      }

      id = R.id.productImagePreorder;
      AppCompatImageView productImagePreorder = ViewBindings.findChildViewById(rootView, id);
      if (productImagePreorder == null) {
        break missingId;
      }

      id = R.id.productNamePreorder;
      AppCompatTextView productNamePreorder = ViewBindings.findChildViewById(rootView, id);
      if (productNamePreorder == null) {
        break missingId;
      }

      id = R.id.productOldPricePreorder;
      AppCompatTextView productOldPricePreorder = ViewBindings.findChildViewById(rootView, id);
      if (productOldPricePreorder == null) {
        break missingId;
      }

      id = R.id.productPricePreorder;
      AppCompatTextView productPricePreorder = ViewBindings.findChildViewById(rootView, id);
      if (productPricePreorder == null) {
        break missingId;
      }

      id = R.id.productSizePreorder;
      AppCompatTextView productSizePreorder = ViewBindings.findChildViewById(rootView, id);
      if (productSizePreorder == null) {
        break missingId;
      }

      // The order must match the constructor's parameters. Most of them are AppCompatTextView, so
      // swapping two of them, such as old price and price, still compiles but binds the wrong
      // views.
      return new AdapterProductPreorderBinding((ConstraintLayout) rootView,
          clRootComponentOrderStoryProduct, deliveryStatusLayout, deliveryToMarketLayout,
          deliveryToMarketTitle, guideline, inStockDescription, inStockLayout,
          productArticulPreorder, productBrandPreorder, productColorPreorder, productImagePreorder,
          productNamePreorder, productOldPricePreorder, productPricePreorder, productSizePreorder);
    }
    // Only reached after a break; getResourceName turns the failing id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
