/*
 * Wraps the inflated item_review_photo_header_add layout, whose whole content is one
 * MaterialCardView root with no child views exposed. bind therefore does no lookups; it only
 * rejects a null root and casts it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.velvovex.android.R;

public final class ItemReviewPhotoHeaderAddBinding implements ViewBinding {
  /**
   * The only reference this binding holds, returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  private ItemReviewPhotoHeaderAddBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewPhotoHeaderAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewPhotoHeaderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_photo_header_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewPhotoHeaderAddBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check makes a null root fail at once with
    // a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a MaterialCardView.
    return new ItemReviewPhotoHeaderAddBinding((MaterialCardView) rootView);
  }
}
