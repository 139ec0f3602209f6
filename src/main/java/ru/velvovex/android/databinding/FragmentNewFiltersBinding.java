/*
 * Holds typed references to the views of the fragment_new_filters layout: a MaterialButton, a
 * network banner, a toolbar, a RecyclerView and the ConstraintLayout root. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by id and creates an
 * instance only when all of them are found. Callers can also call bind directly on a view inflated
 * elsewhere.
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
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentNewFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptFilters;

  @NonNull
  public final NetworkStateBanner catalogBanner;

  @NonNull
  public final DefaultToolbar filtersAppbar;

  /**
   * Same object as rootView: bind passes the root, cast to ConstraintLayout, into both rootView
   * and this field, so getRoot() and root are interchangeable.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvFilters;

  private FragmentNewFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptFilters, @NonNull NetworkStateBanner catalogBanner,
      @NonNull DefaultToolbar filtersAppbar, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvFilters) {
    this.rootView = rootView;
    this.acceptFilters = acceptFilters;
    this.catalogBanner = catalogBanner;
    this.filtersAppbar = filtersAppbar;
    this.root = root;
    this.rvFilters = rvFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself rather than
    // the parent, which lets bind cast it. Attaching is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFiltersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.acceptFilters;
      // Lookups run in field order, so when several views are missing the error names the first.
      // Without acceptFilters, the message ends in id/acceptFilters even if rvFilters is also
      // absent.
      MaterialButton acceptFilters = ViewBindings.findChildViewById(rootView, id);
      if (acceptFilters == null) {
        break missingId;
      }

      id = R.id.catalogBanner;
      NetworkStateBanner catalogBanner = ViewBindings.findChildViewById(rootView, id);
      if (catalogBanner == null) {
        break missingId;
      }

      id = R.id.filtersAppbar;
      DefaultToolbar filtersAppbar = ViewBindings.findChildViewById(rootView, id);
      if (filtersAppbar == null) {
        break missingId;
      }

      // root needs no lookup because it is rootView itself. A root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvFilters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      return new FragmentNewFiltersBinding((ConstraintLayout) rootView, acceptFilters,
          catalogBanner, filtersAppbar, root, rvFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:id/entry name, so the message shows which view the
    // layout lacks. The exception is thrown instead of returning a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
