/*
 * Binds the layout_add_video_review_botton layout, whose LinearLayoutCompat root holds one
 * required image view, addVideoButton. inflate builds the tree and forwards its root to bind,
 * which returns the binding or throws if the button is absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutAddVideoReviewBottonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView addVideoButton;

  private LayoutAddVideoReviewBottonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView addVideoButton) {
    this.rootView = rootView;
    this.addVideoButton = addVideoButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddVideoReviewBottonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddVideoReviewBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches below if asked, so bind receives the
    // LinearLayoutCompat root even when attachToParent is true; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.layout_add_video_review_botton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddVideoReviewBottonBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so when the block is left early id still holds R.id.addVideoButton.
    missingId: {
      id = R.id.addVideoButton;
      AppCompatImageView addVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (addVideoButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is some other view type, even though the
      // button was found.
      return new LayoutAddVideoReviewBottonBinding((LinearLayoutCompat) rootView, addVideoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name getResourceName gives for R.id.addVideoButton, the
    // only id that can reach this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
