/*
 * Collects the views of the item_gallery_set layout: a LinearLayoutCompat and two
 * GalleryComplektItemView children inside a ConstraintLayout root. Callers get an instance from
 * either inflate overload or from bind on an existing view. bind resolves the three ids in turn
 * and constructs the holder only once all of them are found. The fields are final, so they stay
 * fixed to the views found at bind time.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.gallery.GalleryComplektItemView;

public final class ItemGallerySetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat14;

  @NonNull
  public final GalleryComplektItemView product1;

  @NonNull
  public final GalleryComplektItemView product2;

  private ItemGallerySetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat14, @NonNull GalleryComplektItemView product1,
      @NonNull GalleryComplektItemView product2) {
    this.rootView = rootView;
    this.linearLayoutCompat14 = linearLayoutCompat14;
    this.product1 = product1;
    this.product2 = product2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGallerySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGallerySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout root, which bind needs; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_gallery_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGallerySetBinding bind(@NonNull View rootView) {
    int id;
    // product1 and product2 are found by separate ids, so a layout holding only one of them still
    // fails; e.g. a missing product2 leaves id at R.id.product2 when the block is exited.
    missingId: {
      id = R.id.linearLayoutCompat14;
      LinearLayoutCompat linearLayoutCompat14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat14 == null) {
        break missingId;
      }

      id = R.id.product1;
      GalleryComplektItemView product1 = ViewBindings.findChildViewById(rootView, id);
      if (product1 == null) {
        break missingId;
      }

      id = R.id.product2;
      GalleryComplektItemView product2 = ViewBindings.findChildViewById(rootView, id);
      if (product2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's top element has that type and throws
      // ClassCastException otherwise.
      return new ItemGallerySetBinding((ConstraintLayout) rootView, linearLayoutCompat14, product1,
          product2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
