/*
 * Binds the order-amounts section: a delivery sum text inside its own row layout, a RecyclerView
 * of discounts, and texts for the total and the amount paid. inflate builds the tree from
 * R.layout.layout_amounts_discounts_story_order and hands it to bind. bind looks up six ids in
 * order and either returns a binding holding all of them or throws on the first one missing. The
 * LinearLayoutCompat root has no public field and is reached only through getRoot.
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

public final class LayoutAmountsDiscountsStoryOrderBinding implements ViewBinding {
  /**
   * No public field aliases this root; getRoot is the only way callers reach it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView deliverySumStoryOrder;

  /**
   * Found by id beneath the root, so it is a separate view from rootView even though both are
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat deliverySumStoryOrderLayout;

  @NonNull
  public final RecyclerView discountsList;

  @NonNull
  public final AppCompatTextView totalPaidStoryOrder;

  @NonNull
  public final AppCompatTextView totalPaidStoryOrderLabel;

  @NonNull
  public final AppCompatTextView totalPositionsPriceStoryOrder;

  /**
   * Private; only bind constructs instances, and only after every lookup has succeeded.
   */
  private LayoutAmountsDiscountsStoryOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView deliverySumStoryOrder,
      @NonNull LinearLayoutCompat deliverySumStoryOrderLayout,
      @NonNull RecyclerView discountsList, @NonNull AppCompatTextView totalPaidStoryOrder,
      @NonNull AppCompatTextView totalPaidStoryOrderLabel,
      @NonNull AppCompatTextView totalPositionsPriceStoryOrder) {
    this.rootView = rootView;
    this.deliverySumStoryOrder = deliverySumStoryOrder;
    this.deliverySumStoryOrderLayout = deliverySumStoryOrderLayout;
    this.discountsList = discountsList;
    this.totalPaidStoryOrder = totalPaidStoryOrder;
    this.totalPaidStoryOrderLabel = totalPaidStoryOrderLabel;
    this.totalPositionsPriceStoryOrder = totalPositionsPriceStoryOrder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmountsDiscountsStoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmountsDiscountsStoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent, which
    // bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.layout_amounts_discounts_story_order, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmountsDiscountsStoryOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so an early break leaves it naming the missing view. For
    // example, if discountsList is absent, the three total text views are never searched and the
    // error reports R.id.discountsList.
    missingId: {
      id = R.id.deliverySumStoryOrder;
      AppCompatTextView deliverySumStoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (deliverySumStoryOrder == null) {
        break missingId;
      }

      id = R.id.deliverySumStoryOrderLayout;
      LinearLayoutCompat deliverySumStoryOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverySumStoryOrderLayout == null) {
        break missingId;
      }

      id = R.id.discountsList;
      RecyclerView discountsList = ViewBindings.findChildViewById(rootView, id);
      if (discountsList == null) {
        break missingId;
      }

      id = R.id.totalPaidStoryOrder;
      AppCompatTextView totalPaidStoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (totalPaidStoryOrder == null) {
        break missingId;
      }

      id = R.id.totalPaidStoryOrderLabel;
      AppCompatTextView totalPaidStoryOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPaidStoryOrderLabel == null) {
        break missingId;
      }

      id = R.id.totalPositionsPriceStoryOrder;
      AppCompatTextView totalPositionsPriceStoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (totalPositionsPriceStoryOrder == null) {
        break missingId;
      }

      // The cast runs only after all six views are found; a root of another type throws
      // ClassCastException here.
      return new LayoutAmountsDiscountsStoryOrderBinding((LinearLayoutCompat) rootView,
          deliverySumStoryOrder, deliverySumStoryOrderLayout, discountsList, totalPaidStoryOrder,
          totalPaidStoryOrderLabel, totalPositionsPriceStoryOrder);
    }
    // Message like "ru.velvovex.android:id/discountsList". The id always comes from R, so the name
    // lookup has a resource to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so only the message tells which id the
    // layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
