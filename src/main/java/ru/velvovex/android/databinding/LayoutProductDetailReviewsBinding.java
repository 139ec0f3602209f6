/*
 * Binds layout_product_detail_reviews to a holder of its ConstraintLayout root and seven children,
 * two of them app classes: ReviewStatisticsComponent and PageRecyclerViewComponent. Either inflate
 * overload inflates the resource and hands the root to bind. bind resolves the seven ids in a
 * fixed order and builds the holder only when all are found. A child missing anywhere in that
 * order stops the search and is reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.PageRecyclerViewComponent;
import ru.velvovex.android.presentation.components.statistics.ReviewStatisticsComponent;

public final class LayoutProductDetailReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allReviews;

  @NonNull
  public final AppCompatTextView reviewsAverageRating;

  @NonNull
  public final AppCompatImageView reviewsDistributionLegend;

  @NonNull
  public final ReviewStatisticsComponent reviewsDistributionStatistics;

  /**
   * A ConstraintLayout Group is itself a view with an id, so bind finds and requires it like the
   * other children even though it draws nothing of its own.
   */
  @NonNull
  public final Group reviewsStatisticsGroup;

  @NonNull
  public final PageRecyclerViewComponent rvReviews;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View verticalRatingDivider;

  private LayoutProductDetailReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allReviews, @NonNull AppCompatTextView reviewsAverageRating,
      @NonNull AppCompatImageView reviewsDistributionLegend,
      @NonNull ReviewStatisticsComponent reviewsDistributionStatistics,
      @NonNull Group reviewsStatisticsGroup, @NonNull PageRecyclerViewComponent rvReviews,
      @NonNull View verticalRatingDivider) {
    this.rootView = rootView;
    this.allReviews = allReviews;
    this.reviewsAverageRating = reviewsAverageRating;
    this.reviewsDistributionLegend = reviewsDistributionLegend;
    this.reviewsDistributionStatistics = reviewsDistributionStatistics;
    this.reviewsStatisticsGroup = reviewsStatisticsGroup;
    this.rvReviews = rvReviews;
    this.verticalRatingDivider = verticalRatingDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout's root attributes be resolved against the parent
    // without attaching it. Adding happens only in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_detail_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailReviewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.allReviews;
      AppCompatTextView allReviews = ViewBindings.findChildViewById(rootView, id);
      if (allReviews == null) {
        break missingId;
      }

      id = R.id.reviewsAverageRating;
      AppCompatTextView reviewsAverageRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewsAverageRating == null) {
        break missingId;
      }

      id = R.id.reviewsDistributionLegend;
      AppCompatImageView reviewsDistributionLegend = ViewBindings.findChildViewById(rootView, id);
      if (reviewsDistributionLegend == null) {
        break missingId;
      }

      id = R.id.reviewsDistributionStatistics;
      // The assignment casts to ReviewStatisticsComponent, so a view with this id but another
      // class throws ClassCastException here instead of taking the missing-id path.
      ReviewStatisticsComponent reviewsDistributionStatistics = ViewBindings.findChildViewById(rootView, id);
      if (reviewsDistributionStatistics == null) {
        break missingId;
      }

      id = R.id.reviewsStatisticsGroup;
      Group reviewsStatisticsGroup = ViewBindings.findChildViewById(rootView, id);
      if (reviewsStatisticsGroup == null) {
        break missingId;
      }

      id = R.id.rvReviews;
      // The same rule applies to PageRecyclerViewComponent: a matching id alone is not enough, and
      // the found view must also be of that class.
      PageRecyclerViewComponent rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.verticalRatingDivider;
      View verticalRatingDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalRatingDivider == null) {
        break missingId;
      }

      return new LayoutProductDetailReviewsBinding((ConstraintLayout) rootView, allReviews,
          reviewsAverageRating, reviewsDistributionLegend, reviewsDistributionStatistics,
          reviewsStatisticsGroup, rvReviews, verticalRatingDivider);
    }
    // With several children absent, only the earliest in lookup order is named. For example, if
    // rvReviews and verticalRatingDivider are both missing, five lookups succeed and the message
    // names rvReviews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
