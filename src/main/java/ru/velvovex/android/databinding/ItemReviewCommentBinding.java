/*
 * Wraps a review comment item: author, date and body texts, like and dislike texts, a title for
 * the vote row, and a plain View named view17. bind finds seven children in a fixed order and
 * throws on the first one missing, naming its resource id. Once built, every public field is
 * non-null and points into the same tree that getRoot returns.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemReviewCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDislike;

  @NonNull
  public final AppCompatTextView btnLike;

  @NonNull
  public final AppCompatTextView tvCommentLikeDislikeTitle;

  @NonNull
  public final AppCompatTextView tvReviewCommentAuthor;

  @NonNull
  public final AppCompatTextView tvReviewCommentBody;

  @NonNull
  public final AppCompatTextView tvReviewCommentDate;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies bind.
   */
  @NonNull
  public final View view17;

  private ItemReviewCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDislike, @NonNull AppCompatTextView btnLike,
      @NonNull AppCompatTextView tvCommentLikeDislikeTitle,
      @NonNull AppCompatTextView tvReviewCommentAuthor,
      @NonNull AppCompatTextView tvReviewCommentBody,
      @NonNull AppCompatTextView tvReviewCommentDate, @NonNull View view17) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.tvCommentLikeDislikeTitle = tvCommentLikeDislikeTitle;
    this.tvReviewCommentAuthor = tvReviewCommentAuthor;
    this.tvReviewCommentBody = tvReviewCommentBody;
    this.tvReviewCommentDate = tvReviewCommentDate;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false because attaching through the inflater would return parent instead of the item.
    // The item is attached below so bind receives its own top view.
    View root = inflater.inflate(R.layout.item_review_comment, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewCommentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups run in declaration order and id is set before each one. If btnLike is missing,
    // btnDislike has already been found, the remaining five are skipped, and the message names
    // btnLike.
    missingId: {
      id = R.id.btnDislike;
      AppCompatTextView btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btnLike;
      AppCompatTextView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.tvCommentLikeDislikeTitle;
      AppCompatTextView tvCommentLikeDislikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLikeDislikeTitle == null) {
        break missingId;
      }

      id = R.id.tvReviewCommentAuthor;
      AppCompatTextView tvReviewCommentAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCommentAuthor == null) {
        break missingId;
      }

      id = R.id.tvReviewCommentBody;
      AppCompatTextView tvReviewCommentBody = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCommentBody == null) {
        break missingId;
      }

      id = R.id.tvReviewCommentDate;
      AppCompatTextView tvReviewCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCommentDate == null) {
        break missingId;
      }

      // Unlike the earlier lookups, this accepts a view of any class, so only a missing id can
      // fail it.
      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      // Reached once all seven children exist. The cast throws ClassCastException if the top view
      // is not a ConstraintLayout.
      return new ItemReviewCommentBinding((ConstraintLayout) rootView, btnDislike, btnLike,
          tvCommentLikeDislikeTitle, tvReviewCommentAuthor, tvReviewCommentBody,
          tvReviewCommentDate, view17);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
