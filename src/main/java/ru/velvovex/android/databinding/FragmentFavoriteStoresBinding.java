/*
 * Binds the favorite-stores layout, whose root is a ConstraintLayout, to typed fields: two
 * LinearLayoutCompat panels, errStores and noStores, a NetworkStateBanner, a SwipeRefreshLayout, a
 * PageRecyclerViewComponent, a toolbar and the binding of an included layout. inflate builds
 * R.layout.fragment_favorite_stores and hands the root to bind. bind checks the seven required IDs
 * in field order and throws a NullPointerException naming the first one it cannot find, so a
 * returned binding has no null field.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.PageRecyclerViewComponent;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentFavoriteStoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat errStores;

  @NonNull
  public final NetworkStateBanner favoritesBanner;

  @NonNull
  public final SwipeRefreshLayout favoritesRefreshableContent;

  @NonNull
  public final LinearLayoutCompat noStores;

  /**
   * Holds the binding of the layout included under ID noStoresLayout, not the view itself; its
   * root is the view that bind located.
   */
  @NonNull
  public final LayoutNoFavoriteStoresBinding noStoresLayout;

  @NonNull
  public final PageRecyclerViewComponent stores;

  @NonNull
  public final DefaultToolbar toolBar;

  private FragmentFavoriteStoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat errStores, @NonNull NetworkStateBanner favoritesBanner,
      @NonNull SwipeRefreshLayout favoritesRefreshableContent,
      @NonNull LinearLayoutCompat noStores,
      @NonNull LayoutNoFavoriteStoresBinding noStoresLayout,
      @NonNull PageRecyclerViewComponent stores, @NonNull DefaultToolbar toolBar) {
    this.rootView = rootView;
    this.errStores = errStores;
    this.favoritesBanner = favoritesBanner;
    this.favoritesRefreshableContent = favoritesRefreshableContent;
    this.noStores = noStores;
    this.noStoresLayout = noStoresLayout;
    this.stores = stores;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root; when attachToParent is true the
    // next lines add it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_favorite_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteStoresBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.errStores;
      LinearLayoutCompat errStores = ViewBindings.findChildViewById(rootView, id);
      if (errStores == null) {
        break missingId;
      }

      id = R.id.favoritesBanner;
      NetworkStateBanner favoritesBanner = ViewBindings.findChildViewById(rootView, id);
      if (favoritesBanner == null) {
        break missingId;
      }

      id = R.id.favoritesRefreshableContent;
      SwipeRefreshLayout favoritesRefreshableContent = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRefreshableContent == null) {
        break missingId;
      }

      id = R.id.noStores;
      LinearLayoutCompat noStores = ViewBindings.findChildViewById(rootView, id);
      if (noStores == null) {
        break missingId;
      }

      id = R.id.noStoresLayout;
      // Looked up as a plain View because its type comes from the included layout; the next line
      // passes it to LayoutNoFavoriteStoresBinding.bind.
      View noStoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (noStoresLayout == null) {
        break missingId;
      }
      LayoutNoFavoriteStoresBinding binding_noStoresLayout = LayoutNoFavoriteStoresBinding.bind(noStoresLayout);

      id = R.id.stores;
      PageRecyclerViewComponent stores = ViewBindings.findChildViewById(rootView, id);
      if (stores == null) {
        break missingId;
      }

      id = R.id.toolBar;
      DefaultToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Every value here passed its null check; the cast needs the root to be a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new FragmentFavoriteStoresBinding((ConstraintLayout) rootView, errStores,
          favoritesBanner, favoritesRefreshableContent, noStores, binding_noStoresLayout, stores,
          toolBar);
    }
    // getResourceName returns package:type/entry, so with toolBar absent the message ends in
    // :id/toolBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
