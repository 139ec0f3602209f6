/*
 * Wraps the ShimmerFrameLayout root of the skeleton_notification_center layout. No child views are
 * looked up, so a non-null root of that type is the only requirement for binding.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.velvovex.android.R;

public final class SkeletonNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private SkeletonNotificationCenterBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the layout's own root comes back for bind instead
    // of the parent. With attachToParent true, parent must be non-null since addView is called on
    // it.
    View root = inflater.inflate(R.layout.skeleton_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonNotificationCenterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ShimmerFrameLayout.
    return new SkeletonNotificationCenterBinding((ShimmerFrameLayout) rootView);
  }
}
