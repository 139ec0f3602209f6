/*
 * Binds the search layout R.layout.fragment_search to typed fields. These are a SearchToolbar, a
 * result RecyclerView, an AddToBasketBloc, and a nested LoadingIndicatorAllScreenBinding for the
 * loading overlay child. inflate builds the tree and passes the root to bind. bind resolves the
 * four children in a fixed order and builds the holder only if every one is found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.add_to_basket.AddToBasketBloc;
import ru.velvovex.android.presentation.components.toolbar.SearchToolbar;

public final class FragmentSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This holds a nested binding rather than a View; callers reach the loading views through it.
   */
  public final LoadingIndicatorAllScreenBinding loadingScreen;

  public final RecyclerView rvSearchResult;

  public final SearchToolbar searchAppbar;

  /**
   * This holds whatever view carries R.id.searchBasketDelegate, typed as AddToBasketBloc.
   */
  public final AddToBasketBloc searchBasketDelegate;

  private FragmentSearchBinding(ConstraintLayout rootView,
      LoadingIndicatorAllScreenBinding loadingScreen, RecyclerView rvSearchResult,
      SearchToolbar searchAppbar, AddToBasketBloc searchBasketDelegate) {
    this.rootView = rootView;
    this.loadingScreen = loadingScreen;
    this.rvSearchResult = rvSearchResult;
    this.searchAppbar = searchAppbar;
    this.searchBasketDelegate = searchBasketDelegate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only provides layout params here. Attaching is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loadingScreen;
      // The view is fetched as a plain View and then wrapped on the following line.
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      LoadingIndicatorAllScreenBinding binding_loadingScreen = LoadingIndicatorAllScreenBinding.bind(loadingScreen);

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.searchAppbar;
      SearchToolbar searchAppbar = ViewBindings.findChildViewById(rootView, id);
      if (searchAppbar == null) {
        break missingId;
      }

      id = R.id.searchBasketDelegate;
      // This is the last lookup. If it fails, id still holds R.id.searchBasketDelegate for the
      // error message.
      AddToBasketBloc searchBasketDelegate = ViewBindings.findChildViewById(rootView, id);
      if (searchBasketDelegate == null) {
        break missingId;
      }

      // The root is cast here; a root that is not a ConstraintLayout throws ClassCastException
      // instead.
      return new FragmentSearchBinding((ConstraintLayout) rootView, binding_loadingScreen,
          rvSearchResult, searchAppbar, searchBasketDelegate);
    }
    // The failed int id is turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
