/*
 * Gives typed access to the views that the component_barcode_scan_product layout puts inside a
 * caller-supplied parent. These are a barrier, an image preview, a ColorComponent and five text
 * views for brand, name, size, price and pre-discount price. There is no parent-less inflate: the
 * layout is inflated directly into parent, and bind then runs on that parent, which becomes the
 * binding root. bind finds each view by id in a fixed order and throws on the first absent one, so
 * a built instance has all eight views set.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.color.ColorComponent;

public final class ComponentBarcodeScanProductBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate that is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barcodeScanProductBarrier;

  @NonNull
  public final AppCompatTextView barcodeScanProductBeforeDiscount;

  @NonNull
  public final AppCompatTextView barcodeScanProductBrand;

  @NonNull
  public final ColorComponent barcodeScanProductColor;

  @NonNull
  public final AppCompatTextView barcodeScanProductName;

  @NonNull
  public final AppCompatImageView barcodeScanProductPreview;

  @NonNull
  public final AppCompatTextView barcodeScanProductPrice;

  @NonNull
  public final AppCompatTextView barcodeScanProductSize;

  /**
   * Called only from bind once all eight lookups succeeded.
   */
  private ComponentBarcodeScanProductBinding(@NonNull View rootView,
      @NonNull Barrier barcodeScanProductBarrier,
      @NonNull AppCompatTextView barcodeScanProductBeforeDiscount,
      @NonNull AppCompatTextView barcodeScanProductBrand,
      @NonNull ColorComponent barcodeScanProductColor,
      @NonNull AppCompatTextView barcodeScanProductName,
      @NonNull AppCompatImageView barcodeScanProductPreview,
      @NonNull AppCompatTextView barcodeScanProductPrice,
      @NonNull AppCompatTextView barcodeScanProductSize) {
    this.rootView = rootView;
    this.barcodeScanProductBarrier = barcodeScanProductBarrier;
    this.barcodeScanProductBeforeDiscount = barcodeScanProductBeforeDiscount;
    this.barcodeScanProductBrand = barcodeScanProductBrand;
    this.barcodeScanProductColor = barcodeScanProductColor;
    this.barcodeScanProductName = barcodeScanProductName;
    this.barcodeScanProductPreview = barcodeScanProductPreview;
    this.barcodeScanProductPrice = barcodeScanProductPrice;
    this.barcodeScanProductSize = barcodeScanProductSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout is added into it.
   */
  @NonNull
  public static ComponentBarcodeScanProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before any inflation happens, with a NullPointerException named
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no separate addView is
    // needed and the returned view is not kept.
    inflater.inflate(R.layout.component_barcode_scan_product, parent);
    // Binding runs on parent, so the lookups cover everything below parent, including any views it
    // held before this call.
    return bind(parent);
  }

  /**
   * rootView may be any View; it is stored as is, and each of the eight ids must resolve to a view
   * below it.
   */
  @NonNull
  public static ComponentBarcodeScanProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if only barcodeScanProductColor is absent, the barrier and the two text views
      // before it are found. id then holds R.id.barcodeScanProductColor, and the block is left
      // before name, preview, price or size are looked up.
      id = R.id.barcodeScanProductBarrier;
      Barrier barcodeScanProductBarrier = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanProductBarrier == null) {
        break missingId;
      }

      id = R.id.barcodeScanProductBeforeDiscount;
      AppCompatTextView barcodeScanProductBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanProductBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.barcodeScanProductBrand;
      AppCompatTextView barcodeScanProductBrand = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanProductBrand == null) {
        break missingId;
      }

      id = R.id.barcodeScanProductColor;
      ColorComponent barcodeScanProductColor = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanProductColor == null) {
        break missingId;
      }

      id = R.id.barcodeScanProductName;
      AppCompatTextView barcodeScanProductName = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanProductName == null) {
        break missingId;
      }

      id = R.id.barcodeScanProductPreview;
      AppCompatImageView barcodeScanProductPreview = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanProductPreview == null) {
        break missingId;
      }

      id = R.id.barcodeScanProductPrice;
      AppCompatTextView barcodeScanProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanProductPrice == null) {
        break missingId;
      }

      id = R.id.barcodeScanProductSize;
      AppCompatTextView barcodeScanProductSize = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanProductSize == null) {
        break missingId;
      }

      // rootView is passed unchanged as the root, so unlike a typed root no cast is needed.
      return new ComponentBarcodeScanProductBinding(rootView, barcodeScanProductBarrier,
          barcodeScanProductBeforeDiscount, barcodeScanProductBrand, barcodeScanProductColor,
          barcodeScanProductName, barcodeScanProductPreview, barcodeScanProductPrice,
          barcodeScanProductSize);
    }
    // Reached only through a break; the id's resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
