/*
 * Binds the component_order_discounts layout, a ConstraintLayout root with a RecyclerView and a
 * title TextView found by id. inflate builds the tree, and bind resolves both views before the
 * private constructor runs. Either entry point therefore returns an instance with non-null fields
 * or throws.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentOrderDiscountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView orderDiscountsRecycler;

  @NonNull
  public final TextView orderDiscountsTitle;

  private ComponentOrderDiscountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView orderDiscountsRecycler, @NonNull TextView orderDiscountsTitle) {
    this.rootView = rootView;
    this.orderDiscountsRecycler = orderDiscountsRecycler;
    this.orderDiscountsTitle = orderDiscountsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOrderDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentOrderDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params, while the choice to
    // attach stays with attachToParent below.
    View root = inflater.inflate(R.layout.component_order_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentOrderDiscountsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.orderDiscountsRecycler;
      // Checked first, so if both views are absent the exception names orderDiscountsRecycler.
      RecyclerView orderDiscountsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountsRecycler == null) {
        break missingId;
      }

      id = R.id.orderDiscountsTitle;
      TextView orderDiscountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountsTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ComponentOrderDiscountsBinding((ConstraintLayout) rootView, orderDiscountsRecycler,
          orderDiscountsTitle);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
