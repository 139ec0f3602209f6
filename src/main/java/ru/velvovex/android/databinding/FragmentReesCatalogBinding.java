/*
 * Binds the fragment_rees_catalog layout: a toolbar, a basket component, a categories
 * RecyclerView, a content LinearLayout, a paging product list and a swipe-refresh layout, all
 * under a ConstraintLayout root. The inflate overloads create the tree and pass its root to bind.
 * bind resolves six children by id, reuses the root itself as reesCatalogRoot, and constructs the
 * binding only when nothing is missing. A missing child stops the lookup and throws a
 * NullPointerException naming that child's resource.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.OnlyVerticalSwipeRefreshLayout;
import ru.velvovex.android.presentation.common.castom.PageRecyclerViewComponent;
import ru.velvovex.android.presentation.components.add_to_basket.AddToBasketBloc;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentReesCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultToolbar reesCatalogAppbar;

  @NonNull
  public final AddToBasketBloc reesCatalogBasketDelegate;

  @NonNull
  public final RecyclerView reesCatalogCategories;

  @NonNull
  public final LinearLayout reesCatalogContent;

  @NonNull
  public final PageRecyclerViewComponent reesCatalogProducts;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout reesCatalogRefreshableLayout;

  /**
   * Refers to the same ConstraintLayout as rootView; it is taken from the view passed to bind, not
   * found by a lookup.
   */
  @NonNull
  public final ConstraintLayout reesCatalogRoot;

  /**
   * Private, so every instance comes from bind with all references checked non-null.
   */
  private FragmentReesCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultToolbar reesCatalogAppbar,
      @NonNull AddToBasketBloc reesCatalogBasketDelegate,
      @NonNull RecyclerView reesCatalogCategories, @NonNull LinearLayout reesCatalogContent,
      @NonNull PageRecyclerViewComponent reesCatalogProducts,
      @NonNull OnlyVerticalSwipeRefreshLayout reesCatalogRefreshableLayout,
      @NonNull ConstraintLayout reesCatalogRoot) {
    this.rootView = rootView;
    this.reesCatalogAppbar = reesCatalogAppbar;
    this.reesCatalogBasketDelegate = reesCatalogBasketDelegate;
    this.reesCatalogCategories = reesCatalogCategories;
    this.reesCatalogContent = reesCatalogContent;
    this.reesCatalogProducts = reesCatalogProducts;
    this.reesCatalogRefreshableLayout = reesCatalogRefreshableLayout;
    this.reesCatalogRoot = reesCatalogRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReesCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReesCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params of the new root. Attaching is a separate
    // step, so the inflater still returns the layout root.
    View root = inflater.inflate(R.layout.fragment_rees_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from reesCatalogAppbar to reesCatalogRefreshableLayout in that order;
   * reesCatalogRoot is not looked up but taken from rootView by cast after the six checks.
   */
  @NonNull
  public static FragmentReesCatalogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.reesCatalogAppbar;
      DefaultToolbar reesCatalogAppbar = ViewBindings.findChildViewById(rootView, id);
      if (reesCatalogAppbar == null) {
        break missingId;
      }

      id = R.id.reesCatalogBasketDelegate;
      AddToBasketBloc reesCatalogBasketDelegate = ViewBindings.findChildViewById(rootView, id);
      if (reesCatalogBasketDelegate == null) {
        break missingId;
      }

      id = R.id.reesCatalogCategories;
      RecyclerView reesCatalogCategories = ViewBindings.findChildViewById(rootView, id);
      if (reesCatalogCategories == null) {
        break missingId;
      }

      id = R.id.reesCatalogContent;
      LinearLayout reesCatalogContent = ViewBindings.findChildViewById(rootView, id);
      if (reesCatalogContent == null) {
        break missingId;
      }

      id = R.id.reesCatalogProducts;
      PageRecyclerViewComponent reesCatalogProducts = ViewBindings.findChildViewById(rootView, id);
      if (reesCatalogProducts == null) {
        break missingId;
      }

      id = R.id.reesCatalogRefreshableLayout;
      OnlyVerticalSwipeRefreshLayout reesCatalogRefreshableLayout = ViewBindings.findChildViewById(rootView, id);
      if (reesCatalogRefreshableLayout == null) {
        break missingId;
      }

      // Cast rather than looked up because this field is the root itself; a root of another type
      // throws ClassCastException here.
      ConstraintLayout reesCatalogRoot = (ConstraintLayout) rootView;

      return new FragmentReesCatalogBinding((ConstraintLayout) rootView, reesCatalogAppbar,
          reesCatalogBasketDelegate, reesCatalogCategories, reesCatalogContent, reesCatalogProducts,
          reesCatalogRefreshableLayout, reesCatalogRoot);
    }
    // id holds the last id assigned before the break. For example, a missing reesCatalogProducts
    // leaves its id here, and the refreshable layout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
