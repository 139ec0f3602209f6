/*
 * Binds a toolbar, its title text and an AppCompat SearchView that the component_titled_searchbar
 * layout places into a caller's container. inflate requires that container, adds the layout's
 * views to it, and binds with it as the root. bind checks the search view, the toolbar and the
 * title in that order and throws for the first one that is absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

/**
 * The returned ViewBinding's inflate method inflates
 * R.layout.component_titled_searchbar
 */
public final class ComponentTitledSearchbarBinding implements ViewBinding {
  /**
   * The parent given to inflate or the view given to bind; any View type is accepted.
   */
  @NonNull
  private final View rootView;

  /**
   * This is the AppCompat SearchView; the view with this id must be assignable to it, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ComponentTitledSearchbarBinding(@NonNull View rootView, @NonNull SearchView searchView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTitledSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here
    // explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attachToRoot argument, the views are added to parent; parent
    // then serves as the root passed to bind.
    inflater.inflate(R.layout.component_titled_searchbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentTitledSearchbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the toolbar and its title are both missing, only toolbar is named, because the search
    // view is checked first and lookups stop at the first null.
    missingId: {
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ComponentTitledSearchbarBinding(rootView, searchView, toolbar, toolbarTitle);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
