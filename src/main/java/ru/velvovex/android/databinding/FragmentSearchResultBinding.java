/*
 * Binds the search result screen's layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_search_result and hands its root to bind, which looks up each required child
 * by id. bind can also be called on its own for a tree inflated elsewhere. If any child is absent,
 * binding stops with a NullPointerException naming the first missing id, so every field of a
 * constructed instance is non-null. The loading banner is an included layout and is exposed
 * through its own binding object.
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
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultToolbar searchResultAppbar;

  @NonNull
  public final RecyclerView searchResultCategories;

  @NonNull
  public final LinearLayout searchResultContent;

  /**
   * Wraps the included loading layout, so its inner views are reached through this binding's own
   * fields rather than looked up here.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding searchResultLoadingBanner;

  @NonNull
  public final RecyclerView searchResultProducts;

  /**
   * Holds the same object as rootView, cast to ConstraintLayout, which makes the root available as
   * a public field.
   */
  @NonNull
  public final ConstraintLayout searchResultRoot;

  private FragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultToolbar searchResultAppbar, @NonNull RecyclerView searchResultCategories,
      @NonNull LinearLayout searchResultContent,
      @NonNull LoadingIndicatorAllScreenBinding searchResultLoadingBanner,
      @NonNull RecyclerView searchResultProducts, @NonNull ConstraintLayout searchResultRoot) {
    this.rootView = rootView;
    this.searchResultAppbar = searchResultAppbar;
    this.searchResultCategories = searchResultCategories;
    this.searchResultContent = searchResultContent;
    this.searchResultLoadingBanner = searchResultLoadingBanner;
    this.searchResultProducts = searchResultProducts;
    this.searchResultRoot = searchResultRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit that parent, while
    // attachment is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out to the throw. For example, if the
    // categories list is absent, id is left at R.id.searchResultCategories and the message carries
    // that resource's name.
    missingId: {
      id = R.id.searchResultAppbar;
      DefaultToolbar searchResultAppbar = ViewBindings.findChildViewById(rootView, id);
      if (searchResultAppbar == null) {
        break missingId;
      }

      id = R.id.searchResultCategories;
      RecyclerView searchResultCategories = ViewBindings.findChildViewById(rootView, id);
      if (searchResultCategories == null) {
        break missingId;
      }

      id = R.id.searchResultContent;
      LinearLayout searchResultContent = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContent == null) {
        break missingId;
      }

      id = R.id.searchResultLoadingBanner;
      View searchResultLoadingBanner = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLoadingBanner == null) {
        break missingId;
      }
      // The included layout is bound only after its container is found; checking its own children
      // is left to that binding.
      LoadingIndicatorAllScreenBinding binding_searchResultLoadingBanner = LoadingIndicatorAllScreenBinding.bind(searchResultLoadingBanner);

      id = R.id.searchResultProducts;
      RecyclerView searchResultProducts = ViewBindings.findChildViewById(rootView, id);
      if (searchResultProducts == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      ConstraintLayout searchResultRoot = (ConstraintLayout) rootView;

      return new FragmentSearchResultBinding((ConstraintLayout) rootView, searchResultAppbar,
          searchResultCategories, searchResultContent, binding_searchResultLoadingBanner,
          searchResultProducts, searchResultRoot);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
