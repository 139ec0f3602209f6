/*
 * Gives typed access to the single ReviewViewerComponent in the review viewer layout, whose root
 * is a LinearLayoutCompat. Both inflate overloads inflate that layout and pass the root to bind,
 * which throws if the component is absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.screens.reviews.video_reviews.review_viewer.ReviewViewerComponent;

public final class FragmentReviewViwerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ReviewViewerComponent reviews;

  private FragmentReviewViwerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ReviewViewerComponent reviews) {
    this.rootView = rootView;
    this.reviews = reviews;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewViwerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewViwerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so a non-null parent only supplies layout params; attaching happens
    // on the next step and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_review_viwer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewViwerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With one required view, id can only hold R.id.reviews when the block is left, so that is the
    // only name the exception can report.
    missingId: {
      id = R.id.reviews;
      ReviewViewerComponent reviews = ViewBindings.findChildViewById(rootView, id);
      if (reviews == null) {
        break missingId;
      }

      return new FragmentReviewViwerBinding((LinearLayoutCompat) rootView, reviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
