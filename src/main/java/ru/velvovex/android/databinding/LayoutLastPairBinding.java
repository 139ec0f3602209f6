/*
 * Binds the views of the layout_last_pair layout, including two lists, the price texts, an image
 * and a sizes container, to typed fields. Both inflate overloads create the tree and pass it to
 * bind. bind checks seven required children in a fixed order and builds the instance through the
 * private constructor. If any lookup comes back null, bind throws with that view's resource name
 * instead of returning a binding.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutLastPairBinding implements ViewBinding {
  /**
   * Unlike several sibling bindings, this root is a plain LinearLayout, not LinearLayoutCompat, so
   * getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both list fields are bare RecyclerView references; adapters and layout managers are not set by
   * this binding.
   */
  @NonNull
  public final RecyclerView addToBasketSizes;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatTextView firstPrice;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final LinearLayoutCompat sizes;

  @NonNull
  public final RecyclerView stores;

  private LayoutLastPairBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addToBasketSizes, @NonNull AppCompatTextView discount,
      @NonNull AppCompatTextView firstPrice, @NonNull AppCompatTextView price,
      @NonNull AppCompatImageView productImage, @NonNull LinearLayoutCompat sizes,
      @NonNull RecyclerView stores) {
    // Assigns references only; no view is modified while the binding is constructed.
    this.rootView = rootView;
    this.addToBasketSizes = addToBasketSizes;
    this.discount = discount;
    this.firstPrice = firstPrice;
    this.price = price;
    this.productImage = productImage;
    this.sizes = sizes;
    this.stores = stores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the same view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutLastPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, so the returned view is the layout's own root.
    // The optional attach step below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_last_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastPairBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    // Seven lookups run in field order. The first null result, for example the price text when
    // both price and productImage are missing, is the id that gets reported.
    missingId: {
      id = R.id.addToBasketSizes;
      RecyclerView addToBasketSizes = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketSizes == null) {
        break missingId;
      }

      id = R.id.discount;
      AppCompatTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.firstPrice;
      AppCompatTextView firstPrice = ViewBindings.findChildViewById(rootView, id);
      if (firstPrice == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.sizes;
      // This lookup expects a LinearLayoutCompat even though the root is a plain LinearLayout;
      // each id must match its declared class.
      LinearLayoutCompat sizes = ViewBindings.findChildViewById(rootView, id);
      if (sizes == null) {
        break missingId;
      }

      id = R.id.stores;
      RecyclerView stores = ViewBindings.findChildViewById(rootView, id);
      if (stores == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout or a subclass of it.
      return new LayoutLastPairBinding((LinearLayout) rootView, addToBasketSizes, discount,
          firstPrice, price, productImage, sizes, stores);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
