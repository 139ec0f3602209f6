/*
 * Binds the item_profile_notifications layout: an icon, a notifications text, a skeleton text and
 * a ShimmerFrameLayout, all under a ConstraintLayout root. Neither inflate overload touches the
 * child views; both route through bind. bind collects the four children in a fixed order and
 * throws on the first one that is absent. The class only holds references and sets no visibility,
 * so switching between the skeleton and the real text is outside it.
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

public final class ItemProfileNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView personalNotifications;

  @NonNull
  public final AppCompatTextView personalNotificationsSkeleton;

  @NonNull
  public final ShimmerFrameLayout profileNotificationsShimmerLayout;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ItemProfileNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView personalNotifications,
      @NonNull AppCompatTextView personalNotificationsSkeleton,
      @NonNull ShimmerFrameLayout profileNotificationsShimmerLayout) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.personalNotifications = personalNotifications;
    this.personalNotificationsSkeleton = personalNotificationsSkeleton;
    this.profileNotificationsShimmerLayout = profileNotificationsShimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ItemProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a requested attachment happens in the next step, after layout
    // params have been derived from parent.
    View root = inflater.inflate(R.layout.item_profile_notifications, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is ivIcon, personalNotifications, personalNotificationsSkeleton, then
    // profileNotificationsShimmerLayout; for example, if only the skeleton and the shimmer are
    // missing, the message names personalNotificationsSkeleton.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.personalNotifications;
      AppCompatTextView personalNotifications = ViewBindings.findChildViewById(rootView, id);
      if (personalNotifications == null) {
        break missingId;
      }

      id = R.id.personalNotificationsSkeleton;
      // The skeleton and the real text are separate views with their own ids, and the layout must
      // contain both.
      AppCompatTextView personalNotificationsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (personalNotificationsSkeleton == null) {
        break missingId;
      }

      id = R.id.profileNotificationsShimmerLayout;
      ShimmerFrameLayout profileNotificationsShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileNotificationsShimmerLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemProfileNotificationsBinding((ConstraintLayout) rootView, ivIcon,
          personalNotifications, personalNotificationsSkeleton,
          profileNotificationsShimmerLayout);
    }
    // id is the resource id whose lookup returned null just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
