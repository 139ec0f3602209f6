/*
 * Binds R.layout.layout_reviews_list to typed fields for nine named child views plus one nested
 * binding. The child under R.id.reviewsContentStub is not kept as a view: bind hands it to
 * LayoutProductDetailReviewsBinding.bind and stores the binding that call returns, so its inner
 * views are reached through reviewsContentStub. This binding is itself nested:
 * LayoutReviewsQuestionsBinding passes the view it finds under R.id.reviewsInclude to this class's
 * bind. Every field of a returned instance is set, since bind throws rather than return a partial
 * one.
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

import com.tans.horizontalnestedscrollview.HorizontalNestedScrollView;

import ru.velvovex.android.R;

public final class LayoutReviewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat authorizedReviewsEmptyState;

  @NonNull
  public final AppCompatTextView btnCreateReview;

  @NonNull
  public final AppCompatTextView goToCatalogFromReviews;

  @NonNull
  public final LinearLayoutCompat notAuthorizeLayout;

  @NonNull
  public final RecyclerView photoReviewsList;

  @NonNull
  public final HorizontalNestedScrollView photoReviewsListLayout;

  @NonNull
  public final LinearLayoutCompat reviewsContent;

  /**
   * Holds the binding built from the view found under R.id.reviewsContentStub, not that view
   * itself.
   */
  @NonNull
  public final LayoutProductDetailReviewsBinding reviewsContentStub;

  @NonNull
  public final AppCompatTextView toAuthorize;

  @NonNull
  public final AppCompatTextView tvNoQuestionsDescriptionAuthorized;

  private LayoutReviewsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat authorizedReviewsEmptyState,
      @NonNull AppCompatTextView btnCreateReview,
      @NonNull AppCompatTextView goToCatalogFromReviews,
      @NonNull LinearLayoutCompat notAuthorizeLayout, @NonNull RecyclerView photoReviewsList,
      @NonNull HorizontalNestedScrollView photoReviewsListLayout,
      @NonNull LinearLayoutCompat reviewsContent,
      @NonNull LayoutProductDetailReviewsBinding reviewsContentStub,
      @NonNull AppCompatTextView toAuthorize,
      @NonNull AppCompatTextView tvNoQuestionsDescriptionAuthorized) {
    this.rootView = rootView;
    this.authorizedReviewsEmptyState = authorizedReviewsEmptyState;
    this.btnCreateReview = btnCreateReview;
    this.goToCatalogFromReviews = goToCatalogFromReviews;
    this.notAuthorizeLayout = notAuthorizeLayout;
    this.photoReviewsList = photoReviewsList;
    this.photoReviewsListLayout = photoReviewsListLayout;
    this.reviewsContent = reviewsContent;
    this.reviewsContentStub = reviewsContentStub;
    this.toAuthorize = toAuthorize;
    this.tvNoQuestionsDescriptionAuthorized = tvNoQuestionsDescriptionAuthorized;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root; the addView
    // below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reviews_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewsListBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw below, with id holding the ID that was not
    // found.
    missingId: {
      id = R.id.authorizedReviewsEmptyState;
      LinearLayoutCompat authorizedReviewsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (authorizedReviewsEmptyState == null) {
        break missingId;
      }

      id = R.id.btnCreateReview;
      AppCompatTextView btnCreateReview = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateReview == null) {
        break missingId;
      }

      id = R.id.goToCatalogFromReviews;
      AppCompatTextView goToCatalogFromReviews = ViewBindings.findChildViewById(rootView, id);
      if (goToCatalogFromReviews == null) {
        break missingId;
      }

      id = R.id.notAuthorizeLayout;
      LinearLayoutCompat notAuthorizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (notAuthorizeLayout == null) {
        break missingId;
      }

      id = R.id.photoReviewsList;
      RecyclerView photoReviewsList = ViewBindings.findChildViewById(rootView, id);
      if (photoReviewsList == null) {
        break missingId;
      }

      id = R.id.photoReviewsListLayout;
      HorizontalNestedScrollView photoReviewsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoReviewsListLayout == null) {
        break missingId;
      }

      id = R.id.reviewsContent;
      LinearLayoutCompat reviewsContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewsContent == null) {
        break missingId;
      }

      id = R.id.reviewsContentStub;
      // Found as a plain View, because the next step only needs it as the root to pass on.
      View reviewsContentStub = ViewBindings.findChildViewById(rootView, id);
      if (reviewsContentStub == null) {
        break missingId;
      }
      // Runs between the reviewsContentStub and toAuthorize lookups, so if this call throws, it
      // does so before toAuthorize and tvNoQuestionsDescriptionAuthorized are looked up.
      LayoutProductDetailReviewsBinding binding_reviewsContentStub = LayoutProductDetailReviewsBinding.bind(reviewsContentStub);

      id = R.id.toAuthorize;
      AppCompatTextView toAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (toAuthorize == null) {
        break missingId;
      }

      id = R.id.tvNoQuestionsDescriptionAuthorized;
      AppCompatTextView tvNoQuestionsDescriptionAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (tvNoQuestionsDescriptionAuthorized == null) {
        break missingId;
      }

      // The cast of the root happens only after every lookup succeeds, so a root of another class
      // fails with ClassCastException, not with the missing-ID message.
      return new LayoutReviewsListBinding((LinearLayoutCompat) rootView,
          authorizedReviewsEmptyState, btnCreateReview, goToCatalogFromReviews,
          notAuthorizeLayout, photoReviewsList, photoReviewsListLayout, reviewsContent,
          binding_reviewsContentStub, toAuthorize, tvNoQuestionsDescriptionAuthorized);
    }
    // Converts the failed integer ID to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
