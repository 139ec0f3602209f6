/*
 * Binds the favorites fragment layout to typed fields. inflate() builds the view tree from
 * R.layout.fragment_favorites and hands its root to bind(). bind() looks up nine child views by id
 * and passes them, with the root cast to ConstraintLayout, to the private constructor. Callers
 * either inflate a new tree or bind an existing view, and both paths end in the same holder, whose
 * final fields never change after construction. A missing child makes bind() throw rather than
 * return a partly filled binding.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentFavoritesBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot(). bind() gets it by casting the view passed in,
   * not by an id lookup, so it can never be reported missing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetworkStateBanner favoritesBanner;

  @NonNull
  public final ConstraintLayout favoritesContentLayout;

  /**
   * A ConstraintLayout Group, so setting its visibility changes the visibility of the views it
   * references in one call.
   */
  @NonNull
  public final Group favoritesEmptyGroup;

  @NonNull
  public final AppCompatTextView favoritesEmptyViewDescription;

  @NonNull
  public final MaterialButton favoritesEmptyViewStartShopping;

  @NonNull
  public final AppCompatTextView favoritesEmptyViewTitle;

  @NonNull
  public final SwipeRefreshLayout favoritesRefreshableContent;

  @NonNull
  public final DefaultToolbar favoritesTopBar;

  @NonNull
  public final RecyclerView rvFavorites;

  /**
   * Only bind() calls this, and only after every lookup has succeeded, so each argument is
   * non-null.
   */
  private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkStateBanner favoritesBanner, @NonNull ConstraintLayout favoritesContentLayout,
      @NonNull Group favoritesEmptyGroup, @NonNull AppCompatTextView favoritesEmptyViewDescription,
      @NonNull MaterialButton favoritesEmptyViewStartShopping,
      @NonNull AppCompatTextView favoritesEmptyViewTitle,
      @NonNull SwipeRefreshLayout favoritesRefreshableContent,
      @NonNull DefaultToolbar favoritesTopBar, @NonNull RecyclerView rvFavorites) {
    this.rootView = rootView;
    this.favoritesBanner = favoritesBanner;
    this.favoritesContentLayout = favoritesContentLayout;
    this.favoritesEmptyGroup = favoritesEmptyGroup;
    this.favoritesEmptyViewDescription = favoritesEmptyViewDescription;
    this.favoritesEmptyViewStartShopping = favoritesEmptyViewStartShopping;
    this.favoritesEmptyViewTitle = favoritesEmptyViewTitle;
    this.favoritesRefreshableContent = favoritesRefreshableContent;
    this.favoritesTopBar = favoritesTopBar;
    this.rvFavorites = rvFavorites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root and it is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root. Attaching is always left
    // false here and done by addView below, so bind() receives this layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException, so callers
    // must pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup breaks out of the block, id still names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.favoritesBanner;
      // Lookups run in field order and stop at the first missing id. For example, if
      // favoritesBanner is found but favoritesContentLayout is not, id holds
      // R.id.favoritesContentLayout when the block is left, and that name is reported.
      NetworkStateBanner favoritesBanner = ViewBindings.findChildViewById(rootView, id);
      if (favoritesBanner == null) {
        break missingId;
      }

      id = R.id.favoritesContentLayout;
      ConstraintLayout favoritesContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesContentLayout == null) {
        break missingId;
      }

      id = R.id.favoritesEmptyGroup;
      Group favoritesEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEmptyGroup == null) {
        break missingId;
      }

      id = R.id.favoritesEmptyViewDescription;
      AppCompatTextView favoritesEmptyViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEmptyViewDescription == null) {
        break missingId;
      }

      id = R.id.favoritesEmptyViewStartShopping;
      MaterialButton favoritesEmptyViewStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEmptyViewStartShopping == null) {
        break missingId;
      }

      id = R.id.favoritesEmptyViewTitle;
      AppCompatTextView favoritesEmptyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEmptyViewTitle == null) {
        break missingId;
      }

      id = R.id.favoritesRefreshableContent;
      SwipeRefreshLayout favoritesRefreshableContent = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRefreshableContent == null) {
        break missingId;
      }

      id = R.id.favoritesTopBar;
      DefaultToolbar favoritesTopBar = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTopBar == null) {
        break missingId;
      }

      id = R.id.rvFavorites;
      RecyclerView rvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentFavoritesBinding((ConstraintLayout) rootView, favoritesBanner,
          favoritesContentLayout, favoritesEmptyGroup, favoritesEmptyViewDescription,
          favoritesEmptyViewStartShopping, favoritesEmptyViewTitle, favoritesRefreshableContent,
          favoritesTopBar, rvFavorites);
    }
    // getResourceName turns the numeric id into its resource name for the message, so the
    // exception says which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
