/*
 * Gives typed access to the to-pay block of the component_to_pay layout: a cost label, the
 * LinearLayout around it, a discounts RecyclerView and the sum label, all inside a LinearLayout
 * root. The inflate overloads build the tree and call bind. bind looks up the four children by id
 * in order, casts the root, and returns the binding, or throws naming the first missing id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

/**
 * The returned ViewBinding's inflate method inflates R.layout.component_to_pay
 */
public final class ComponentToPayBinding implements ViewBinding {
  /**
   * Obtained by cast in bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cost;

  /**
   * Found by id as a child, so it is a different view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final RecyclerView discountsList;

  @NonNull
  public final AppCompatTextView toPaySum;

  private ComponentToPayBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView cost,
      @NonNull LinearLayout costLayout, @NonNull RecyclerView discountsList,
      @NonNull AppCompatTextView toPaySum) {
    this.rootView = rootView;
    this.cost = cost;
    this.costLayout = costLayout;
    this.discountsList = discountsList;
    this.toPaySum = toPaySum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentToPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root and not parent.
    View root = inflater.inflate(R.layout.component_to_pay, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentToPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cost, costLayout, discountsList, toPaySum; with the list and the sum both
    // missing, only discountsList is reported.
    missingId: {
      id = R.id.cost;
      AppCompatTextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.costLayout;
      LinearLayout costLayout = ViewBindings.findChildViewById(rootView, id);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.discountsList;
      RecyclerView discountsList = ViewBindings.findChildViewById(rootView, id);
      if (discountsList == null) {
        break missingId;
      }

      id = R.id.toPaySum;
      AppCompatTextView toPaySum = ViewBindings.findChildViewById(rootView, id);
      if (toPaySum == null) {
        break missingId;
      }

      // The cast happens after every lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new ComponentToPayBinding((LinearLayout) rootView, cost, costLayout, discountsList,
          toPaySum);
    }
    // id identifies the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
