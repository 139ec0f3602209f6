/*
 * Binds fragment_table_sizes: inflate builds the tree from the layout and bind resolves its
 * children by id into a holder of final fields. Besides plain views it holds a constraint Group, a
 * RecyclerView, a NestedScrollView and the binding of an included skeleton layout. Field root is
 * the very same object as the private rootView, not a looked-up child, so both point at the
 * layout's top ConstraintLayout. A missing required child stops bind with a NullPointerException
 * that names it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentTableSizesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCloseTableSize;

  /**
   * A ConstraintLayout Group; like the other children, it must be found under the root or bind
   * fails.
   */
  @NonNull
  public final Group emptyTableSizesGroup;

  @NonNull
  public final AppCompatImageView ivTableImage;

  /**
   * Same object as rootView; bind sets it from a cast rather than a lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvSizes;

  /**
   * Holds the binding built from the included skeleton view, not that view itself.
   */
  @NonNull
  public final SkeletonTableSizesBinding skeletonTableSizes;

  @NonNull
  public final NestedScrollView tableSizesScrollView;

  @NonNull
  public final AppCompatTextView topLabel;

  @NonNull
  public final AppCompatTextView tvDescEmptyTableSizes;

  @NonNull
  public final AppCompatTextView tvLabelEmptyTableSizes;

  @NonNull
  public final AppCompatTextView tvTableSizesDescription;

  private FragmentTableSizesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCloseTableSize, @NonNull Group emptyTableSizesGroup,
      @NonNull AppCompatImageView ivTableImage, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvSizes, @NonNull SkeletonTableSizesBinding skeletonTableSizes,
      @NonNull NestedScrollView tableSizesScrollView, @NonNull AppCompatTextView topLabel,
      @NonNull AppCompatTextView tvDescEmptyTableSizes,
      @NonNull AppCompatTextView tvLabelEmptyTableSizes,
      @NonNull AppCompatTextView tvTableSizesDescription) {
    this.rootView = rootView;
    this.btnCloseTableSize = btnCloseTableSize;
    this.emptyTableSizesGroup = emptyTableSizesGroup;
    this.ivTableImage = ivTableImage;
    this.root = root;
    this.rvSizes = rvSizes;
    this.skeletonTableSizes = skeletonTableSizes;
    this.tableSizesScrollView = tableSizesScrollView;
    this.topLabel = topLabel;
    this.tvDescEmptyTableSizes = tvDescEmptyTableSizes;
    this.tvLabelEmptyTableSizes = tvLabelEmptyTableSizes;
    this.tvTableSizesDescription = tvTableSizesDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableSizesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_table_sizes, parent, false);
    if (attachToParent) {
      // Attaching is optional and done by hand, so a caller that passes attachToParent true must
      // also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableSizesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id before searching, so when the block breaks, id names the view that was
    // not found; the order decides which one is reported if several are absent.
    missingId: {
      id = R.id.btnCloseTableSize;
      MaterialButton btnCloseTableSize = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTableSize == null) {
        break missingId;
      }

      id = R.id.emptyTableSizesGroup;
      Group emptyTableSizesGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyTableSizesGroup == null) {
        break missingId;
      }

      id = R.id.ivTableImage;
      AppCompatImageView ivTableImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTableImage == null) {
        break missingId;
      }

      // Takes the root itself instead of searching its children, so this step has no null check
      // and only fails if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvSizes;
      RecyclerView rvSizes = ViewBindings.findChildViewById(rootView, id);
      if (rvSizes == null) {
        break missingId;
      }

      id = R.id.skeletonTableSizes;
      View skeletonTableSizes = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTableSizes == null) {
        break missingId;
      }
      // Wraps the found include root with SkeletonTableSizesBinding.bind; the resulting binding,
      // not the raw view, goes into the constructor.
      SkeletonTableSizesBinding binding_skeletonTableSizes = SkeletonTableSizesBinding.bind(skeletonTableSizes);

      id = R.id.tableSizesScrollView;
      NestedScrollView tableSizesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tableSizesScrollView == null) {
        break missingId;
      }

      id = R.id.topLabel;
      AppCompatTextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.tvDescEmptyTableSizes;
      AppCompatTextView tvDescEmptyTableSizes = ViewBindings.findChildViewById(rootView, id);
      if (tvDescEmptyTableSizes == null) {
        break missingId;
      }

      id = R.id.tvLabelEmptyTableSizes;
      AppCompatTextView tvLabelEmptyTableSizes = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmptyTableSizes == null) {
        break missingId;
      }

      id = R.id.tvTableSizesDescription;
      AppCompatTextView tvTableSizesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTableSizesDescription == null) {
        break missingId;
      }

      // rootView is cast a second time here, so root and rootView end up as the same instance in
      // the new object.
      return new FragmentTableSizesBinding((ConstraintLayout) rootView, btnCloseTableSize,
          emptyTableSizesGroup, ivTableImage, root, rvSizes, binding_skeletonTableSizes,
          tableSizesScrollView, topLabel, tvDescEmptyTableSizes, tvLabelEmptyTableSizes,
          tvTableSizesDescription);
    }
    // Only reached through a break, with id set, for example, to R.id.topLabel when every lookup
    // before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
