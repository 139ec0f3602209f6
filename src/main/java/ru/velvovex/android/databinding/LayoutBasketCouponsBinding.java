/*
 * Gives typed access to the basket coupons layout: two recycler views, a show-more text view and
 * the root. Either inflate overload builds the view tree and passes it to bind. bind finds each
 * child once, casts the root and throws if a required child is absent, so a binding is either
 * complete or never created.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutBasketCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView basketCouponsListAll;

  @NonNull
  public final RecyclerView basketCouponsListFirstThee;

  @NonNull
  public final LinearLayoutCompat couponsLayout;

  @NonNull
  public final AppCompatTextView showMoreCoupons;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   * rootView and couponsLayout hold the same view object.
   */
  private LayoutBasketCouponsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView basketCouponsListAll,
      @NonNull RecyclerView basketCouponsListFirstThee,
      @NonNull LinearLayoutCompat couponsLayout, @NonNull AppCompatTextView showMoreCoupons) {
    this.rootView = rootView;
    this.basketCouponsListAll = basketCouponsListAll;
    this.basketCouponsListFirstThee = basketCouponsListFirstThee;
    this.couponsLayout = couponsLayout;
    this.showMoreCoupons = showMoreCoupons;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasketCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasketCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive the root's layout
    // params from the parent without adding the root to it. Adding happens next only when
    // requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_basket_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasketCouponsBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      id = R.id.basketCouponsListAll;
      RecyclerView basketCouponsListAll = ViewBindings.findChildViewById(rootView, id);
      if (basketCouponsListAll == null) {
        break missingId;
      }

      id = R.id.basketCouponsListFirstThee;
      RecyclerView basketCouponsListFirstThee = ViewBindings.findChildViewById(rootView, id);
      if (basketCouponsListFirstThee == null) {
        break missingId;
      }

      // The root itself carries this id, but findChildViewById searches only below the root, so
      // the root is cast rather than looked up. A root of any other type throws ClassCastException
      // here.
      LinearLayoutCompat couponsLayout = (LinearLayoutCompat) rootView;

      id = R.id.showMoreCoupons;
      AppCompatTextView showMoreCoupons = ViewBindings.findChildViewById(rootView, id);
      if (showMoreCoupons == null) {
        break missingId;
      }

      return new LayoutBasketCouponsBinding((LinearLayoutCompat) rootView, basketCouponsListAll,
          basketCouponsListFirstThee, couponsLayout, showMoreCoupons);
    }
    // id still holds the last id tried. For example, when only showMoreCoupons is absent, the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
