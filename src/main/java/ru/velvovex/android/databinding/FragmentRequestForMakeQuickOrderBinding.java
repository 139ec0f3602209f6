/*
 * Binds the quick-order request layout: a product component, store name and address texts, an
 * order button and two LinearLayoutCompat containers, one of them the progress layout. Inflating
 * uses that fixed layout and passes its root to bind. bind finds each view by id in a fixed order,
 * then either returns a filled binding or throws naming the first missing id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.product.HorizontalProductComponent;

/**
 * Created only by bind, so all six view fields refer to found views and the root is a
 * ConstraintLayout.
 */
public final class FragmentRequestForMakeQuickOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat6;

  /**
   * A project component class; the implicit cast at lookup fails with a ClassCastException if
   * another view type carries this id.
   */
  @NonNull
  public final HorizontalProductComponent productInfo;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  @NonNull
  public final AppCompatTextView storeAddress;

  @NonNull
  public final AppCompatTextView storeName;

  @NonNull
  public final MaterialButton toMakeOrderWithCurrentProduct;

  /**
   * Private; bind calls it once all lookups succeed.
   */
  private FragmentRequestForMakeQuickOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat6,
      @NonNull HorizontalProductComponent productInfo,
      @NonNull LinearLayoutCompat progressLayout, @NonNull AppCompatTextView storeAddress,
      @NonNull AppCompatTextView storeName,
      @NonNull MaterialButton toMakeOrderWithCurrentProduct) {
    this.rootView = rootView;
    this.linearLayoutCompat6 = linearLayoutCompat6;
    this.productInfo = productInfo;
    this.progressLayout = progressLayout;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.toMakeOrderWithCurrentProduct = toMakeOrderWithCurrentProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestForMakeQuickOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestForMakeQuickOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root, not the parent. A given
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_request_for_make_quick_order, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestForMakeQuickOrderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Checks run in this order, so with linearLayoutCompat6 and storeName both absent, only
      // linearLayoutCompat6 is reported.
      id = R.id.linearLayoutCompat6;
      LinearLayoutCompat linearLayoutCompat6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat6 == null) {
        break missingId;
      }

      id = R.id.productInfo;
      HorizontalProductComponent productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      AppCompatTextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeName;
      AppCompatTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // This is the final lookup; getting past it means the constructor receives six non-null
      // views.
      id = R.id.toMakeOrderWithCurrentProduct;
      MaterialButton toMakeOrderWithCurrentProduct = ViewBindings.findChildViewById(rootView, id);
      if (toMakeOrderWithCurrentProduct == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws here even though all
      // children were found.
      return new FragmentRequestForMakeQuickOrderBinding((ConstraintLayout) rootView,
          linearLayoutCompat6, productInfo, progressLayout, storeAddress, storeName,
          toMakeOrderWithCurrentProduct);
    }
    // Example: a layout without storeAddress makes the message end with the resource name for
    // R.id.storeAddress.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the miss, so no binding with null fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
