/*
 * Binds the item_basket_item layout and nests a separate binding for three of its children, so the
 * views inside them are reached through editorColorSizeCount, editorOneElement and
 * editorTwoElement. inflate creates the tree and calls bind, which walks the eleven ids in a fixed
 * order. For each of the three nested children, bind first confirms the view exists, then calls
 * that child's binding class's bind on it. The other eight children are stored as the views
 * themselves.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemBasketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views against the farthest edge of
   * the views it references. It is bound here like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView btnDelete;

  /**
   * A nested binding object, not a View. Its root is the view found under
   * R.id.editorColorSizeCount, and its own fields give the views inside it.
   */
  @NonNull
  public final LayoutBasketEditorColorSizeCountBinding editorColorSizeCount;

  @NonNull
  public final LayoutBasketEditorOneElementBinding editorOneElement;

  /**
   * Kept as a plain View with no nested binding, unlike the other three editor fields.
   */
  @NonNull
  public final View editorSpace;

  @NonNull
  public final LayoutBasketEditorTwoElementBinding editorTwoElement;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatTextView tvProductBrand;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductPriceWithoutDiscount;

  private ItemBasketItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView btnDelete,
      @NonNull LayoutBasketEditorColorSizeCountBinding editorColorSizeCount,
      @NonNull LayoutBasketEditorOneElementBinding editorOneElement, @NonNull View editorSpace,
      @NonNull LayoutBasketEditorTwoElementBinding editorTwoElement,
      @NonNull AppCompatImageView ivProductImage, @NonNull AppCompatTextView tvProductBrand,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvProductPrice,
      @NonNull AppCompatTextView tvProductPriceWithoutDiscount) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnDelete = btnDelete;
    this.editorColorSizeCount = editorColorSizeCount;
    this.editorOneElement = editorOneElement;
    this.editorSpace = editorSpace;
    this.editorTwoElement = editorTwoElement;
    this.ivProductImage = ivProductImage;
    this.tvProductBrand = tvProductBrand;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceWithoutDiscount = tvProductPriceWithoutDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_basket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.editorColorSizeCount;
      // Looked up as a plain View, because the typed object stored in the field is the binding
      // built from it next.
      View editorColorSizeCount = ViewBindings.findChildViewById(rootView, id);
      if (editorColorSizeCount == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Any checking
      // of the views inside belongs to that class, and id here is not used for it.
      LayoutBasketEditorColorSizeCountBinding binding_editorColorSizeCount = LayoutBasketEditorColorSizeCountBinding.bind(editorColorSizeCount);

      id = R.id.editorOneElement;
      View editorOneElement = ViewBindings.findChildViewById(rootView, id);
      if (editorOneElement == null) {
        break missingId;
      }
      // Same order as above: existence check first, then the nested bind.
      LayoutBasketEditorOneElementBinding binding_editorOneElement = LayoutBasketEditorOneElementBinding.bind(editorOneElement);

      id = R.id.editorSpace;
      View editorSpace = ViewBindings.findChildViewById(rootView, id);
      if (editorSpace == null) {
        break missingId;
      }

      id = R.id.editorTwoElement;
      View editorTwoElement = ViewBindings.findChildViewById(rootView, id);
      if (editorTwoElement == null) {
        break missingId;
      }
      // Same order again: a missing editorTwoElement leaves the block before its nested bind is
      // attempted.
      LayoutBasketEditorTwoElementBinding binding_editorTwoElement = LayoutBasketEditorTwoElementBinding.bind(editorTwoElement);

      id = R.id.ivProductImage;
      AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tvProductBrand;
      AppCompatTextView tvProductBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBrand == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductPriceWithoutDiscount;
      AppCompatTextView tvProductPriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceWithoutDiscount == null) {
        break missingId;
      }

      // The three nested bindings are passed in place of their raw views, while editorSpace is
      // passed as the View itself.
      return new ItemBasketItemBinding((ConstraintLayout) rootView, barrier, btnDelete,
          binding_editorColorSizeCount, binding_editorOneElement, editorSpace, binding_editorTwoElement,
          ivProductImage, tvProductBrand, tvProductName, tvProductPrice, tvProductPriceWithoutDiscount);
    }
    // Example: if editorSpace is missing, barrier, btnDelete and the first two editors are found
    // and bound, and id holds R.id.editorSpace. The lookups from editorTwoElement onward are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
