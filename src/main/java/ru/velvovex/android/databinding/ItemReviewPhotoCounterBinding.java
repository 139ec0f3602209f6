/*
 * Wraps the inflated item_review_photo_counter layout: a ConstraintLayout root with one TextView.
 * Both inflate overloads pass the new view to bind, which finds reviewPhotoCounter or throws a
 * NullPointerException naming its id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemReviewPhotoCounterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reviewPhotoCounter;

  private ItemReviewPhotoCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reviewPhotoCounter) {
    this.rootView = rootView;
    this.reviewPhotoCounter = reviewPhotoCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewPhotoCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewPhotoCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_photo_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The single lookup decides the outcome: a binding if the counter view exists, otherwise an
   * exception.
   */
  @NonNull
  public static ItemReviewPhotoCounterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.reviewPhotoCounter;
      TextView reviewPhotoCounter = ViewBindings.findChildViewById(rootView, id);
      if (reviewPhotoCounter == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ItemReviewPhotoCounterBinding((ConstraintLayout) rootView, reviewPhotoCounter);
    }
    // The id is resolved to its resource name only on failure, to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
