/*
 * Binds the views of the adapter_product_review_item layout to typed fields, so callers reach the
 * three text views and the image without doing their own lookups. A caller gets an instance from
 * either inflate overload, which builds the view tree and hands it to bind, or calls bind on a
 * tree it already holds. bind checks each required child in a fixed order. It then either returns
 * a binding whose root is the LinearLayoutCompat or throws with the name of the first id it could
 * not find.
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

public final class AdapterProductReviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView brandName;

  @NonNull
  public final AppCompatTextView productArticul;

  @NonNull
  public final AppCompatTextView productDescription;

  @NonNull
  public final AppCompatImageView productImage;

  private AdapterProductReviewItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView brandName, @NonNull AppCompatTextView productArticul,
      @NonNull AppCompatTextView productDescription, @NonNull AppCompatImageView productImage) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.productArticul = productArticul;
    this.productDescription = productDescription;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it. Attaching
    // is left to the explicit addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_product_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductReviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.brandName;
      AppCompatTextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.productArticul;
      AppCompatTextView productArticul = ViewBindings.findChildViewById(rootView, id);
      if (productArticul == null) {
        break missingId;
      }

      id = R.id.productDescription;
      AppCompatTextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException, not the missing-view error.
      return new AdapterProductReviewItemBinding((LinearLayoutCompat) rootView, brandName,
          productArticul, productDescription, productImage);
    }
    // id still holds the last id tried: if brandName is found but productArticul is not, the
    // message names productArticul. getResourceName gives that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
