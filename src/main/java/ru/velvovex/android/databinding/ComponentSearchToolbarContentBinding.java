/*
 * Binds the component_search_toolbar_content layout, whose root is a ConstraintLayout, to typed
 * fields for the cancel text, the SearchView and the view with id searchViewClickCatcher. Callers
 * either inflate the layout, optionally attaching it to a parent, or bind a tree that is already
 * inflated. Both paths end in bind, which fails fast with the name of the first missing id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentSearchToolbarContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelToolbarSearch;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View searchViewClickCatcher;

  private ComponentSearchToolbarContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelToolbarSearch, @NonNull SearchView searchView,
      @NonNull View searchViewClickCatcher) {
    this.rootView = rootView;
    this.cancelToolbarSearch = cancelToolbarSearch;
    this.searchView = searchView;
    this.searchViewClickCatcher = searchViewClickCatcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSearchToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSearchToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent (when given) only supplies layout params and attaching is
    // done separately below; attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.component_search_toolbar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSearchToolbarContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break from this labelled block skips the return and lands on the throw, with id left at
    // the lookup that returned null.
    missingId: {
      id = R.id.cancelToolbarSearch;
      AppCompatTextView cancelToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelToolbarSearch == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchViewClickCatcher;
      View searchViewClickCatcher = ViewBindings.findChildViewById(rootView, id);
      if (searchViewClickCatcher == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view message.
      return new ComponentSearchToolbarContentBinding((ConstraintLayout) rootView, cancelToolbarSearch,
          searchView, searchViewClickCatcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
