/*
 * Gives typed access to a price text, an image and an old-price text inside the LinearLayoutCompat
 * root of view_gallery_complekt_item. The inflate overloads route through bind, which checks
 * currentPrice, image and oldPrice in that order. It returns a binding only when all three exist,
 * so the public fields are never null.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ViewGalleryComplektItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView currentPrice;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView oldPrice;

  /**
   * The two AppCompatTextView parameters are told apart only by position, so swapping currentPrice
   * and oldPrice here or in bind would compile and put each price in the other view.
   */
  private ViewGalleryComplektItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView currentPrice, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView oldPrice) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.image = image;
    this.oldPrice = oldPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGalleryComplektItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGalleryComplektItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gallery_complekt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGalleryComplektItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so if every child is absent the error names currentPrice.
      id = R.id.currentPrice;
      AppCompatTextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      AppCompatTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      return new ViewGalleryComplektItemBinding((LinearLayoutCompat) rootView, currentPrice, image,
          oldPrice);
    }
    // Turns the failing id into its package:id/entry name, e.g. one ending in id/oldPrice when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
