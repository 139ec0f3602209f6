/*
 * Holds the single ZoomageView that forms the whole item_image_slider layout. inflate creates it,
 * adds it to the parent only if asked, and calls bind. bind casts the root and keeps it as both
 * getRoot and ivProductImage.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jsibbold.zoomage.ZoomageView;

import ru.velvovex.android.R;

public final class ItemImageSliderBinding implements ViewBinding {
  @NonNull
  private final ZoomageView rootView;

  @NonNull
  public final ZoomageView ivProductImage;

  private ItemImageSliderBinding(@NonNull ZoomageView rootView,
      @NonNull ZoomageView ivProductImage) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
  }

  @Override
  @NonNull
  public ZoomageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the ZoomageView rather than the parent;
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSliderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view other than a ZoomageView fails this cast with ClassCastException.
    ZoomageView ivProductImage = (ZoomageView) rootView;
    return new ItemImageSliderBinding((ZoomageView) rootView, ivProductImage);
  }
}
