/*
 * Binds the empty-state video reviews layout, exposing an image button and the LinearLayoutCompat
 * that holds it as fields on one object. Inflation always ends in bind, so every binding has both
 * children already resolved. If either child is absent, no binding is returned and a
 * NullPointerException names the missing resource.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutVideoReviewsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView addVideoButton;

  @NonNull
  public final LinearLayoutCompat addVideoLayout;

  private LayoutVideoReviewsEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView addVideoButton, @NonNull LinearLayoutCompat addVideoLayout) {
    this.rootView = rootView;
    this.addVideoButton = addVideoButton;
    this.addVideoLayout = addVideoLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoReviewsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoReviewsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; attachment happens
    // only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_reviews_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoReviewsEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookups run in declaration order and stop at the first null, so a layout missing both
    // children reports only addVideoButton.
    missingId: {
      id = R.id.addVideoButton;
      AppCompatImageView addVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (addVideoButton == null) {
        break missingId;
      }

      id = R.id.addVideoLayout;
      LinearLayoutCompat addVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVideoLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a different root type throws ClassCastException.
      return new LayoutVideoReviewsEmptyBinding((LinearLayoutCompat) rootView, addVideoButton,
          addVideoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
