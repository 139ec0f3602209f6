/*
 * Binds the skeleton_table_sizes layout, made of a ShimmerFrameLayout root, eight plain
 * placeholder views, and six rows each wrapped in SkeletonTableSizesItemBinding. bind resolves
 * every id under the root in a fixed order and calls the private constructor only after all of
 * them succeed, so an instance always has all fifteen public fields set. Rows view4 through view9
 * go through the item class, which in turn requires each row to contain its own view2 and view3. A
 * failure there throws from the nested bind, naming that child's id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.velvovex.android.R;

public final class SkeletonTableSizesBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * This is the same object as rootView, since bind assigns the one cast root to both fields.
   */
  @NonNull
  public final ShimmerFrameLayout tableSizesSkeleton;

  /**
   * The plain View fields vie11 through view3 hold whatever view is found under the matching id,
   * without narrowing the type. Any view class is therefore accepted for them.
   */
  @NonNull
  public final View vie11;

  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * view4 through view9 hold item bindings rather than views. Reach each row's RelativeLayout
   * through its getRoot, and its two placeholders through its own view2 and view3 fields.
   */
  @NonNull
  public final SkeletonTableSizesItemBinding view4;

  @NonNull
  public final SkeletonTableSizesItemBinding view5;

  @NonNull
  public final SkeletonTableSizesItemBinding view6;

  @NonNull
  public final SkeletonTableSizesItemBinding view7;

  @NonNull
  public final SkeletonTableSizesItemBinding view8;

  @NonNull
  public final SkeletonTableSizesItemBinding view9;

  private SkeletonTableSizesBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout tableSizesSkeleton, @NonNull View vie11, @NonNull View view1,
      @NonNull View view10, @NonNull View view12, @NonNull View view13,
      @NonNull View view14, @NonNull View view2, @NonNull View view3,
      @NonNull SkeletonTableSizesItemBinding view4, @NonNull SkeletonTableSizesItemBinding view5,
      @NonNull SkeletonTableSizesItemBinding view6, @NonNull SkeletonTableSizesItemBinding view7,
      @NonNull SkeletonTableSizesItemBinding view8, @NonNull SkeletonTableSizesItemBinding view9) {
    this.rootView = rootView;
    this.tableSizesSkeleton = tableSizesSkeleton;
    this.vie11 = vie11;
    this.view1 = view1;
    this.view10 = view10;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonTableSizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonTableSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false hands bind the ShimmerFrameLayout root it casts, not the
    // parent. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.skeleton_table_sizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonTableSizesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run vie11, view1, view10, view12, view13, view14, view2, view3, and then view4 to
    // view9, and the first miss ends the search. If both view1 and view8 are missing, the message
    // names only view1.
    missingId: {
      // tableSizesSkeleton is the root itself, cast rather than searched. A root that is not a
      // ShimmerFrameLayout throws ClassCastException before any lookup runs.
      ShimmerFrameLayout tableSizesSkeleton = (ShimmerFrameLayout) rootView;

      View vie11;
      id = R.id.vie11;
      vie11 = ViewBindings.findChildViewById(rootView, id);
      if (vie11 == null) {
        break missingId;
      }

      View view1;
      id = R.id.view1;
      view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      View view10;
      id = R.id.view10;
      view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      View view12;
      id = R.id.view12;
      view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      View view13;
      id = R.id.view13;
      view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      View view14;
      id = R.id.view14;
      view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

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

      View view4;
      id = R.id.view4;
      view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }
      // Each row is bound as soon as it is found. A row missing its own view2 or view3 therefore
      // throws from SkeletonTableSizesItemBinding.bind before later rows such as view5 are looked
      // up.
      SkeletonTableSizesItemBinding binding_view4 = SkeletonTableSizesItemBinding.bind(view4);

      View view5;
      id = R.id.view5;
      view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }
      SkeletonTableSizesItemBinding binding_view5 = SkeletonTableSizesItemBinding.bind(view5);

      View view6;
      id = R.id.view6;
      view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }
      SkeletonTableSizesItemBinding binding_view6 = SkeletonTableSizesItemBinding.bind(view6);

      View view7;
      id = R.id.view7;
      view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }
      SkeletonTableSizesItemBinding binding_view7 = SkeletonTableSizesItemBinding.bind(view7);

      View view8;
      id = R.id.view8;
      view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }
      SkeletonTableSizesItemBinding binding_view8 = SkeletonTableSizesItemBinding.bind(view8);

      View view9;
      id = R.id.view9;
      view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }
      SkeletonTableSizesItemBinding binding_view9 = SkeletonTableSizesItemBinding.bind(view9);

      // The row bindings found their view2 and view3 under each row's own root. That search is
      // separate from the view2 and view3 fields here, which were searched from rootView.
      return new SkeletonTableSizesBinding((ShimmerFrameLayout) rootView, tableSizesSkeleton, vie11, view1,
          view10, view12, view13, view14, view2, view3, binding_view4, binding_view5,
          binding_view6, binding_view7, binding_view8, binding_view9);
    }
    // Reached only by a break, with id still holding the first id whose lookup returned null.
    // getResourceName turns that id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
