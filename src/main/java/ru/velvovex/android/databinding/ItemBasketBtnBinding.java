/*
 * Wraps the item_basket_btn layout, a MaterialCardView root holding one image view, ivProduct.
 * inflate builds the tree and hands it to bind, which checks that ivProduct exists beneath the
 * root before creating the binding.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.velvovex.android.R;

public final class ItemBasketBtnBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivProduct;

  private ItemBasketBtnBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivProduct) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the card, not parent, is what bind receives. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_basket_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; with any other root type this cast throws
      // ClassCastException.
      return new ItemBasketBtnBinding((MaterialCardView) rootView, ivProduct);
    }
    // There is only one lookup, so reaching this line always means ivProduct was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
