/*
 * Holds typed references to the views of the item_detailed_product_size layout so callers avoid
 * repeated id lookups. Both inflate overloads lead into bind, which finds the card, the text view
 * and the image under a FrameLayout root and builds the holder. The fields are final and set only
 * in the constructor that bind calls. If any required child is absent, bind throws instead of
 * returning a partial holder.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.velvovex.android.R;

public final class ItemDetailedProductSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView sizeCard;

  @NonNull
  public final AppCompatTextView sizeValue;

  @NonNull
  public final AppCompatImageView sizeWarehouse;

  private ItemDetailedProductSizeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView sizeCard, @NonNull AppCompatTextView sizeValue,
      @NonNull AppCompatImageView sizeWarehouse) {
    this.rootView = rootView;
    this.sizeCard = sizeCard;
    this.sizeValue = sizeValue;
    this.sizeWarehouse = sizeWarehouse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedProductSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedProductSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params while keeping
    // the returned view the layout's own root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_detailed_product_size, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedProductSizeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; e.g. a missing sizeValue skips the sizeWarehouse lookup and the message reports
    // sizeValue.
    missingId: {
      id = R.id.sizeCard;
      MaterialCardView sizeCard = ViewBindings.findChildViewById(rootView, id);
      if (sizeCard == null) {
        break missingId;
      }

      id = R.id.sizeValue;
      AppCompatTextView sizeValue = ViewBindings.findChildViewById(rootView, id);
      if (sizeValue == null) {
        break missingId;
      }

      id = R.id.sizeWarehouse;
      AppCompatImageView sizeWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (sizeWarehouse == null) {
        break missingId;
      }

      return new ItemDetailedProductSizeBinding((FrameLayout) rootView, sizeCard, sizeValue,
          sizeWarehouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
