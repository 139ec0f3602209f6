/*
 * Wraps the ShimmerFrameLayout root of the skeleton_streams layout and exposes it both through
 * getRoot and as loadingStreams. bind only null-checks the root and casts it, and makes no child
 * lookups, so it never raises a missing-view error.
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

public final class SkeletonStreamsBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the single cast root to both fields.
   */
  @NonNull
  public final ShimmerFrameLayout loadingStreams;

  private SkeletonStreamsBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout loadingStreams) {
    this.rootView = rootView;
    this.loadingStreams = loadingStreams;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonStreamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonStreamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root, then attached when requested.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_streams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonStreamsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingStreams is the root itself, taken by cast and not searched. A root of another type
    // throws ClassCastException here.
    ShimmerFrameLayout loadingStreams = (ShimmerFrameLayout) rootView;

    return new SkeletonStreamsBinding((ShimmerFrameLayout) rootView, loadingStreams);
  }
}
