/*
 * Wraps one inflated item_available_to_pickup_product layout and holds typed references to its
 * fifteen named child views, so callers read them as fields instead of looking them up by id. Both
 * inflate overloads produce the view tree and pass it to bind. bind looks up each child in a fixed
 * order and builds the instance through the private constructor. bind can also be called on a view
 * that was inflated elsewhere. Every field is final and set once, so a binding describes a single
 * view tree for its whole life. A missing child makes bind throw instead of returning a partly
 * filled binding.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemAvailableToPickupProductBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, so the
   * ViewBinding interface returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView availableProductArticul;

  @NonNull
  public final AppCompatTextView availableProductArticulValue;

  @NonNull
  public final AppCompatTextView availableProductColor;

  @NonNull
  public final AppCompatTextView availableProductColorValue;

  @NonNull
  public final AppCompatTextView availableProductCurrentPrice;

  @NonNull
  public final AppCompatImageView availableProductImage;

  @NonNull
  public final AppCompatTextView availableProductOldPrice;

  @NonNull
  public final AppCompatTextView availableProductQuantity;

  @NonNull
  public final AppCompatTextView availableProductQuantityValue;

  @NonNull
  public final AppCompatTextView availableProductSize;

  @NonNull
  public final AppCompatTextView availableProductSizeValue;

  @NonNull
  public final AppCompatTextView availableProductTitle;

  /**
   * A ConstraintLayout Group applies the visibility and elevation it is given to every view listed
   * in its referenced ids. Those views can then be shown or hidden in one call through this field.
   */
  @NonNull
  public final Group availableProductsColorGroup;

  @NonNull
  public final Group availableProductsSizeGroup;

  @NonNull
  public final View divider;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found. The constructor only stores references and does no lookups.
   */
  private ItemAvailableToPickupProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView availableProductArticul,
      @NonNull AppCompatTextView availableProductArticulValue,
      @NonNull AppCompatTextView availableProductColor,
      @NonNull AppCompatTextView availableProductColorValue,
      @NonNull AppCompatTextView availableProductCurrentPrice,
      @NonNull AppCompatImageView availableProductImage,
      @NonNull AppCompatTextView availableProductOldPrice,
      @NonNull AppCompatTextView availableProductQuantity,
      @NonNull AppCompatTextView availableProductQuantityValue,
      @NonNull AppCompatTextView availableProductSize,
      @NonNull AppCompatTextView availableProductSizeValue,
      @NonNull AppCompatTextView availableProductTitle, @NonNull Group availableProductsColorGroup,
      @NonNull Group availableProductsSizeGroup, @NonNull View divider) {
    this.rootView = rootView;
    this.availableProductArticul = availableProductArticul;
    this.availableProductArticulValue = availableProductArticulValue;
    this.availableProductColor = availableProductColor;
    this.availableProductColorValue = availableProductColorValue;
    this.availableProductCurrentPrice = availableProductCurrentPrice;
    this.availableProductImage = availableProductImage;
    this.availableProductOldPrice = availableProductOldPrice;
    this.availableProductQuantity = availableProductQuantity;
    this.availableProductQuantityValue = availableProductQuantityValue;
    this.availableProductSize = availableProductSize;
    this.availableProductSizeValue = availableProductSizeValue;
    this.availableProductTitle = availableProductTitle;
    this.availableProductsColorGroup = availableProductsColorGroup;
    this.availableProductsSizeGroup = availableProductsSizeGroup;
    this.divider = divider;
  }

  /**
   * Returns the same ConstraintLayout on every call, for the lifetime of the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ItemAvailableToPickupProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so parent is used only to build the
   * root's layout params. The view is then added by hand, which keeps the item itself, not parent,
   * as the view given to bind. When attachToParent is true, parent must not be null because
   * addView is called on it.
   */
  @NonNull
  public static ItemAvailableToPickupProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_available_to_pickup_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child id under rootView in the fixed order below. The labelled block is left at
   * the first null, with id still holding the id that failed, and only the code after the block
   * builds the error. rootView must be a ConstraintLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemAvailableToPickupProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.availableProductArticul;
      AppCompatTextView availableProductArticul = ViewBindings.findChildViewById(rootView, id);
      if (availableProductArticul == null) {
        break missingId;
      }

      id = R.id.availableProductArticulValue;
      AppCompatTextView availableProductArticulValue = ViewBindings.findChildViewById(rootView, id);
      if (availableProductArticulValue == null) {
        break missingId;
      }

      id = R.id.availableProductColor;
      AppCompatTextView availableProductColor = ViewBindings.findChildViewById(rootView, id);
      if (availableProductColor == null) {
        break missingId;
      }

      id = R.id.availableProductColorValue;
      AppCompatTextView availableProductColorValue = ViewBindings.findChildViewById(rootView, id);
      if (availableProductColorValue == null) {
        break missingId;
      }

      id = R.id.availableProductCurrentPrice;
      AppCompatTextView availableProductCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (availableProductCurrentPrice == null) {
        break missingId;
      }

      id = R.id.availableProductImage;
      AppCompatImageView availableProductImage = ViewBindings.findChildViewById(rootView, id);
      if (availableProductImage == null) {
        break missingId;
      }

      id = R.id.availableProductOldPrice;
      AppCompatTextView availableProductOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (availableProductOldPrice == null) {
        break missingId;
      }

      id = R.id.availableProductQuantity;
      AppCompatTextView availableProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (availableProductQuantity == null) {
        break missingId;
      }

      id = R.id.availableProductQuantityValue;
      AppCompatTextView availableProductQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (availableProductQuantityValue == null) {
        break missingId;
      }

      id = R.id.availableProductSize;
      AppCompatTextView availableProductSize = ViewBindings.findChildViewById(rootView, id);
      if (availableProductSize == null) {
        break missingId;
      }

      id = R.id.availableProductSizeValue;
      AppCompatTextView availableProductSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (availableProductSizeValue == null) {
        break missingId;
      }

      id = R.id.availableProductTitle;
      AppCompatTextView availableProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableProductTitle == null) {
        break missingId;
      }

      id = R.id.availableProductsColorGroup;
      Group availableProductsColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsColorGroup == null) {
        break missingId;
      }

      id = R.id.availableProductsSizeGroup;
      Group availableProductsSizeGroup = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsSizeGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ItemAvailableToPickupProductBinding((ConstraintLayout) rootView,
          availableProductArticul, availableProductArticulValue, availableProductColor,
          availableProductColorValue, availableProductCurrentPrice, availableProductImage,
          availableProductOldPrice, availableProductQuantity, availableProductQuantityValue,
          availableProductSize, availableProductSizeValue, availableProductTitle,
          availableProductsColorGroup, availableProductsSizeGroup, divider);
    }
    // Turns the failing id into its full resource name for the message. For example, if
    // availableProductImage is absent, the first five lookups succeed, id holds
    // R.id.availableProductImage, and the message ends with a name of the form
    // package:id/availableProductImage. Views later in the order are not checked, so only the
    // first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
