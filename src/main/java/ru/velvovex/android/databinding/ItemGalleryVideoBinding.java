/*
 * Exposes the views of the item_gallery_video layout: a play icon image, a thumbnail image and an
 * ExoPlayerProductCardView, all under a FrameLayout root. inflate creates the hierarchy and
 * delegates to bind. bind checks the three children in declaration order and throws a
 * NullPointerException naming the first absent id. A successful bind yields a holder whose fields
 * point at those exact view instances.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.video.ExoPlayerProductCardView;

public final class ItemGalleryVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivProductVideoPlayIcon;

  @NonNull
  public final AppCompatImageView ivProductVideoThumb;

  @NonNull
  public final ExoPlayerProductCardView videoView;

  private ItemGalleryVideoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivProductVideoPlayIcon,
      @NonNull AppCompatImageView ivProductVideoThumb,
      @NonNull ExoPlayerProductCardView videoView) {
    this.rootView = rootView;
    this.ivProductVideoPlayIcon = ivProductVideoPlayIcon;
    this.ivProductVideoThumb = ivProductVideoThumb;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout root; attaching, if
    // requested, happens by hand so bind still receives that root.
    View root = inflater.inflate(R.layout.item_gallery_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so on a break id identifies the failed lookup; with
    // ivProductVideoThumb missing, videoView is never searched and the message ends in
    // id/ivProductVideoThumb.
    missingId: {
      id = R.id.ivProductVideoPlayIcon;
      AppCompatImageView ivProductVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductVideoPlayIcon == null) {
        break missingId;
      }

      id = R.id.ivProductVideoThumb;
      AppCompatImageView ivProductVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivProductVideoThumb == null) {
        break missingId;
      }

      id = R.id.videoView;
      ExoPlayerProductCardView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemGalleryVideoBinding((FrameLayout) rootView, ivProductVideoPlayIcon,
          ivProductVideoThumb, videoView);
    }
    // Reached only through a break from the block above, since the success path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
