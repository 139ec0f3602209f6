/*
 * Binds the item_image_catalog_slider layout, whose root is a single ZoomageView, so no child
 * lookups are needed. inflate creates the view, and bind casts it and stores the same object as
 * both the root and ivProductImage.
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

public final class ItemImageCatalogSliderBinding implements ViewBinding {
  @NonNull
  private final ZoomageView rootView;

  @NonNull
  public final ZoomageView ivProductImage;

  private ItemImageCatalogSliderBinding(@NonNull ZoomageView rootView,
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
  public static ItemImageCatalogSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCatalogSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_catalog_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCatalogSliderBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException carrying the text rootView, before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is not a ZoomageView.
    ZoomageView ivProductImage = (ZoomageView) rootView;
    return new ItemImageCatalogSliderBinding((ZoomageView) rootView, ivProductImage);
  }
}
