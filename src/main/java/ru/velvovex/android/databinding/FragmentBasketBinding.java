/*
 * Binds the fragment_basket layout: toolbar, network banner, content frame, an included
 * empty-state layout, a SwipeRefreshLayout, an order button and the items RecyclerView, inside a
 * ConstraintLayout root. bind checks the children strictly in order and throws on the first
 * missing id. The included layout is wrapped in its own LayoutEmptyBasketBinding. basketRoot is
 * the root itself, so it and getRoot() return the same object.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentBasketBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultToolbar basketAppbar;

  @NonNull
  public final NetworkStateBanner basketBanner;

  @NonNull
  public final FrameLayout basketContentFrame;

  @NonNull
  public final LayoutEmptyBasketBinding basketEmptyView;

  @NonNull
  public final SwipeRefreshLayout basketRefreshableContent;

  @NonNull
  public final ConstraintLayout basketRoot;

  @NonNull
  public final MaterialButton btnPlaceOrder;

  @NonNull
  public final RecyclerView rvBasketItems;

  private FragmentBasketBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final DefaultToolbar basketAppbar,
      @NonNull final NetworkStateBanner basketBanner,
      @NonNull final FrameLayout basketContentFrame,
      @NonNull final LayoutEmptyBasketBinding basketEmptyView,
      @NonNull final SwipeRefreshLayout basketRefreshableContent,
      @NonNull final ConstraintLayout basketRoot,
      @NonNull final MaterialButton btnPlaceOrder,
      @NonNull final RecyclerView rvBasketItems
  ) {
    this.rootView = rootView;
    this.basketAppbar = basketAppbar;
    this.basketBanner = basketBanner;
    this.basketContentFrame = basketContentFrame;
    this.basketEmptyView = basketEmptyView;
    this.basketRefreshableContent = basketRefreshableContent;
    this.basketRoot = basketRoot;
    this.btnPlaceOrder = btnPlaceOrder;
    this.rvBasketItems = rvBasketItems;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent
  ) {
    // attach false returns the layout root that bind needs, and the parent still supplies layout
    // params. attachToParent true with a null parent throws at addView.
    final View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull final View rootView) {
    // viewId follows the lookup order: appbar, banner, frame, empty view, refresh layout, button,
    // recycler. If the frame is the first missing view, the message names basketContentFrame and
    // no later lookups run.
    int viewId = R.id.basketAppbar;
    final DefaultToolbar basketAppbar = ViewBindings.findChildViewById(rootView, R.id.basketAppbar);
    if (basketAppbar != null) {
      viewId = R.id.basketBanner;
      final NetworkStateBanner basketBanner = ViewBindings.findChildViewById(rootView, R.id.basketBanner);
      if (basketBanner != null) {
        viewId = R.id.basketContentFrame;
        final FrameLayout basketContentFrame = ViewBindings.findChildViewById(rootView, R.id.basketContentFrame);
        if (basketContentFrame != null) {
          viewId = R.id.basketEmptyView;
          // The include is found as a plain View under its include id. It is then passed to
          // LayoutEmptyBasketBinding.bind, which turns it into the nested binding stored in
          // basketEmptyView.
          final View basketEmptyViewView = ViewBindings.findChildViewById(rootView, R.id.basketEmptyView);
          if (basketEmptyViewView != null) {
            final LayoutEmptyBasketBinding basketEmptyView = LayoutEmptyBasketBinding.bind(basketEmptyViewView);
            viewId = R.id.basketRefreshableContent;
            final SwipeRefreshLayout basketRefreshableContent = ViewBindings.findChildViewById(rootView, R.id.basketRefreshableContent);
            if (basketRefreshableContent != null) {
              // The root is cast only after five lookups succeed, so a non-ConstraintLayout root
              // fails here with ClassCastException rather than with the missing-view message.
              final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
              viewId = R.id.btnPlaceOrder;
              final MaterialButton btnPlaceOrder = ViewBindings.findChildViewById(rootView, R.id.btnPlaceOrder);
              if (btnPlaceOrder != null) {
                viewId = R.id.rvBasketItems;
                final RecyclerView rvBasketItems = ViewBindings.findChildViewById(rootView, R.id.rvBasketItems);
                if (rvBasketItems != null) {
                  // constraintLayout is passed as rootView and again as basketRoot, which makes
                  // both refer to the one inflated root.
                  return new FragmentBasketBinding(
                      constraintLayout,
                      basketAppbar,
                      basketBanner,
                      basketContentFrame,
                      basketEmptyView,
                      basketRefreshableContent,
                      constraintLayout,
                      btnPlaceOrder,
                      rvBasketItems
                  );
                }
              }
            }
          }
        }
      }
    }
    // This runs only after a null lookup. getResourceName turns the last assigned viewId into its
    // package:id/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
