/*
 * Binds the order-totals layout's views to typed fields so callers need not look up ids
 * themselves. The inflate overloads build the view tree from R.layout.component_order_totals and
 * pass its root to bind, and bind can also be called directly on a view that already exists. bind
 * looks up eight children in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that id. When bind succeeds, every public field holds a non-null view taken
 * from that one root.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

/**
 * Instances can only come from bind, so a caller who holds an instance knows all eight views were
 * found under the same root.
 */
public final class ComponentOrderTotalsBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout, and it is what
   * getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together, so the bonus
   * and delivery rows can each be shown or hidden with one call.
   */
  @NonNull
  public final Group orderTotalsBonusAmountGroup;

  @NonNull
  public final TextView orderTotalsBonusAmountLabel;

  @NonNull
  public final TextView orderTotalsBonusAmountValue;

  @NonNull
  public final Group orderTotalsDeliveryPriceGroup;

  @NonNull
  public final TextView orderTotalsDeliveryPriceLabel;

  @NonNull
  public final TextView orderTotalsDeliveryPriceValue;

  @NonNull
  public final TextView orderTotalsPriceLabel;

  @NonNull
  public final TextView orderTotalsPriceValue;

  /**
   * Private so that bind, after its null checks, is the only place that builds an instance.
   */
  private ComponentOrderTotalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group orderTotalsBonusAmountGroup, @NonNull TextView orderTotalsBonusAmountLabel,
      @NonNull TextView orderTotalsBonusAmountValue,
      @NonNull Group orderTotalsDeliveryPriceGroup,
      @NonNull TextView orderTotalsDeliveryPriceLabel,
      @NonNull TextView orderTotalsDeliveryPriceValue, @NonNull TextView orderTotalsPriceLabel,
      @NonNull TextView orderTotalsPriceValue) {
    this.rootView = rootView;
    this.orderTotalsBonusAmountGroup = orderTotalsBonusAmountGroup;
    this.orderTotalsBonusAmountLabel = orderTotalsBonusAmountLabel;
    this.orderTotalsBonusAmountValue = orderTotalsBonusAmountValue;
    this.orderTotalsDeliveryPriceGroup = orderTotalsDeliveryPriceGroup;
    this.orderTotalsDeliveryPriceLabel = orderTotalsDeliveryPriceLabel;
    this.orderTotalsDeliveryPriceValue = orderTotalsDeliveryPriceValue;
    this.orderTotalsPriceLabel = orderTotalsPriceLabel;
    this.orderTotalsPriceValue = orderTotalsPriceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, and the caller must
   * add it to a hierarchy themselves.
   */
  @NonNull
  public static ComponentOrderTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentOrderTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the parent only supplies layout params
    // while adding the view stays under this method's control.
    View root = inflater.inflate(R.layout.component_order_totals, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child is missing, and ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ComponentOrderTotalsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a failure can name the missing view.
    int id;
    // Any failed lookup breaks out of this block with id still set to that view's id, so the code
    // after the block names the first missing view and skips the rest.
    missingId: {
      id = R.id.orderTotalsBonusAmountGroup;
      Group orderTotalsBonusAmountGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalsBonusAmountGroup == null) {
        break missingId;
      }

      id = R.id.orderTotalsBonusAmountLabel;
      TextView orderTotalsBonusAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalsBonusAmountLabel == null) {
        break missingId;
      }

      id = R.id.orderTotalsBonusAmountValue;
      TextView orderTotalsBonusAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalsBonusAmountValue == null) {
        break missingId;
      }

      id = R.id.orderTotalsDeliveryPriceGroup;
      Group orderTotalsDeliveryPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalsDeliveryPriceGroup == null) {
        break missingId;
      }

      id = R.id.orderTotalsDeliveryPriceLabel;
      TextView orderTotalsDeliveryPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalsDeliveryPriceLabel == null) {
        break missingId;
      }

      id = R.id.orderTotalsDeliveryPriceValue;
      TextView orderTotalsDeliveryPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalsDeliveryPriceValue == null) {
        break missingId;
      }

      id = R.id.orderTotalsPriceLabel;
      TextView orderTotalsPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalsPriceLabel == null) {
        break missingId;
      }

      id = R.id.orderTotalsPriceValue;
      TextView orderTotalsPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalsPriceValue == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned views.
      return new ComponentOrderTotalsBinding((ConstraintLayout) rootView,
          orderTotalsBonusAmountGroup, orderTotalsBonusAmountLabel, orderTotalsBonusAmountValue,
          orderTotalsDeliveryPriceGroup, orderTotalsDeliveryPriceLabel,
          orderTotalsDeliveryPriceValue, orderTotalsPriceLabel, orderTotalsPriceValue);
    }
    // getResourceName turns the numeric id into its resource name, so the error message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
