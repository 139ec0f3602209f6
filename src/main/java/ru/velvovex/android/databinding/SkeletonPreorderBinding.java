/*
 * Wraps the ShimmerFrameLayout root of the skeleton_preorder layout and exposes it twice, through
 * getRoot and as basketSkeleton. bind only checks for null and casts. It makes no child lookups,
 * so it cannot fail with a missing-view error.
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

public final class SkeletonPreorderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the one cast root to both fields.
   */
  @NonNull
  public final ShimmerFrameLayout basketSkeleton;

  private SkeletonPreorderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout basketSkeleton) {
    this.rootView = rootView;
    this.basketSkeleton = basketSkeleton;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonPreorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout's own root, then added to parent when requested.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_preorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonPreorderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // basketSkeleton is the root itself, taken by cast rather than by search. A root of another
    // type throws ClassCastException here.
    ShimmerFrameLayout basketSkeleton = (ShimmerFrameLayout) rootView;

    return new SkeletonPreorderBinding((ShimmerFrameLayout) rootView, basketSkeleton);
  }
}
