/*
 * Holds typed references to the views of a layout with an included loading indicator, a toolbar, a
 * RecyclerView of comments and a ReviewComponent. inflate builds the layout and passes its root to
 * bind. bind looks up the four views by id in a fixed order and throws on the first one that is
 * absent. getRoot returns the enclosing ConstraintLayout.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.reviews.ReviewComponent;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * Each instance belongs to one inflated layout; its fields are set once and never change.
 */
public final class FragmentReviewDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included indicator, reached through its own fields.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding loadingScreen;

  @NonNull
  public final DefaultToolbar reviewToolbar;

  /**
   * No adapter or layout manager is set here, so the caller must supply them.
   */
  @NonNull
  public final RecyclerView rvReviewComments;

  @NonNull
  public final ReviewComponent vReview;

  private FragmentReviewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingIndicatorAllScreenBinding loadingScreen,
      @NonNull DefaultToolbar reviewToolbar, @NonNull RecyclerView rvReviewComments,
      @NonNull ReviewComponent vReview) {
    this.rootView = rootView;
    this.loadingScreen = loadingScreen;
    this.reviewToolbar = reviewToolbar;
    this.rvReviewComments = rvReviewComments;
    this.vReview = vReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that the layout root is returned; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_review_detail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    missingId: {
      // Checked first, so if it is missing, no other view is looked up and the message names
      // loadingScreen.
      id = R.id.loadingScreen;
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      LoadingIndicatorAllScreenBinding binding_loadingScreen = LoadingIndicatorAllScreenBinding.bind(loadingScreen);

      id = R.id.reviewToolbar;
      DefaultToolbar reviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reviewToolbar == null) {
        break missingId;
      }

      id = R.id.rvReviewComments;
      RecyclerView rvReviewComments = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewComments == null) {
        break missingId;
      }

      id = R.id.vReview;
      // The generic lookup is assigned to ReviewComponent, so a view with this id of another class
      // throws ClassCastException, not the missing-view error.
      ReviewComponent vReview = ViewBindings.findChildViewById(rootView, id);
      if (vReview == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentReviewDetailBinding((ConstraintLayout) rootView, binding_loadingScreen,
          reviewToolbar, rvReviewComments, vReview);
    }
    // Reached only through a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
