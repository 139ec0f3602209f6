/*
 * Binds the views that the component_basic_product layout places inside a given parent. These are
 * a barrier, a preview image, a LinearLayoutCompat and six text views for brand, name,
 * description, price, pre-discount price and limited count. inflate inflates the layout straight
 * into parent and then binds on parent, which becomes the root. bind resolves the nine ids in
 * field order, stops at the first missing one, and only then builds the instance, so all fields
 * are set and final.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentBasicProductBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier basicProductBarrier;

  @NonNull
  public final AppCompatTextView basicProductBeforeDiscount;

  @NonNull
  public final AppCompatTextView basicProductBrand;

  @NonNull
  public final AppCompatTextView basicProductDescription;

  @NonNull
  public final AppCompatTextView basicProductLimitedCount;

  @NonNull
  public final AppCompatTextView basicProductName;

  @NonNull
  public final AppCompatImageView basicProductPreview;

  @NonNull
  public final AppCompatTextView basicProductPrice;

  @NonNull
  public final LinearLayoutCompat productDescriptionLayout;

  /**
   * Called only from bind after all nine lookups succeeded, so no argument is null.
   */
  private ComponentBasicProductBinding(@NonNull View rootView,
      @NonNull Barrier basicProductBarrier,
      @NonNull AppCompatTextView basicProductBeforeDiscount,
      @NonNull AppCompatTextView basicProductBrand,
      @NonNull AppCompatTextView basicProductDescription,
      @NonNull AppCompatTextView basicProductLimitedCount,
      @NonNull AppCompatTextView basicProductName,
      @NonNull AppCompatImageView basicProductPreview,
      @NonNull AppCompatTextView basicProductPrice,
      @NonNull LinearLayoutCompat productDescriptionLayout) {
    this.rootView = rootView;
    this.basicProductBarrier = basicProductBarrier;
    this.basicProductBeforeDiscount = basicProductBeforeDiscount;
    this.basicProductBrand = basicProductBrand;
    this.basicProductDescription = basicProductDescription;
    this.basicProductLimitedCount = basicProductLimitedCount;
    this.basicProductName = basicProductName;
    this.basicProductPreview = basicProductPreview;
    this.basicProductPrice = basicProductPrice;
    this.productDescriptionLayout = productDescriptionLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's content is added straight into it.
   */
  @NonNull
  public static ComponentBasicProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, with a NullPointerException named parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the result to parent, so the views are
    // in the hierarchy when bind runs.
    inflater.inflate(R.layout.component_basic_product, parent);
    // Lookups then cover everything below parent, including views it already held before this
    // call.
    return bind(parent);
  }

  /**
   * rootView may be any View; each of the nine ids must resolve to a view below it, checked in the
   * order the fields are declared.
   */
  @NonNull
  public static ComponentBasicProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: for a root holding everything except productDescriptionLayout, the eight earlier
      // lookups succeed, id ends as R.id.productDescriptionLayout, and the exception names it.
      id = R.id.basicProductBarrier;
      Barrier basicProductBarrier = ViewBindings.findChildViewById(rootView, id);
      if (basicProductBarrier == null) {
        break missingId;
      }

      id = R.id.basicProductBeforeDiscount;
      AppCompatTextView basicProductBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (basicProductBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.basicProductBrand;
      AppCompatTextView basicProductBrand = ViewBindings.findChildViewById(rootView, id);
      if (basicProductBrand == null) {
        break missingId;
      }

      id = R.id.basicProductDescription;
      AppCompatTextView basicProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (basicProductDescription == null) {
        break missingId;
      }

      id = R.id.basicProductLimitedCount;
      AppCompatTextView basicProductLimitedCount = ViewBindings.findChildViewById(rootView, id);
      if (basicProductLimitedCount == null) {
        break missingId;
      }

      id = R.id.basicProductName;
      AppCompatTextView basicProductName = ViewBindings.findChildViewById(rootView, id);
      if (basicProductName == null) {
        break missingId;
      }

      id = R.id.basicProductPreview;
      AppCompatImageView basicProductPreview = ViewBindings.findChildViewById(rootView, id);
      if (basicProductPreview == null) {
        break missingId;
      }

      id = R.id.basicProductPrice;
      AppCompatTextView basicProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (basicProductPrice == null) {
        break missingId;
      }

      id = R.id.productDescriptionLayout;
      LinearLayoutCompat productDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionLayout == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast can fail at this point.
      return new ComponentBasicProductBinding(rootView, basicProductBarrier,
          basicProductBeforeDiscount, basicProductBrand, basicProductDescription,
          basicProductLimitedCount, basicProductName, basicProductPreview, basicProductPrice,
          productDescriptionLayout);
    }
    // Reached only through a break; the resource name of the first missing id completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
