/*
 * Binds the basket_btn layout to typed fields. The layout is a ConstraintLayout root with two
 * guidelines, three nested item views, and title and total-count text views. inflate builds the
 * tree and calls bind. bind looks up each required id in order, and passes each of the three
 * nested views to ItemBasketBtnBinding.bind, so callers reach their parts through nested bindings.
 * Any id that is not found, including a guideline, ends bind with a NullPointerException naming
 * that id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class BasketBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only position other views, yet bind treats both as required, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds the nested binding built from the view with this id, not the view itself; the same holds
   * for the second and third product fields.
   */
  @NonNull
  public final ItemBasketBtnBinding ivBasketButtonFirstProduct;

  @NonNull
  public final ItemBasketBtnBinding ivBasketButtonSecondProduct;

  @NonNull
  public final ItemBasketBtnBinding ivBasketButtonThirdProduct;

  /**
   * The same object as rootView, found by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout rootBasket;

  @NonNull
  public final AppCompatTextView tvBasketButtonTitle;

  @NonNull
  public final AppCompatTextView tvBasketButtonTotalCount;

  private BasketBtnBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ItemBasketBtnBinding ivBasketButtonFirstProduct,
      @NonNull ItemBasketBtnBinding ivBasketButtonSecondProduct,
      @NonNull ItemBasketBtnBinding ivBasketButtonThirdProduct,
      @NonNull ConstraintLayout rootBasket, @NonNull AppCompatTextView tvBasketButtonTitle,
      @NonNull AppCompatTextView tvBasketButtonTotalCount) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBasketButtonFirstProduct = ivBasketButtonFirstProduct;
    this.ivBasketButtonSecondProduct = ivBasketButtonSecondProduct;
    this.ivBasketButtonThirdProduct = ivBasketButtonThirdProduct;
    this.rootBasket = rootBasket;
    this.tvBasketButtonTitle = tvBasketButtonTitle;
    this.tvBasketButtonTotalCount = tvBasketButtonTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, the addView below attaches the root and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.basket_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivBasketButtonFirstProduct;
      // Looked up as a plain View because only its nested binding is kept. The null check comes
      // first, so ItemBasketBtnBinding.bind never receives null from here.
      View ivBasketButtonFirstProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivBasketButtonFirstProduct == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so if it throws, that happens before the
      // remaining ids of this layout are checked.
      ItemBasketBtnBinding binding_ivBasketButtonFirstProduct = ItemBasketBtnBinding.bind(ivBasketButtonFirstProduct);

      id = R.id.ivBasketButtonSecondProduct;
      View ivBasketButtonSecondProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivBasketButtonSecondProduct == null) {
        break missingId;
      }
      ItemBasketBtnBinding binding_ivBasketButtonSecondProduct = ItemBasketBtnBinding.bind(ivBasketButtonSecondProduct);

      id = R.id.ivBasketButtonThirdProduct;
      View ivBasketButtonThirdProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivBasketButtonThirdProduct == null) {
        break missingId;
      }
      ItemBasketBtnBinding binding_ivBasketButtonThirdProduct = ItemBasketBtnBinding.bind(ivBasketButtonThirdProduct);

      // Not looked up: rootBasket is the top view itself, so it is never reported missing. The
      // cast fails with a ClassCastException for any other root type.
      ConstraintLayout rootBasket = (ConstraintLayout) rootView;

      id = R.id.tvBasketButtonTitle;
      AppCompatTextView tvBasketButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketButtonTitle == null) {
        break missingId;
      }

      id = R.id.tvBasketButtonTotalCount;
      AppCompatTextView tvBasketButtonTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketButtonTotalCount == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the three nested bindings take the places of the
      // views they were built from.
      return new BasketBtnBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          binding_ivBasketButtonFirstProduct, binding_ivBasketButtonSecondProduct,
          binding_ivBasketButtonThirdProduct, rootBasket, tvBasketButtonTitle, tvBasketButtonTotalCount);
    }
    // Example: with all three product items present but tvBasketButtonTitle missing, the three
    // nested bindings are built. The break then leaves id at R.id.tvBasketButtonTitle, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
