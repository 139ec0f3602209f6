/*
 * Holds typed references to the four named children of the item_banner layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and delegate to bind. bind looks up each
 * child by id in order and throws on the first one it cannot find. Fields are final, so a binding
 * stays tied to the one view tree it was built from.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.video.ExoPlayerProductCardView;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout advertisementLayout;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final TextView textView14;

  /**
   * Typed as the app's ExoPlayerProductCardView. If the view with this id is of another class, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ExoPlayerProductCardView videoViewBanner;

  private ItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout advertisementLayout, @NonNull AppCompatImageView ivBanner,
      @NonNull TextView textView14, @NonNull ExoPlayerProductCardView videoViewBanner) {
    this.rootView = rootView;
    this.advertisementLayout = advertisementLayout;
    this.ivBanner = ivBanner;
    this.textView14 = textView14;
    this.videoViewBanner = videoViewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens through addView, so the item root,
    // not parent, is what bind receives, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.advertisementLayout;
      ConstraintLayout advertisementLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertisementLayout == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.videoViewBanner;
      ExoPlayerProductCardView videoViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (videoViewBanner == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ConstraintLayout for this
      // cast to pass.
      return new ItemBannerBinding((ConstraintLayout) rootView, advertisementLayout, ivBanner,
          textView14, videoViewBanner);
    }
    // Example: if textView14 is absent, advertisementLayout and ivBanner are found, id holds
    // R.id.textView14, and the message names that id. videoViewBanner is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
