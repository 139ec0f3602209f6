/*
 * Gives typed access to a small layout of two image views under a `ConstraintLayout` root.
 * `inflate` builds the tree and passes the root to `bind`, which finds both images by id and casts
 * the root for the `root` field.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutPresentStoryOrderInfoV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final ConstraintLayout root;

  private LayoutPresentStoryOrderInfoV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView8,
      @NonNull AppCompatImageView appCompatImageView9, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.appCompatImageView8 = appCompatImageView8;
    this.appCompatImageView9 = appCompatImageView9;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPresentStoryOrderInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPresentStoryOrderInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout's own root comes back and goes to `bind`; attaching, if
    // requested, is done next by hand.
    View root = inflater.inflate(R.layout.layout_present_story_order_info_v2, parent, false);
    if (attachToParent) {
      // Requires `parent` to be non-null whenever `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPresentStoryOrderInfoV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The two image lookups run in order; if `appCompatImageView8` is missing, the block is left
    // with its id and `appCompatImageView9` is not searched.
    missingId: {
      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView9;
      AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView9 == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so `root` and `getRoot()` refer to one object; a
      // root of another type throws `ClassCastException`.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LayoutPresentStoryOrderInfoV2Binding((ConstraintLayout) rootView,
          appCompatImageView8, appCompatImageView9, root);
    }
    // Only reached after a break, turning the stored id into a resource name such as one ending in
    // `id/appCompatImageView9`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
