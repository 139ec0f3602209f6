/*
 * Binds the fragment_rees_filters layout: an accept button, a toolbar, a list RecyclerView and an
 * included full-screen loading indicator, under a ConstraintLayout root. bind looks up the four
 * children by id and wraps the included indicator in LoadingIndicatorAllScreenBinding. It
 * constructs this object only if every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class FragmentReesFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAcceptReesFilters;

  @NonNull
  public final DefaultToolbar reesFiltersAppbar;

  /**
   * Holds the binding of the included loading-indicator layout, not the included view itself.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding reesFiltersLoadingIndicator;

  @NonNull
  public final RecyclerView rvReesFilters;

  private FragmentReesFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAcceptReesFilters, @NonNull DefaultToolbar reesFiltersAppbar,
      @NonNull LoadingIndicatorAllScreenBinding reesFiltersLoadingIndicator,
      @NonNull RecyclerView rvReesFilters) {
    this.rootView = rootView;
    this.btnAcceptReesFilters = btnAcceptReesFilters;
    this.reesFiltersAppbar = reesFiltersAppbar;
    this.reesFiltersLoadingIndicator = reesFiltersLoadingIndicator;
    this.rvReesFilters = rvReesFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReesFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReesFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but false for attaching, so the inflater returns the
    // layout root. With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_rees_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReesFiltersBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnAcceptReesFilters;
      MaterialButton btnAcceptReesFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptReesFilters == null) {
        break missingId;
      }

      id = R.id.reesFiltersAppbar;
      DefaultToolbar reesFiltersAppbar = ViewBindings.findChildViewById(rootView, id);
      if (reesFiltersAppbar == null) {
        break missingId;
      }

      id = R.id.reesFiltersLoadingIndicator;
      // Found as a plain View and converted to its own binding only after the null check. An
      // absent include is reported by this class; views missing inside it are left to
      // LoadingIndicatorAllScreenBinding.bind.
      View reesFiltersLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (reesFiltersLoadingIndicator == null) {
        break missingId;
      }
      LoadingIndicatorAllScreenBinding binding_reesFiltersLoadingIndicator = LoadingIndicatorAllScreenBinding.bind(reesFiltersLoadingIndicator);

      // Checked last, so when the indicator and this list are both absent the message names the
      // indicator.
      id = R.id.rvReesFilters;
      RecyclerView rvReesFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvReesFilters == null) {
        break missingId;
      }

      return new FragmentReesFiltersBinding((ConstraintLayout) rootView, btnAcceptReesFilters,
          reesFiltersAppbar, binding_reesFiltersLoadingIndicator, rvReesFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
