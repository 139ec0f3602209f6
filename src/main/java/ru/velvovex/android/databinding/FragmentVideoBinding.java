/*
 * Binds the fragment_video layout. It holds a close area, a close button, an ExoPlayerView and the
 * root ConstraintLayout. Inflate loads the layout and passes the root to bind. Bind looks up each
 * child by ID and stops at the first absent one with a NullPointerException naming it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.video.ExoPlayerView;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout videoCloseArea;

  @NonNull
  public final AppCompatImageView videoCloseButton;

  @NonNull
  public final ConstraintLayout videoFragmentFrame;

  @NonNull
  public final ExoPlayerView videoView;

  private FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout videoCloseArea, @NonNull AppCompatImageView videoCloseButton,
      @NonNull ConstraintLayout videoFragmentFrame, @NonNull ExoPlayerView videoView) {
    this.rootView = rootView;
    this.videoCloseArea = videoCloseArea;
    this.videoCloseButton = videoCloseButton;
    this.videoFragmentFrame = videoFragmentFrame;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attachToParent false so the returned view is the layout root, which
    // bind needs. Any attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.videoCloseArea;
      FrameLayout videoCloseArea = ViewBindings.findChildViewById(rootView, id);
      if (videoCloseArea == null) {
        break missingId;
      }

      id = R.id.videoCloseButton;
      AppCompatImageView videoCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCloseButton == null) {
        break missingId;
      }

      // This view needs no lookup or null check, because it is the root itself. The same object
      // ends up in both rootView and videoFragmentFrame.
      ConstraintLayout videoFragmentFrame = (ConstraintLayout) rootView;

      id = R.id.videoView;
      // The declared type decides the cast of the generic lookup. A view of another class under
      // this ID throws ClassCastException rather than the missing-ID error.
      ExoPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentVideoBinding((ConstraintLayout) rootView, videoCloseArea, videoCloseButton,
          videoFragmentFrame, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
