/*
 * Gives typed access to the views of the reviews layout: a toolbar, a network state banner, a
 * statistics component, a refreshable container, a RecyclerView, two buttons, a ConstraintLayout
 * Group, and several text, image and layout views. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up each child by id in a fixed order before calling the
 * private constructor. No nested bindings are involved, so every field is a direct view reference.
 * bind throws, naming the first absent id, when any lookup fails.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.OnlyVerticalSwipeRefreshLayout;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.statistics.ReviewStatisticsComponent;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so the
 * references match the views present when bind ran.
 */
public final class FragmentReviewsBinding implements ViewBinding {
  /**
   * Same object as reviewsRootLayout; exposed as ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateReview;

  @NonNull
  public final MaterialButton btnStartShopping;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id and passes its
   * visibility on to them, so changing its visibility shows or hides all of those views together.
   */
  @NonNull
  public final Group groupReviewsEmptyState;

  @NonNull
  public final AppCompatTextView reviewsAverageRating;

  @NonNull
  public final NetworkStateBanner reviewsBanner;

  @NonNull
  public final ConstraintLayout reviewsContentLayout;

  @NonNull
  public final AppCompatImageView reviewsDistributionLegend;

  @NonNull
  public final ReviewStatisticsComponent reviewsDistributionStatistics;

  /**
   * Typed as OnlyVerticalSwipeRefreshLayout rather than a base class, so its own members are
   * reachable without a cast.
   */
  @NonNull
  public final OnlyVerticalSwipeRefreshLayout reviewsRefreshableContent;

  /**
   * Not looked up: bind stores the root itself here.
   */
  @NonNull
  public final ConstraintLayout reviewsRootLayout;

  @NonNull
  public final DefaultToolbar reviewsToolbar;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final LinearLayoutCompat scoreLayout;

  @NonNull
  public final LinearLayoutCompat toAuthorize;

  @NonNull
  public final AppCompatTextView toWriteReview;

  @NonNull
  public final AppCompatTextView tvReviewEmptyDescription;

  @NonNull
  public final AppCompatTextView tvReviewEmptyLabel;

  private FragmentReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateReview, @NonNull MaterialButton btnStartShopping,
      @NonNull Group groupReviewsEmptyState, @NonNull AppCompatTextView reviewsAverageRating,
      @NonNull NetworkStateBanner reviewsBanner,
      @NonNull ConstraintLayout reviewsContentLayout,
      @NonNull AppCompatImageView reviewsDistributionLegend,
      @NonNull ReviewStatisticsComponent reviewsDistributionStatistics,
      @NonNull OnlyVerticalSwipeRefreshLayout reviewsRefreshableContent,
      @NonNull ConstraintLayout reviewsRootLayout, @NonNull DefaultToolbar reviewsToolbar,
      @NonNull RecyclerView rvReviews, @NonNull LinearLayoutCompat scoreLayout,
      @NonNull LinearLayoutCompat toAuthorize, @NonNull AppCompatTextView toWriteReview,
      @NonNull AppCompatTextView tvReviewEmptyDescription,
      @NonNull AppCompatTextView tvReviewEmptyLabel) {
    this.rootView = rootView;
    this.btnCreateReview = btnCreateReview;
    this.btnStartShopping = btnStartShopping;
    this.groupReviewsEmptyState = groupReviewsEmptyState;
    this.reviewsAverageRating = reviewsAverageRating;
    this.reviewsBanner = reviewsBanner;
    this.reviewsContentLayout = reviewsContentLayout;
    this.reviewsDistributionLegend = reviewsDistributionLegend;
    this.reviewsDistributionStatistics = reviewsDistributionStatistics;
    this.reviewsRefreshableContent = reviewsRefreshableContent;
    this.reviewsRootLayout = reviewsRootLayout;
    this.reviewsToolbar = reviewsToolbar;
    this.rvReviews = rvReviews;
    this.scoreLayout = scoreLayout;
    this.toAuthorize = toAuthorize;
    this.toWriteReview = toWriteReview;
    this.tvReviewEmptyDescription = tvReviewEmptyDescription;
    this.tvReviewEmptyLabel = tvReviewEmptyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no container supplies layout params for the root.
   */
  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since the root is then added to it
   * directly.
   */
  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root rather than the parent; a non-null
    // parent still provides matching layout params.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root holding these ids; the root must be a ConstraintLayout, otherwise the casts
   * throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup and a null result breaks out, so when control leaves the block
    // id names the missing view. For instance, if both buttons exist but groupReviewsEmptyState
    // does not, the exception reports R.id.groupReviewsEmptyState by name and no later view is
    // checked.
    missingId: {
      id = R.id.btnCreateReview;
      MaterialButton btnCreateReview = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateReview == null) {
        break missingId;
      }

      id = R.id.btnStartShopping;
      MaterialButton btnStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnStartShopping == null) {
        break missingId;
      }

      id = R.id.groupReviewsEmptyState;
      Group groupReviewsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (groupReviewsEmptyState == null) {
        break missingId;
      }

      id = R.id.reviewsAverageRating;
      AppCompatTextView reviewsAverageRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewsAverageRating == null) {
        break missingId;
      }

      id = R.id.reviewsBanner;
      NetworkStateBanner reviewsBanner = ViewBindings.findChildViewById(rootView, id);
      if (reviewsBanner == null) {
        break missingId;
      }

      id = R.id.reviewsContentLayout;
      ConstraintLayout reviewsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsContentLayout == null) {
        break missingId;
      }

      id = R.id.reviewsDistributionLegend;
      AppCompatImageView reviewsDistributionLegend = ViewBindings.findChildViewById(rootView, id);
      if (reviewsDistributionLegend == null) {
        break missingId;
      }

      id = R.id.reviewsDistributionStatistics;
      ReviewStatisticsComponent reviewsDistributionStatistics = ViewBindings.findChildViewById(rootView, id);
      if (reviewsDistributionStatistics == null) {
        break missingId;
      }

      id = R.id.reviewsRefreshableContent;
      OnlyVerticalSwipeRefreshLayout reviewsRefreshableContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRefreshableContent == null) {
        break missingId;
      }

      // The root is taken as the layout itself, not searched among its children, so this step
      // cannot fail and leaves id unchanged.
      ConstraintLayout reviewsRootLayout = (ConstraintLayout) rootView;

      id = R.id.reviewsToolbar;
      DefaultToolbar reviewsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reviewsToolbar == null) {
        break missingId;
      }

      id = R.id.rvReviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayoutCompat scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.toAuthorize;
      LinearLayoutCompat toAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (toAuthorize == null) {
        break missingId;
      }

      id = R.id.toWriteReview;
      AppCompatTextView toWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (toWriteReview == null) {
        break missingId;
      }

      id = R.id.tvReviewEmptyDescription;
      AppCompatTextView tvReviewEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tvReviewEmptyLabel;
      AppCompatTextView tvReviewEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewEmptyLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the root is cast again, so rootView
      // and reviewsRootLayout end up the same object.
      return new FragmentReviewsBinding((ConstraintLayout) rootView, btnCreateReview,
          btnStartShopping, groupReviewsEmptyState, reviewsAverageRating, reviewsBanner,
          reviewsContentLayout, reviewsDistributionLegend, reviewsDistributionStatistics,
          reviewsRefreshableContent, reviewsRootLayout, reviewsToolbar, rvReviews, scoreLayout,
          toAuthorize, toWriteReview, tvReviewEmptyDescription, tvReviewEmptyLabel);
    }
    // Converts the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not made to handle it; only the
    // first missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
