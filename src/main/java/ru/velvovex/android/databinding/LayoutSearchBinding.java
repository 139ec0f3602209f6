/*
 * Binds the layout_search layout: a SearchToolbar, a RecyclerView, and an included
 * loading-indicator layout that is exposed through its own LoadingIndicatorAllScreenBinding. Both
 * inflate methods end in bind, which finds the three children by id in order and throws a
 * NullPointerException naming the first one that is absent.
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
import ru.velvovex.android.presentation.components.toolbar.SearchToolbar;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchToolbar searchAppbar;

  /**
   * This field holds a nested binding, not a view. Callers reach the indicator's views through it.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding searchLoadingBanner;

  @NonNull
  public final RecyclerView searchRecycler;

  private LayoutSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchToolbar searchAppbar,
      @NonNull LoadingIndicatorAllScreenBinding searchLoadingBanner,
      @NonNull RecyclerView searchRecycler) {
    this.rootView = rootView;
    this.searchAppbar = searchAppbar;
    this.searchLoadingBanner = searchLoadingBanner;
    this.searchRecycler = searchRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies layout params. Attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchAppbar;
      SearchToolbar searchAppbar = ViewBindings.findChildViewById(rootView, id);
      if (searchAppbar == null) {
        break missingId;
      }

      // The included layout is looked up as a plain View because only its root is needed here. Its
      // inner views are resolved by LoadingIndicatorAllScreenBinding.bind, which runs before
      // searchRecycler is checked.
      id = R.id.searchLoadingBanner;
      View searchLoadingBanner = ViewBindings.findChildViewById(rootView, id);
      if (searchLoadingBanner == null) {
        break missingId;
      }
      LoadingIndicatorAllScreenBinding binding_searchLoadingBanner = LoadingIndicatorAllScreenBinding.bind(searchLoadingBanner);

      id = R.id.searchRecycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      return new LayoutSearchBinding((ConstraintLayout) rootView, searchAppbar,
          binding_searchLoadingBanner, searchRecycler);
    }
    // id holds the last value assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
