/*
 * Binds the component_close_toolbar layout, which has no root of its own. inflate merges its
 * content straight into the given parent, and the holder keeps that parent as its root, along with
 * the closeToolbar Toolbar found inside it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentCloseToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar closeToolbar;

  private ComponentCloseToolbarBinding(@NonNull View rootView, @NonNull Toolbar closeToolbar) {
    this.rootView = rootView;
    this.closeToolbar = closeToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the merged content must go into an existing group. The explicit
   * check turns a null into a NullPointerException labelled parent.
   */
  @NonNull
  public static ComponentCloseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_close_toolbar, parent);
    // Binds against parent, because the toolbar is now one of parent's children and parent serves
    // as the root.
    return bind(parent);
  }

  @NonNull
  public static ComponentCloseToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeToolbar;
      Toolbar closeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (closeToolbar == null) {
        break missingId;
      }

      return new ComponentCloseToolbarBinding(rootView, closeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
