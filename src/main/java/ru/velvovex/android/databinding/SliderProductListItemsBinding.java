/*
 * Binds the slider_product_list_items layout, made of a ConstraintLayout root, a RecyclerView
 * named rvItems, and an AppCompatTextView named tvTitle. bind finds the two children under the
 * root and builds the instance only when both exist. rootComponent is the root itself, exposed
 * under a second name, so no search is made for it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class SliderProductListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the one cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout rootComponent;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvTitle;

  private SliderProductListItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootComponent, @NonNull RecyclerView rvItems,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rootComponent = rootComponent;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderProductListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderProductListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own ConstraintLayout for bind to
    // cast, not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.slider_product_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderProductListItemsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Taken by casting the root rather than by searching for it. A root of another type throws
      // ClassCastException before rvItems or tvTitle is looked up.
      ConstraintLayout rootComponent = (ConstraintLayout) rootView;

      RecyclerView rvItems;
      id = R.id.rvItems;
      // A view under this id that is not a RecyclerView fails with ClassCastException on this
      // assignment, rather than with the missing-view message.
      rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      AppCompatTextView tvTitle;
      id = R.id.tvTitle;
      // The view found here must be an AppCompatTextView. Any other type fails on assignment in
      // the same way as rvItems.
      tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SliderProductListItemsBinding((ConstraintLayout) rootView, rootComponent, rvItems,
          tvTitle);
    }
    // Reached only by a break, with id still holding rvItems or tvTitle, whichever lookup returned
    // null first. getResourceName turns that id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
