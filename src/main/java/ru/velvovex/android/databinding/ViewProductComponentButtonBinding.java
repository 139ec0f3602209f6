/*
 * Binds the view_product_component_button layout, holding typed references to three
 * LinearLayoutCompat containers, three text views and a ShimmerFrameLayout under a
 * LinearLayoutCompat root. Both inflate overloads funnel the inflated root into bind, which looks
 * up the seven children by id in alphabetical order and stops at the first one absent. The private
 * constructor runs only after all seven are found, so a returned instance has every field set. The
 * fields are final and never change afterwards.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.velvovex.android.R;

public final class ViewProductComponentButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat deliveryFromMarket;

  @NonNull
  public final LinearLayoutCompat deliveryFromWarehouse;

  @NonNull
  public final AppCompatTextView inBasketText;

  @NonNull
  public final AppCompatTextView marketText;

  @NonNull
  public final ShimmerFrameLayout noDelivery;

  @NonNull
  public final LinearLayoutCompat productInBasket;

  @NonNull
  public final AppCompatTextView warehouseText;

  /**
   * Several parameters share a type, so the argument order in bind must follow this list; a mix-up
   * would compile and wire the wrong views.
   */
  private ViewProductComponentButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat deliveryFromMarket,
      @NonNull LinearLayoutCompat deliveryFromWarehouse, @NonNull AppCompatTextView inBasketText,
      @NonNull AppCompatTextView marketText, @NonNull ShimmerFrameLayout noDelivery,
      @NonNull LinearLayoutCompat productInBasket, @NonNull AppCompatTextView warehouseText) {
    this.rootView = rootView;
    this.deliveryFromMarket = deliveryFromMarket;
    this.deliveryFromWarehouse = deliveryFromWarehouse;
    this.inBasketText = inBasketText;
    this.marketText = marketText;
    this.noDelivery = noDelivery;
    this.productInBasket = productInBasket;
    this.warehouseText = warehouseText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductComponentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached and the root gets no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductComponentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching happens in the next step so that
    // inflate returns the layout root for bind.
    View root = inflater.inflate(R.layout.view_product_component_button, parent, false);
    // True requires a non-null parent, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductComponentButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.deliveryFromMarket;
      LinearLayoutCompat deliveryFromMarket = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFromMarket == null) {
        break missingId;
      }

      id = R.id.deliveryFromWarehouse;
      LinearLayoutCompat deliveryFromWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFromWarehouse == null) {
        break missingId;
      }

      id = R.id.inBasketText;
      AppCompatTextView inBasketText = ViewBindings.findChildViewById(rootView, id);
      if (inBasketText == null) {
        break missingId;
      }

      id = R.id.marketText;
      AppCompatTextView marketText = ViewBindings.findChildViewById(rootView, id);
      if (marketText == null) {
        break missingId;
      }

      id = R.id.noDelivery;
      // The declared ShimmerFrameLayout type is enforced on assignment, so a view with this id of
      // another class throws ClassCastException rather than the missing-id error.
      ShimmerFrameLayout noDelivery = ViewBindings.findChildViewById(rootView, id);
      if (noDelivery == null) {
        break missingId;
      }

      id = R.id.productInBasket;
      LinearLayoutCompat productInBasket = ViewBindings.findChildViewById(rootView, id);
      if (productInBasket == null) {
        break missingId;
      }

      id = R.id.warehouseText;
      AppCompatTextView warehouseText = ViewBindings.findChildViewById(rootView, id);
      if (warehouseText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat root, which is also the type getRoot returns.
      return new ViewProductComponentButtonBinding((LinearLayoutCompat) rootView,
          deliveryFromMarket, deliveryFromWarehouse, inBasketText, marketText, noDelivery,
          productInBasket, warehouseText);
    }
    // id holds the first failing lookup, e.g. R.id.noDelivery when both that view and
    // warehouseText are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
