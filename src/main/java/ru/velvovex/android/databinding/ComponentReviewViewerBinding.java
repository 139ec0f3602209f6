/*
 * Gives typed access to the views of a full-screen viewer that contains image and video content, a
 * close button, progress views and three plain View areas. inflate builds the tree and calls bind.
 * bind checks eight children by ID and reuses the ConstraintLayout root as the container
 * reference. Any missing child stops binding with a NullPointerException that carries the child's
 * resource name. Fields are final and set once.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.video.ExoPlayerView;
import ru.velvovex.android.presentation.screens.highlights.components.progress_view.StoriesProgressView;

public final class ComponentReviewViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeHighlights;

  @NonNull
  public final AppCompatImageView imageContent;

  /**
   * Typed as plain View, so only base View members are usable without a cast. leftMoving,
   * pageControl and rightMoving share this type.
   */
  @NonNull
  public final View leftMoving;

  /**
   * Holds the same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout mainReviewContainer;

  @NonNull
  public final View pageControl;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  @NonNull
  public final View rightMoving;

  @NonNull
  public final StoriesProgressView storiesProgress;

  @NonNull
  public final ExoPlayerView videoContent;

  private ComponentReviewViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeHighlights, @NonNull AppCompatImageView imageContent,
      @NonNull View leftMoving, @NonNull ConstraintLayout mainReviewContainer,
      @NonNull View pageControl, @NonNull LinearLayoutCompat progressLayout,
      @NonNull View rightMoving, @NonNull StoriesProgressView storiesProgress,
      @NonNull ExoPlayerView videoContent) {
    this.rootView = rootView;
    this.closeHighlights = closeHighlights;
    this.imageContent = imageContent;
    this.leftMoving = leftMoving;
    this.mainReviewContainer = mainReviewContainer;
    this.pageControl = pageControl;
    this.progressLayout = progressLayout;
    this.rightMoving = rightMoving;
    this.storiesProgress = storiesProgress;
    this.videoContent = videoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentReviewViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentReviewViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when requested, so the value handed to bind is
    // always the layout root.
    View root = inflater.inflate(R.layout.component_review_viewer, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentReviewViewerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Each check leaves id set to the view being sought, so a break reports that view. For
    // example, a missing storiesProgress is reported after the six earlier lookups have passed.
    missingId: {
      id = R.id.closeHighlights;
      AppCompatImageView closeHighlights = ViewBindings.findChildViewById(rootView, id);
      if (closeHighlights == null) {
        break missingId;
      }

      id = R.id.imageContent;
      AppCompatImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.leftMoving;
      View leftMoving = ViewBindings.findChildViewById(rootView, id);
      if (leftMoving == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout mainReviewContainer = (ConstraintLayout) rootView;

      id = R.id.pageControl;
      View pageControl = ViewBindings.findChildViewById(rootView, id);
      if (pageControl == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rightMoving;
      View rightMoving = ViewBindings.findChildViewById(rootView, id);
      if (rightMoving == null) {
        break missingId;
      }

      id = R.id.storiesProgress;
      StoriesProgressView storiesProgress = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgress == null) {
        break missingId;
      }

      id = R.id.videoContent;
      // The lookup result is typed by the field, so a view with this ID of a different class would
      // fail with ClassCastException on assignment.
      ExoPlayerView videoContent = ViewBindings.findChildViewById(rootView, id);
      if (videoContent == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, the same object as mainReviewContainer.
      return new ComponentReviewViewerBinding((ConstraintLayout) rootView, closeHighlights,
          imageContent, leftMoving, mainReviewContainer, pageControl, progressLayout, rightMoving,
          storiesProgress, videoContent);
    }
    // getResourceName converts the int ID to its textual resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
