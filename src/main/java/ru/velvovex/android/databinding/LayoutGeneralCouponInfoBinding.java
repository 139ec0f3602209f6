/*
 * Binds the views of the layout_general_coupon_info layout, whose root is a NestedScrollView.
 * inflate builds the tree and hands it to bind. bind finds six required children by ID and also
 * stores the root under a second field named root. The result gives typed access to a barcode
 * image, several text views and a MaterialButton, and fails with the missing ID's name when one is
 * absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class LayoutGeneralCouponInfoBinding implements ViewBinding {
  /**
   * Backs getRoot; the public root field below refers to the same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView barcodeImage;

  @NonNull
  public final AppCompatTextView copyToClipboard;

  @NonNull
  public final MaterialButton goShopping;

  /**
   * Not looked up by ID: bind fills it by casting rootView, so it can never be reported missing.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final AppCompatTextView textAfterBarcode;

  @NonNull
  public final AppCompatTextView textBarcode;

  @NonNull
  public final AppCompatTextView title;

  private LayoutGeneralCouponInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView barcodeImage, @NonNull AppCompatTextView copyToClipboard,
      @NonNull MaterialButton goShopping, @NonNull NestedScrollView root,
      @NonNull AppCompatTextView textAfterBarcode, @NonNull AppCompatTextView textBarcode,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.barcodeImage = barcodeImage;
    this.copyToClipboard = copyToClipboard;
    this.goShopping = goShopping;
    this.root = root;
    this.textAfterBarcode = textAfterBarcode;
    this.textBarcode = textBarcode;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneralCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneralCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The view is attached separately, and only when
    // attachToParent is true; that path throws NullPointerException at addView if parent is null.
    View root = inflater.inflate(R.layout.layout_general_coupon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks barcodeImage, copyToClipboard and goShopping, takes the root, then checks the three
   * text views. A missing textBarcode, for instance, leaves id at R.id.textBarcode for the
   * message.
   */
  @NonNull
  public static LayoutGeneralCouponInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.barcodeImage;
      AppCompatImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.copyToClipboard;
      AppCompatTextView copyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (copyToClipboard == null) {
        break missingId;
      }

      id = R.id.goShopping;
      MaterialButton goShopping = ViewBindings.findChildViewById(rootView, id);
      if (goShopping == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root of the wrong type throws
      // ClassCastException even when later IDs are also missing.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.textAfterBarcode;
      AppCompatTextView textAfterBarcode = ViewBindings.findChildViewById(rootView, id);
      if (textAfterBarcode == null) {
        break missingId;
      }

      id = R.id.textBarcode;
      AppCompatTextView textBarcode = ViewBindings.findChildViewById(rootView, id);
      if (textBarcode == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time here, which yields the same object already held in root.
      return new LayoutGeneralCouponInfoBinding((NestedScrollView) rootView, barcodeImage,
          copyToClipboard, goShopping, root, textAfterBarcode, textBarcode, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
