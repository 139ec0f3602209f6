/*
 * Wraps the basket preorder layout in an object with one typed field per required view, so callers
 * reach the amount, delivery, discount and total views without repeated lookups. Callers either
 * inflate the layout, which then goes through bind, or call bind on a view they already hold. bind
 * finds each child by id, stops at the first one that is absent, and passes all of them to the
 * private constructor. The fields refer to the same view objects as the tree, so changes made
 * through them show on screen.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentYourBasketPreorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amountPreorder;

  @NonNull
  public final AppCompatTextView deliveryAmountPreorder;

  @NonNull
  public final LinearLayoutCompat deliveryAmountPreorderLayout;

  @NonNull
  public final RecyclerView discountDetailingList;

  @NonNull
  public final AppCompatTextView discountsPreorder;

  @NonNull
  public final LinearLayoutCompat discountsPreorderLayout;

  @NonNull
  public final AppCompatTextView totalPricePreorder;

  /**
   * Same object as the root returned by getRoot, not a separate child; bind fills it by casting
   * the root view.
   */
  @NonNull
  public final LinearLayoutCompat yourBasketLayout;

  /**
   * Private, so bind is the only way to build an instance, and every field is therefore non-null
   * once construction succeeds.
   */
  private ComponentYourBasketPreorderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amountPreorder, @NonNull AppCompatTextView deliveryAmountPreorder,
      @NonNull LinearLayoutCompat deliveryAmountPreorderLayout,
      @NonNull RecyclerView discountDetailingList, @NonNull AppCompatTextView discountsPreorder,
      @NonNull LinearLayoutCompat discountsPreorderLayout,
      @NonNull AppCompatTextView totalPricePreorder,
      @NonNull LinearLayoutCompat yourBasketLayout) {
    this.rootView = rootView;
    this.amountPreorder = amountPreorder;
    this.deliveryAmountPreorder = deliveryAmountPreorder;
    this.deliveryAmountPreorderLayout = deliveryAmountPreorderLayout;
    this.discountDetailingList = discountDetailingList;
    this.discountsPreorder = discountsPreorder;
    this.discountsPreorderLayout = discountsPreorderLayout;
    this.totalPricePreorder = totalPricePreorder;
    this.yourBasketLayout = yourBasketLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentYourBasketPreorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view because attachToRoot is passed as false, so parent only
   * supplies layout parameters; addView then attaches it when attachToParent is true, which means
   * a true flag needs a non-null parent.
   */
  @NonNull
  public static ComponentYourBasketPreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_your_basket_preorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentYourBasketPreorderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id naming the first missing view, which the code after the block reports.
    missingId: {
      id = R.id.amountPreorder;
      // findChildViewById searches the root's descendants and returns null when none has the id;
      // the result takes the local's declared type, so a view of another class at this id fails
      // with a ClassCastException.
      AppCompatTextView amountPreorder = ViewBindings.findChildViewById(rootView, id);
      if (amountPreorder == null) {
        break missingId;
      }

      id = R.id.deliveryAmountPreorder;
      AppCompatTextView deliveryAmountPreorder = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAmountPreorder == null) {
        break missingId;
      }

      id = R.id.deliveryAmountPreorderLayout;
      LinearLayoutCompat deliveryAmountPreorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAmountPreorderLayout == null) {
        break missingId;
      }

      id = R.id.discountDetailingList;
      RecyclerView discountDetailingList = ViewBindings.findChildViewById(rootView, id);
      if (discountDetailingList == null) {
        break missingId;
      }

      id = R.id.discountsPreorder;
      AppCompatTextView discountsPreorder = ViewBindings.findChildViewById(rootView, id);
      if (discountsPreorder == null) {
        break missingId;
      }

      id = R.id.discountsPreorderLayout;
      LinearLayoutCompat discountsPreorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountsPreorderLayout == null) {
        break missingId;
      }

      id = R.id.totalPricePreorder;
      AppCompatTextView totalPricePreorder = ViewBindings.findChildViewById(rootView, id);
      if (totalPricePreorder == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById searches, so it is taken by cast; a root
      // that is not a LinearLayoutCompat fails here with a ClassCastException instead of the
      // missing-view error.
      LinearLayoutCompat yourBasketLayout = (LinearLayoutCompat) rootView;

      return new ComponentYourBasketPreorderBinding((LinearLayoutCompat) rootView, amountPreorder,
          deliveryAmountPreorder, deliveryAmountPreorderLayout, discountDetailingList,
          discountsPreorder, discountsPreorderLayout, totalPricePreorder, yourBasketLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so if amountPreorder is absent the message names that id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
