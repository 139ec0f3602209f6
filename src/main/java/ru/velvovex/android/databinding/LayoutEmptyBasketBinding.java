/*
 * Binds the empty-basket layout: a ConstraintLayout root with an icon, a title, a description and
 * a start-shopping button. inflate creates the tree and hands it to bind, which finds the four
 * children by id in field order. bind fails with the name of the first missing child, so a
 * returned binding holds non-null references to all of them. layoutEmptyBasket and getRoot return
 * the same root object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class LayoutEmptyBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStartShopping;

  @NonNull
  public final AppCompatTextView descriptionEmptyBasket;

  @NonNull
  public final AppCompatImageView icEmptyCart;

  @NonNull
  public final AppCompatTextView labelEmptyBasket;

  /**
   * This is not a child view: bind fills it with the root cast to ConstraintLayout, so it is the
   * same object rootView holds.
   */
  @NonNull
  public final ConstraintLayout layoutEmptyBasket;

  private LayoutEmptyBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStartShopping,
      @NonNull AppCompatTextView descriptionEmptyBasket, @NonNull AppCompatImageView icEmptyCart,
      @NonNull AppCompatTextView labelEmptyBasket,
      @NonNull ConstraintLayout layoutEmptyBasket) {
    this.rootView = rootView;
    this.btnStartShopping = btnStartShopping;
    this.descriptionEmptyBasket = descriptionEmptyBasket;
    this.icEmptyCart = icEmptyCart;
    this.labelEmptyBasket = labelEmptyBasket;
    this.layoutEmptyBasket = layoutEmptyBasket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached on the next line only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBasketBinding bind(@NonNull View rootView) {
    int id;
    // The id is written before each search so that a break leaves the failing id for the error
    // message below. For instance, a layout missing icEmptyCart stops there after the two earlier
    // lookups succeed.
    missingId: {
      id = R.id.btnStartShopping;
      MaterialButton btnStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnStartShopping == null) {
        break missingId;
      }

      id = R.id.descriptionEmptyBasket;
      AppCompatTextView descriptionEmptyBasket = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEmptyBasket == null) {
        break missingId;
      }

      id = R.id.icEmptyCart;
      AppCompatImageView icEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyCart == null) {
        break missingId;
      }

      id = R.id.labelEmptyBasket;
      AppCompatTextView labelEmptyBasket = ViewBindings.findChildViewById(rootView, id);
      if (labelEmptyBasket == null) {
        break missingId;
      }

      // This cast and the one in the return assume the root is a ConstraintLayout. Otherwise a
      // ClassCastException escapes instead of the missing-view error.
      ConstraintLayout layoutEmptyBasket = (ConstraintLayout) rootView;

      return new LayoutEmptyBasketBinding((ConstraintLayout) rootView, btnStartShopping,
          descriptionEmptyBasket, icEmptyCart, labelEmptyBasket, layoutEmptyBasket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
