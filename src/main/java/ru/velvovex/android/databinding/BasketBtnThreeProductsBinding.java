/*
 * Binds the views of the basket_btn_three_products layout into typed final fields so callers reach
 * them without repeated lookups. Callers either inflate the layout with one of the two inflate
 * overloads or pass an existing root to bind, and both paths end in bind. bind finds each required
 * child by id, wraps the three product children in ItemBasketBtnBinding objects, and builds the
 * instance through the private constructor. A missing child stops binding with a
 * NullPointerException naming that id, so a returned instance has every field set.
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

public final class BasketBtnThreeProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Each of the three product fields holds a nested binding built from the matching child view,
   * not the view itself, so that child's own views are reached through it.
   */
  @NonNull
  public final ItemBasketBtnBinding ivBasketButtonFirstProduct;

  @NonNull
  public final ItemBasketBtnBinding ivBasketButtonSecondProduct;

  @NonNull
  public final ItemBasketBtnBinding ivBasketButtonThirdProduct;

  /**
   * rootBasket is the same object as rootView, because bind casts the root into both; rootBasket
   * is public, while rootView is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootBasket;

  @NonNull
  public final AppCompatTextView tvBasketButtonTitle;

  @NonNull
  public final AppCompatTextView tvBasketButtonTotalCount;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling it.
   */
  private BasketBtnThreeProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ItemBasketBtnBinding ivBasketButtonFirstProduct,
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
  public static BasketBtnThreeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout parameters
    // against, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketBtnThreeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false and attaching is done by addView
    // below, so bind receives the inflated root rather than the parent the inflater would return.
    View root = inflater.inflate(R.layout.basket_btn_three_products, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketBtnThreeProductsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup: each break leaves id holding
    // the id that was not found, and the code after the block reports it.
    missingId: {
      // id is set before each lookup so the message names the first child that is absent; if
      // guidelineStart is missing, the error names guidelineStart, not guidelineEnd.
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
      View ivBasketButtonFirstProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivBasketButtonFirstProduct == null) {
        break missingId;
      }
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

      // findChildViewById searches below the root but not the root itself, so the root is taken by
      // a cast; a root that is not a ConstraintLayout fails here with ClassCastException.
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

      return new BasketBtnThreeProductsBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, binding_ivBasketButtonFirstProduct, binding_ivBasketButtonSecondProduct,
          binding_ivBasketButtonThirdProduct, rootBasket, tvBasketButtonTitle,
          tvBasketButtonTotalCount);
    }
    // getResourceName turns the failing int id into its full resource name for the message;
    // throwing instead of returning null means callers never get a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
