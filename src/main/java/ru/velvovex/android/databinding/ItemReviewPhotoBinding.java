/*
 * Wraps the inflated item_review_photo layout, whose ConstraintLayout root holds three image views
 * and a ProgressBar. Whichever path creates it, every binding comes from bind, which looks up
 * btnDelete, btnPlay, ivReviewPhoto and progress in that order. If one is missing, bind throws a
 * NullPointerException naming the first absent id, so a binding never holds an unresolved view.
 * Instances are immutable holders of those references.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemReviewPhotoBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final AppCompatImageView ivReviewPhoto;

  @NonNull
  public final ProgressBar progress;

  private ItemReviewPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatImageView btnPlay,
      @NonNull AppCompatImageView ivReviewPhoto, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnPlay = btnPlay;
    this.ivReviewPhoto = ivReviewPhoto;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can supply layout parameters; attachToRoot stays false, and
    // the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.item_review_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four lookups must succeed before the constructor runs; the first failure ends the method
   * with an exception.
   */
  @NonNull
  public static ItemReviewPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    // id always holds the id of the lookup that just ran, so a break reports exactly that view,
    // for example R.id.btnPlay when btnDelete was found but btnPlay was not.
    missingId: {
      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.ivReviewPhoto;
      AppCompatImageView ivReviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewPhoto == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; this is reached
      // only after every child was found.
      return new ItemReviewPhotoBinding((ConstraintLayout) rootView, btnDelete, btnPlay,
          ivReviewPhoto, progress);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
