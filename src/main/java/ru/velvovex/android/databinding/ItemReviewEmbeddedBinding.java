/*
 * Wraps the inflated item_review_embedded layout, whose root is a LinearLayoutCompat holding a
 * date text, a RatingBar, a review text and a user-name text. Both inflate overloads end in bind,
 * which looks up those four children in that order. If a child is missing, bind throws a
 * NullPointerException that names the first missing one, and no instance is created. The resulting
 * object only holds final references.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemReviewEmbeddedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the inflated root to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dateCreate;

  @NonNull
  public final RatingBar rbReview;

  @NonNull
  public final AppCompatTextView reviewText;

  @NonNull
  public final AppCompatTextView userName;

  private ItemReviewEmbeddedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dateCreate, @NonNull RatingBar rbReview,
      @NonNull AppCompatTextView reviewText, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.dateCreate = dateCreate;
    this.rbReview = rbReview;
    this.reviewText = reviewText;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewEmbeddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewEmbeddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_embedded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all four children exist; otherwise it throws and builds nothing
   * partial.
   */
  @NonNull
  public static ItemReviewEmbeddedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    // id is set before each lookup, so if, say, rbReview is missing, the block exits with id equal
    // to R.id.rbReview and reviewText and userName are never searched.
    missingId: {
      id = R.id.dateCreate;
      AppCompatTextView dateCreate = ViewBindings.findChildViewById(rootView, id);
      if (dateCreate == null) {
        break missingId;
      }

      id = R.id.rbReview;
      RatingBar rbReview = ViewBindings.findChildViewById(rootView, id);
      if (rbReview == null) {
        break missingId;
      }

      id = R.id.reviewText;
      AppCompatTextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only here, after the child checks, so a missing child is reported ahead
      // of a wrong root type.
      return new ItemReviewEmbeddedBinding((LinearLayoutCompat) rootView, dateCreate, rbReview,
          reviewText, userName);
    }
    // getResourceName gives the readable entry name for the message; it throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
