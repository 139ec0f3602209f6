/*
 * Binds the item_gallery_progress_indicator layout, a FrameLayout holding a ProgressBar and a
 * retry ImageView. Inflation and binding are separate steps, so a view inflated elsewhere can be
 * passed straight to bind. Both paths check the two children in order and fail on the first absent
 * one.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemGalleryProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar galleryProgressBar;

  @NonNull
  public final ImageView galleryRetry;

  private ItemGalleryProgressIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar galleryProgressBar, @NonNull ImageView galleryRetry) {
    this.rootView = rootView;
    this.galleryProgressBar = galleryProgressBar;
    this.galleryRetry = galleryRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached through addView below rather than by the inflater, so this call returns
    // the layout root itself.
    View root = inflater.inflate(R.layout.item_gallery_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryProgressIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if galleryProgressBar is absent, galleryRetry is never searched
    // and the message reports galleryProgressBar.
    missingId: {
      id = R.id.galleryProgressBar;
      ProgressBar galleryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (galleryProgressBar == null) {
        break missingId;
      }

      id = R.id.galleryRetry;
      ImageView galleryRetry = ViewBindings.findChildViewById(rootView, id);
      if (galleryRetry == null) {
        break missingId;
      }

      return new ItemGalleryProgressIndicatorBinding((FrameLayout) rootView, galleryProgressBar,
          galleryRetry);
    }
    // Reached only after a break; the resource name turns the numeric id into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
