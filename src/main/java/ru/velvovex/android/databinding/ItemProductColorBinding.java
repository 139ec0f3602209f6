/*
 * Binds the item_product_color layout, whose root is a MaterialCardView, to typed fields for its
 * two image views and for the card itself. inflate builds the tree without attaching it during
 * inflation and hands it to bind, which finds both images by id. If either image is absent, bind
 * throws a NullPointerException that names the first missing id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.velvovex.android.R;

public final class ItemProductColorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivProductColorPreview;

  @NonNull
  public final AppCompatImageView ivProductColorTint;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by looking up a
   * child.
   */
  @NonNull
  public final MaterialCardView productColorCard;

  private ItemProductColorBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivProductColorPreview,
      @NonNull AppCompatImageView ivProductColorTint, @NonNull MaterialCardView productColorCard) {
    this.rootView = rootView;
    this.ivProductColorPreview = ivProductColorPreview;
    this.ivProductColorTint = ivProductColorTint;
    this.productColorCard = productColorCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that the returned view is the card itself; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_product_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductColorBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.ivProductColorPreview;
      AppCompatImageView ivProductColorPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivProductColorPreview == null) {
        break missingId;
      }

      id = R.id.ivProductColorTint;
      AppCompatImageView ivProductColorTint = ViewBindings.findChildViewById(rootView, id);
      if (ivProductColorTint == null) {
        break missingId;
      }

      // No lookup happens here because the card is the root itself, so this step can never take
      // the missing-view path.
      MaterialCardView productColorCard = (MaterialCardView) rootView;

      // The root is passed twice, once as rootView and once as productColorCard.
      return new ItemProductColorBinding((MaterialCardView) rootView, ivProductColorPreview,
          ivProductColorTint, productColorCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
