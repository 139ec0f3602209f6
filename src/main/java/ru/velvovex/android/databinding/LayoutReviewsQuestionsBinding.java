/*
 * Binds R.layout.layout_reviews_questions to typed fields for twelve named child views and two
 * nested bindings. The views under R.id.questionInclude and R.id.reviewsInclude are passed to
 * LayoutQuestionsListBinding.bind and LayoutReviewsListBinding.bind, and the bindings they return
 * are kept. One call here therefore checks three trees, and LayoutReviewsListBinding also calls
 * LayoutProductDetailReviewsBinding.bind. If any lookup here or in those two shown bind methods
 * finds nothing, the whole call ends with that method's NullPointerException.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.screens.reviews.video_reviews.EmptyVideoReviewsComponent;
import ru.velvovex.android.presentation.screens.reviews.video_reviews.VideoReviewsComponent;

public final class LayoutReviewsQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyVideoReviewsComponent emptyVideoReviews;

  @NonNull
  public final LinearLayoutCompat questionContainer;

  /**
   * A binding, not a view; questionInclude.getRoot() returns the LinearLayoutCompat found under
   * R.id.questionInclude.
   */
  @NonNull
  public final LayoutQuestionsListBinding questionInclude;

  @NonNull
  public final ToggleButton questions;

  @NonNull
  public final LinearLayoutCompat reviewContainer;

  @NonNull
  public final ToggleButton reviews;

  /**
   * Likewise a binding; its getRoot returns the view found under R.id.reviewsInclude.
   */
  @NonNull
  public final LayoutReviewsListBinding reviewsInclude;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final AppCompatTextView tvProductCommentsCount;

  @NonNull
  public final AppCompatTextView tvProductRating;

  @NonNull
  public final LinearLayoutCompat upMenu;

  @NonNull
  public final View upVerticalRatingDivider;

  @NonNull
  public final View verticalRatingDivider;

  @NonNull
  public final VideoReviewsComponent videoReviews;

  private LayoutReviewsQuestionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyVideoReviewsComponent emptyVideoReviews,
      @NonNull LinearLayoutCompat questionContainer,
      @NonNull LayoutQuestionsListBinding questionInclude, @NonNull ToggleButton questions,
      @NonNull LinearLayoutCompat reviewContainer, @NonNull ToggleButton reviews,
      @NonNull LayoutReviewsListBinding reviewsInclude,
      @NonNull LinearLayoutCompat titleLayout,
      @NonNull AppCompatTextView tvProductCommentsCount,
      @NonNull AppCompatTextView tvProductRating, @NonNull LinearLayoutCompat upMenu,
      @NonNull View upVerticalRatingDivider, @NonNull View verticalRatingDivider,
      @NonNull VideoReviewsComponent videoReviews) {
    this.rootView = rootView;
    this.emptyVideoReviews = emptyVideoReviews;
    this.questionContainer = questionContainer;
    this.questionInclude = questionInclude;
    this.questions = questions;
    this.reviewContainer = reviewContainer;
    this.reviews = reviews;
    this.reviewsInclude = reviewsInclude;
    this.titleLayout = titleLayout;
    this.tvProductCommentsCount = tvProductCommentsCount;
    this.tvProductRating = tvProductRating;
    this.upMenu = upMenu;
    this.upVerticalRatingDivider = upVerticalRatingDivider;
    this.verticalRatingDivider = verticalRatingDivider;
    this.videoReviews = videoReviews;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewsQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewsQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the layout root; the addView below attaches it when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reviews_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewsQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyVideoReviews;
      EmptyVideoReviewsComponent emptyVideoReviews = ViewBindings.findChildViewById(rootView, id);
      if (emptyVideoReviews == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      LinearLayoutCompat questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.questionInclude;
      // Looked up as a plain View; LayoutQuestionsListBinding.bind casts it to LinearLayoutCompat
      // after checking its ten children.
      View questionInclude = ViewBindings.findChildViewById(rootView, id);
      if (questionInclude == null) {
        break missingId;
      }
      // Throws from inside the nested bind when a child of the included tree is absent, so the
      // message names that inner ID, not questionInclude.
      LayoutQuestionsListBinding binding_questionInclude = LayoutQuestionsListBinding.bind(questionInclude);

      id = R.id.questions;
      ToggleButton questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.reviewContainer;
      LinearLayoutCompat reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.reviews;
      ToggleButton reviews = ViewBindings.findChildViewById(rootView, id);
      if (reviews == null) {
        break missingId;
      }

      id = R.id.reviewsInclude;
      View reviewsInclude = ViewBindings.findChildViewById(rootView, id);
      if (reviewsInclude == null) {
        break missingId;
      }
      // Same pattern for the reviews tree; its bind also calls
      // LayoutProductDetailReviewsBinding.bind before returning.
      LayoutReviewsListBinding binding_reviewsInclude = LayoutReviewsListBinding.bind(reviewsInclude);

      id = R.id.titleLayout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvProductCommentsCount;
      AppCompatTextView tvProductCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCommentsCount == null) {
        break missingId;
      }

      id = R.id.tvProductRating;
      AppCompatTextView tvProductRating = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRating == null) {
        break missingId;
      }

      id = R.id.upMenu;
      LinearLayoutCompat upMenu = ViewBindings.findChildViewById(rootView, id);
      if (upMenu == null) {
        break missingId;
      }

      id = R.id.upVerticalRatingDivider;
      View upVerticalRatingDivider = ViewBindings.findChildViewById(rootView, id);
      if (upVerticalRatingDivider == null) {
        break missingId;
      }

      id = R.id.verticalRatingDivider;
      View verticalRatingDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalRatingDivider == null) {
        break missingId;
      }

      id = R.id.videoReviews;
      // The generic lookup casts on assignment, so a view of another class under R.id.videoReviews
      // throws ClassCastException rather than returning null.
      VideoReviewsComponent videoReviews = ViewBindings.findChildViewById(rootView, id);
      if (videoReviews == null) {
        break missingId;
      }

      // The root cast comes last, after all twelve lookups and both nested binds succeed.
      return new LayoutReviewsQuestionsBinding((LinearLayoutCompat) rootView, emptyVideoReviews,
          questionContainer, binding_questionInclude, questions, reviewContainer, reviews,
          binding_reviewsInclude, titleLayout, tvProductCommentsCount, tvProductRating, upMenu,
          upVerticalRatingDivider, verticalRatingDivider, videoReviews);
    }
    // Reached only from a break, so id is the outer ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
