/*
 * Binds the filters fragment layout. inflate() builds R.layout.fragment_filters and passes its
 * root to bind(), which finds the accept button, the toolbar, an included loading-indicator layout
 * and the list by id. The included layout is wrapped in its own LoadingIndicatorAllScreenBinding,
 * so callers reach its inner views through filtersLoadingIndicator. A missing view makes bind()
 * throw NullPointerException naming the id.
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

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAcceptFilters;

  @NonNull
  public final DefaultToolbar filtersAppbar;

  /**
   * Holds a nested binding rather than a view. Its root is the view found under
   * R.id.filtersLoadingIndicator.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding filtersLoadingIndicator;

  @NonNull
  public final RecyclerView rvFilters;

  private FragmentFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAcceptFilters, @NonNull DefaultToolbar filtersAppbar,
      @NonNull LoadingIndicatorAllScreenBinding filtersLoadingIndicator,
      @NonNull RecyclerView rvFilters) {
    this.rootView = rootView;
    this.btnAcceptFilters = btnAcceptFilters;
    this.filtersAppbar = filtersAppbar;
    this.filtersLoadingIndicator = filtersLoadingIndicator;
    this.rvFilters = rvFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that bind() gets the layout's own root. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAcceptFilters;
      MaterialButton btnAcceptFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptFilters == null) {
        break missingId;
      }

      id = R.id.filtersAppbar;
      DefaultToolbar filtersAppbar = ViewBindings.findChildViewById(rootView, id);
      if (filtersAppbar == null) {
        break missingId;
      }

      id = R.id.filtersLoadingIndicator;
      // Looked up as a plain View and handed to the included layout's binding below.
      View filtersLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (filtersLoadingIndicator == null) {
        break missingId;
      }
      // Runs before rvFilters is looked up, so anything the nested bind() throws leaves this
      // binding unbuilt.
      LoadingIndicatorAllScreenBinding binding_filtersLoadingIndicator = LoadingIndicatorAllScreenBinding.bind(filtersLoadingIndicator);

      id = R.id.rvFilters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      return new FragmentFiltersBinding((ConstraintLayout) rootView, btnAcceptFilters,
          filtersAppbar, binding_filtersLoadingIndicator, rvFilters);
    }
    // id holds the last id tried, which is the missing one, because every lookup assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
