/*
 * Binds one row of the skeleton_table_sizes_item layout, a RelativeLayout root with two required
 * children, view2 and view3. SkeletonTableSizesBinding calls bind on each of its six rows. A row
 * layout missing either child therefore also makes the parent's bind fail, with this class's
 * exception naming the missing child.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class SkeletonTableSizesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private SkeletonTableSizesItemBinding(@NonNull RelativeLayout rootView, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonTableSizesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonTableSizesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the row's own RelativeLayout root, then added to parent when
    // requested. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_table_sizes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonTableSizesItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the lookup in progress, so a missing view2 reports view2 and view3 is never
    // searched. If view2 is present and only view3 is missing, the message names view3.
    missingId: {
      View view2;
      id = R.id.view2;
      view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      View view3;
      id = R.id.view3;
      view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and this happens only
      // after both children were found.
      return new SkeletonTableSizesItemBinding((RelativeLayout) rootView, view2, view3);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name, so the
    // exception says which child the row lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
