/*
 * Binds the item_profile_orders layout: a ConstraintLayout with an icon, two titles, a count, a
 * count skeleton and a ShimmerFrameLayout. The inflate overloads load the layout and pass its root
 * to bind. bind looks up the six children in alphabetical field order and builds the object only
 * if none is missing. Otherwise it throws with the resource name of the first missing id. Every
 * field is final and public, so callers work on the views directly through this object.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.velvovex.android.R;

public final class ItemProfileOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView profileOrdersCountSkeleton;

  @NonNull
  public final AppCompatTextView profileOrdersPlaceholder;

  @NonNull
  public final ShimmerFrameLayout profileOrdersShimmerLayout;

  @NonNull
  public final AppCompatTextView tvMyOrders;

  @NonNull
  public final AppCompatTextView tvMyOrdersCount;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemProfileOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView profileOrdersCountSkeleton,
      @NonNull AppCompatTextView profileOrdersPlaceholder,
      @NonNull ShimmerFrameLayout profileOrdersShimmerLayout,
      @NonNull AppCompatTextView tvMyOrders, @NonNull AppCompatTextView tvMyOrdersCount) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.profileOrdersCountSkeleton = profileOrdersCountSkeleton;
    this.profileOrdersPlaceholder = profileOrdersPlaceholder;
    this.profileOrdersShimmerLayout = profileOrdersShimmerLayout;
    this.tvMyOrders = tvMyOrders;
    this.tvMyOrdersCount = tvMyOrdersCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no layout params from a container and no attachment.
   */
  @NonNull
  public static ItemProfileOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params sized for that parent
    // without being added to it yet.
    View root = inflater.inflate(R.layout.item_profile_orders, parent, false);
    if (attachToParent) {
      // Adds the view only on request; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so when several views are absent the first in
    // the order below is reported; for example, with profileOrdersPlaceholder and tvMyOrdersCount
    // both missing, the message names profileOrdersPlaceholder.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.profileOrdersCountSkeleton;
      // The skeleton and tvMyOrdersCount are separate required views, even though both belong to
      // the count area.
      AppCompatTextView profileOrdersCountSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (profileOrdersCountSkeleton == null) {
        break missingId;
      }

      id = R.id.profileOrdersPlaceholder;
      AppCompatTextView profileOrdersPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (profileOrdersPlaceholder == null) {
        break missingId;
      }

      id = R.id.profileOrdersShimmerLayout;
      // The shimmer container is looked up like any other child, and its absence is treated as a
      // missing view.
      ShimmerFrameLayout profileOrdersShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileOrdersShimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvMyOrders;
      AppCompatTextView tvMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrders == null) {
        break missingId;
      }

      id = R.id.tvMyOrdersCount;
      AppCompatTextView tvMyOrdersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrdersCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemProfileOrdersBinding((ConstraintLayout) rootView, ivIcon,
          profileOrdersCountSkeleton, profileOrdersPlaceholder, profileOrdersShimmerLayout,
          tvMyOrders, tvMyOrdersCount);
    }
    // Resolves the missing id to a package:id/entry name before throwing, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
