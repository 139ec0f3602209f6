/*
 * Wraps the inflated video reviews layout in one object whose public fields give direct access to
 * its three children: an add button, a count text view and a RecyclerView, all under a
 * LinearLayoutCompat root. Both inflate overloads funnel into bind, which looks each child up by
 * id once, so callers read fields instead of repeating lookups. A binding is built only when every
 * child is found; otherwise bind throws before any object exists.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.screens.reviews.video_reviews.views.AddVideoReviewButton;

public final class LayoutVideoReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AddVideoReviewButton addNewVideoReview;

  @NonNull
  public final AppCompatTextView videoReviewsCount;

  @NonNull
  public final RecyclerView videoReviewsList;

  private LayoutVideoReviewsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AddVideoReviewButton addNewVideoReview,
      @NonNull AppCompatTextView videoReviewsCount, @NonNull RecyclerView videoReviewsList) {
    this.rootView = rootView;
    this.addNewVideoReview = addNewVideoReview;
    this.videoReviewsCount = videoReviewsCount;
    this.videoReviewsList = videoReviewsList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is never attached, so
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so parent only supplies layout params; attaching
    // happens by hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_video_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoReviewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Children are checked in a fixed order and id always holds the one being looked up, so if
    // both videoReviewsCount and videoReviewsList are absent, only videoReviewsCount is reported.
    missingId: {
      id = R.id.addNewVideoReview;
      // The generic lookup result is cast on assignment, so a view of another class under this id
      // throws ClassCastException rather than yielding null.
      AddVideoReviewButton addNewVideoReview = ViewBindings.findChildViewById(rootView, id);
      if (addNewVideoReview == null) {
        break missingId;
      }

      id = R.id.videoReviewsCount;
      AppCompatTextView videoReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewsCount == null) {
        break missingId;
      }

      id = R.id.videoReviewsList;
      RecyclerView videoReviewsList = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewsList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new LayoutVideoReviewsBinding((LinearLayoutCompat) rootView, addNewVideoReview,
          videoReviewsCount, videoReviewsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
