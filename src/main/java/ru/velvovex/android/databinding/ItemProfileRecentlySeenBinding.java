/*
 * Binds the item_profile_recently_seen layout, a ConstraintLayout with an icon and a single text
 * view. inflate loads the layout and hands it to bind. bind finds both children by id, then wraps
 * them with the root, and throws if either is missing.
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

public final class ItemProfileRecentlySeenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvMyOrders;

  /**
   * Private, so construction goes through bind's null checks.
   */
  private ItemProfileRecentlySeenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvMyOrders) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMyOrders = tvMyOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the view is returned detached and without container layout params.
   */
  @NonNull
  public static ItemProfileRecentlySeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileRecentlySeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the addView call below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_profile_recently_seen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileRecentlySeenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ivIcon is looked up first, so if both children are absent the exception names ivIcon.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMyOrders;
      // The lookup is scoped to this root, so the id tvMyOrders, which the orders, recently-seen
      // and support bindings all use, resolves to this item's own view.
      AppCompatTextView tvMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrders == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemProfileRecentlySeenBinding((ConstraintLayout) rootView, ivIcon, tvMyOrders);
    }
    // Turns the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
