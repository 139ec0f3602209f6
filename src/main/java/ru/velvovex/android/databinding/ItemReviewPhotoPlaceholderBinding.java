/*
 * Wraps the inflated item_review_photo_placeholder layout: a FrameLayout root holding one
 * ProgressBar. The inflate overloads and direct callers all pass through bind, which finds
 * reviewPhotoPlaceholderIndicator or throws a NullPointerException naming the missing id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemReviewPhotoPlaceholderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar reviewPhotoPlaceholderIndicator;

  private ItemReviewPhotoPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar reviewPhotoPlaceholderIndicator) {
    this.rootView = rootView;
    this.reviewPhotoPlaceholderIndicator = reviewPhotoPlaceholderIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewPhotoPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewPhotoPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_photo_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when the indicator is present, and returns a binding around that single child.
   */
  @NonNull
  public static ItemReviewPhotoPlaceholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.reviewPhotoPlaceholderIndicator;
      ProgressBar reviewPhotoPlaceholderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (reviewPhotoPlaceholderIndicator == null) {
        break missingId;
      }

      // The root is cast only after the child lookup, so a missing indicator is reported ahead of
      // a wrong root type.
      return new ItemReviewPhotoPlaceholderBinding((FrameLayout) rootView,
          reviewPhotoPlaceholderIndicator);
    }
    // Resolves the numeric id to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
