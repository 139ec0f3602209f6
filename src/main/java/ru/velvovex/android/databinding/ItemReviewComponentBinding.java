/*
 * Wraps the inflated item_review_component layout so callers reach its twenty-one child views
 * through typed final fields instead of repeated id lookups. Callers either use an inflate
 * overload, and both overloads end in bind, or pass an existing root view straight to bind. bind
 * looks up each child by id in a fixed order, stops at the first one it cannot find, and throws a
 * NullPointerException that names it. An instance is built only after every lookup succeeds, and
 * it then holds its views in final fields with no other state.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.color.ColorComponent;

public final class ItemReviewComponentBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the root to ConstraintLayout, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view below is non-null once an instance exists, because bind constructs one only
   * after every lookup has found its view.
   */
  @NonNull
  public final AppCompatTextView btnDislike;

  @NonNull
  public final AppCompatTextView btnGotoProduct;

  @NonNull
  public final AppCompatTextView btnLike;

  @NonNull
  public final AppCompatImageView btnMoreActions;

  @NonNull
  public final AppCompatImageView complainFeedback;

  @NonNull
  public final LinearLayoutCompat groupLikeDislike;

  @NonNull
  public final TextView moreActionsAlignHelper;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final LinearLayoutCompat productInfoLayout;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final RatingBar rbReview;

  @NonNull
  public final RecyclerView rvReviewMedia;

  @NonNull
  public final AppCompatTextView tvLikeDislikeTitle;

  @NonNull
  public final AppCompatTextView tvProductInfo;

  @NonNull
  public final AppCompatTextView tvReviewAuthor;

  @NonNull
  public final AppCompatTextView tvReviewBody;

  @NonNull
  public final AppCompatTextView tvReviewDate;

  @NonNull
  public final AppCompatTextView tvReviewRecommend;

  @NonNull
  public final AppCompatTextView tvReviewStatus;

  @NonNull
  public final ColorComponent vColor;

  @NonNull
  public final View verticalReviewDivider;

  /**
   * Private, so instances come only from bind, which has already checked every view; the
   * constructor stores the arguments as given and checks nothing itself.
   */
  private ItemReviewComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDislike, @NonNull AppCompatTextView btnGotoProduct,
      @NonNull AppCompatTextView btnLike, @NonNull AppCompatImageView btnMoreActions,
      @NonNull AppCompatImageView complainFeedback,
      @NonNull LinearLayoutCompat groupLikeDislike, @NonNull TextView moreActionsAlignHelper,
      @NonNull AppCompatImageView productImage, @NonNull LinearLayoutCompat productInfoLayout,
      @NonNull AppCompatTextView productName, @NonNull RatingBar rbReview,
      @NonNull RecyclerView rvReviewMedia, @NonNull AppCompatTextView tvLikeDislikeTitle,
      @NonNull AppCompatTextView tvProductInfo, @NonNull AppCompatTextView tvReviewAuthor,
      @NonNull AppCompatTextView tvReviewBody, @NonNull AppCompatTextView tvReviewDate,
      @NonNull AppCompatTextView tvReviewRecommend, @NonNull AppCompatTextView tvReviewStatus,
      @NonNull ColorComponent vColor, @NonNull View verticalReviewDivider) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnGotoProduct = btnGotoProduct;
    this.btnLike = btnLike;
    this.btnMoreActions = btnMoreActions;
    this.complainFeedback = complainFeedback;
    this.groupLikeDislike = groupLikeDislike;
    this.moreActionsAlignHelper = moreActionsAlignHelper;
    this.productImage = productImage;
    this.productInfoLayout = productInfoLayout;
    this.productName = productName;
    this.rbReview = rbReview;
    this.rvReviewMedia = rvReviewMedia;
    this.tvLikeDislikeTitle = tvLikeDislikeTitle;
    this.tvProductInfo = tvProductInfo;
    this.tvReviewAuthor = tvReviewAuthor;
    this.tvReviewBody = tvReviewBody;
    this.tvReviewDate = tvReviewDate;
    this.tvReviewRecommend = tvReviewRecommend;
    this.tvReviewStatus = tvReviewStatus;
    this.vColor = vColor;
    this.verticalReviewDivider = verticalReviewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and leaves the view
   * unattached, so the caller must add it to a container.
   */
  @NonNull
  public static ItemReviewComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static ItemReviewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters for the root
    // while the root stays detached, so only the explicit addView below attaches it.
    View root = inflater.inflate(R.layout.item_review_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind's validation, so a layout without a required child fails here,
    // right after inflation.
    return bind(root);
  }

  /**
   * Checks the views in declaration order and returns either a complete binding or an exception
   * for the first missing view; it never returns a partial binding.
   */
  @NonNull
  public static ItemReviewComponentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    // Each step sets id before it searches, so a null result breaks out with id still holding the
    // missing view's id. For example, if tvReviewDate is absent, the block exits with id equal to
    // R.id.tvReviewDate, the last three views are never searched, and the message names only that
    // view.
    missingId: {
      id = R.id.btnDislike;
      AppCompatTextView btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btnGotoProduct;
      AppCompatTextView btnGotoProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoProduct == null) {
        break missingId;
      }

      id = R.id.btnLike;
      AppCompatTextView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnMoreActions;
      AppCompatImageView btnMoreActions = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreActions == null) {
        break missingId;
      }

      id = R.id.complainFeedback;
      AppCompatImageView complainFeedback = ViewBindings.findChildViewById(rootView, id);
      if (complainFeedback == null) {
        break missingId;
      }

      id = R.id.groupLikeDislike;
      LinearLayoutCompat groupLikeDislike = ViewBindings.findChildViewById(rootView, id);
      if (groupLikeDislike == null) {
        break missingId;
      }

      id = R.id.moreActionsAlignHelper;
      TextView moreActionsAlignHelper = ViewBindings.findChildViewById(rootView, id);
      if (moreActionsAlignHelper == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productInfoLayout;
      LinearLayoutCompat productInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout == null) {
        break missingId;
      }

      id = R.id.productName;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rbReview;
      RatingBar rbReview = ViewBindings.findChildViewById(rootView, id);
      if (rbReview == null) {
        break missingId;
      }

      id = R.id.rvReviewMedia;
      RecyclerView rvReviewMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewMedia == null) {
        break missingId;
      }

      id = R.id.tvLikeDislikeTitle;
      AppCompatTextView tvLikeDislikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeDislikeTitle == null) {
        break missingId;
      }

      id = R.id.tvProductInfo;
      AppCompatTextView tvProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tvReviewAuthor;
      AppCompatTextView tvReviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewAuthor == null) {
        break missingId;
      }

      id = R.id.tvReviewBody;
      AppCompatTextView tvReviewBody = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewBody == null) {
        break missingId;
      }

      id = R.id.tvReviewDate;
      AppCompatTextView tvReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDate == null) {
        break missingId;
      }

      id = R.id.tvReviewRecommend;
      AppCompatTextView tvReviewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewRecommend == null) {
        break missingId;
      }

      id = R.id.tvReviewStatus;
      AppCompatTextView tvReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewStatus == null) {
        break missingId;
      }

      id = R.id.vColor;
      ColorComponent vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      id = R.id.verticalReviewDivider;
      View verticalReviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalReviewDivider == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemReviewComponentBinding((ConstraintLayout) rootView, btnDislike, btnGotoProduct,
          btnLike, btnMoreActions, complainFeedback, groupLikeDislike, moreActionsAlignHelper,
          productImage, productInfoLayout, productName, rbReview, rvReviewMedia, tvLikeDislikeTitle,
          tvProductInfo, tvReviewAuthor, tvReviewBody, tvReviewDate, tvReviewRecommend,
          tvReviewStatus, vColor, verticalReviewDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message can be
    // read; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
