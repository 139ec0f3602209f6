/*
 * Binds the item_profile_navigation layout, a ConstraintLayout with one image child and one text
 * child. inflate loads the layout, adds it to a parent if asked, and hands the result to bind.
 * bind requires both children to be present and the root to be a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemProfileNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvNavigation;

  /**
   * Reachable only from bind, after both lookups have succeeded.
   */
  private ItemProfileNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvNavigation) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvNavigation = tvNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, leaving placement to the caller.
   */
  @NonNull
  public static ItemProfileNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching is done separately by addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_profile_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ivIcon is checked first, so a layout missing both children reports ivIcon.
    missingId: {
      id = R.id.ivIcon;
      // Other profile item bindings use the same id, ivIcon; the lookup is scoped to this
      // rootView, so it finds only this item's icon.
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvNavigation;
      AppCompatTextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      return new ItemProfileNavigationBinding((ConstraintLayout) rootView, ivIcon, tvNavigation);
    }
    // id names the failed lookup, and the resource name is resolved from the root's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
