/*
 * Binds the fragment_recent_products_history layout: a toolbar, an included empty-history layout,
 * a basket component, a network banner and a recycler, all inside a ConstraintLayout root. Both
 * inflate overloads end in bind. bind finds each child by id, wraps the included layout in its own
 * binding object, and builds the instance only after every lookup has succeeded. The first missing
 * id ends the search with a NullPointerException that names that id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.add_to_basket.AddToBasketBloc;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentRecentProductsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultToolbar appbar;

  /**
   * Holds the binding object of the included layout rather than the raw view; its own children are
   * resolved by LayoutEmptyRecentProductHistoryBinding.bind.
   */
  @NonNull
  public final LayoutEmptyRecentProductHistoryBinding layoutEmptyHistory;

  @NonNull
  public final AddToBasketBloc recentProductsBasketDelegate;

  @NonNull
  public final NetworkStateBanner recentlySeenBanner;

  @NonNull
  public final RecyclerView recentlySeenRecycler;

  /**
   * This is the same object as rootView, because bind assigns both from one cast; the layout root
   * is public under this name while getRoot returns it through the interface.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentRecentProductsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultToolbar appbar,
      @NonNull LayoutEmptyRecentProductHistoryBinding layoutEmptyHistory,
      @NonNull AddToBasketBloc recentProductsBasketDelegate,
      @NonNull NetworkStateBanner recentlySeenBanner, @NonNull RecyclerView recentlySeenRecycler,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutEmptyHistory = layoutEmptyHistory;
    this.recentProductsBasketDelegate = recentProductsBasketDelegate;
    this.recentlySeenBanner = recentlySeenBanner;
    this.recentlySeenRecycler = recentlySeenRecycler;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentProductsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentProductsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recent_products_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentProductsHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      DefaultToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.layoutEmptyHistory;
      // Looked up as a plain View; the next step wraps it in its own binding class, and that runs
      // only after this null check passes.
      View layoutEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyHistory == null) {
        break missingId;
      }
      LayoutEmptyRecentProductHistoryBinding binding_layoutEmptyHistory = LayoutEmptyRecentProductHistoryBinding.bind(layoutEmptyHistory);

      id = R.id.recentProductsBasketDelegate;
      AddToBasketBloc recentProductsBasketDelegate = ViewBindings.findChildViewById(rootView, id);
      if (recentProductsBasketDelegate == null) {
        break missingId;
      }

      id = R.id.recentlySeenBanner;
      NetworkStateBanner recentlySeenBanner = ViewBindings.findChildViewById(rootView, id);
      if (recentlySeenBanner == null) {
        break missingId;
      }

      id = R.id.recentlySeenRecycler;
      RecyclerView recentlySeenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recentlySeenRecycler == null) {
        break missingId;
      }

      // Not looked up, since it is the view passed in; a rootView that is not a ConstraintLayout
      // throws ClassCastException here, before the constructor runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentRecentProductsHistoryBinding((ConstraintLayout) rootView, appbar,
          binding_layoutEmptyHistory, recentProductsBasketDelegate, recentlySeenBanner,
          recentlySeenRecycler, root);
    }
    // Reached only through a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
