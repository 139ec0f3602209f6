/*
 * Binds the views of the basket_btn_two_products layout into typed final fields. The two inflate
 * overloads inflate the layout and pass its root to bind, and an existing root can also be passed
 * to bind directly. bind looks up the same set of child ids as the three-product basket button,
 * including a third product child, and wraps each product child in an ItemBasketBtnBinding. The
 * first id not found ends binding with a NullPointerException, and a complete set of views
 * produces an instance through the private constructor.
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

public final class BasketBtnTwoProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ItemBasketBtnBinding ivBasketButtonFirstProduct;

  @NonNull
  public final ItemBasketBtnBinding ivBasketButtonSecondProduct;

  /**
   * Filled in the same way as the first two product fields; bind requires a child with this id, so
   * the inflated layout must contain it or binding throws.
   */
  @NonNull
  public final ItemBasketBtnBinding ivBasketButtonThirdProduct;

  /**
   * Refers to the root view itself, cast to ConstraintLayout, and is the object also returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootBasket;

  @NonNull
  public final AppCompatTextView tvBasketButtonTitle;

  @NonNull
  public final AppCompatTextView tvBasketButtonTotalCount;

  private BasketBtnTwoProductsBinding(@NonNull ConstraintLayout rootView,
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
  public static BasketBtnTwoProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketBtnTwoProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false here because the inflater would otherwise return the parent, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.basket_btn_two_products, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketBtnTwoProductsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block to the error path below, skipping
    // the constructor call.
    missingId: {
      // id is overwritten before each lookup, so when a break happens it still holds the id of the
      // child that was not found.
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

      // The root is not matched by findChildViewById, which searches its descendants, so it is
      // cast directly; a root of another type throws ClassCastException.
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

      return new BasketBtnTwoProductsBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, binding_ivBasketButtonFirstProduct, binding_ivBasketButtonSecondProduct,
          binding_ivBasketButtonThirdProduct, rootBasket, tvBasketButtonTitle,
          tvBasketButtonTotalCount);
    }
    // Converts the remembered int id into its resource name so the exception message says which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
