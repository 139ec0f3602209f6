/*
 * Binds the layout_alternative_category_404 layout: two text views, a MaterialButton goOver and an
 * icon inside a ConstraintLayout root. bind checks four ids in order and throws on the first one
 * missing. Otherwise it returns a binding whose root field and getRoot() both point at the view
 * that was passed in.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class LayoutAlternativeCategory404Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView catalogDescription404;

  @NonNull
  public final TextView catalogTitle404;

  @NonNull
  public final MaterialButton goOver;

  @NonNull
  public final AppCompatImageView icon404;

  /**
   * Set in bind from the cast root view, not found by id, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  private LayoutAlternativeCategory404Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView catalogDescription404, @NonNull TextView catalogTitle404,
      @NonNull MaterialButton goOver, @NonNull AppCompatImageView icon404,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.catalogDescription404 = catalogDescription404;
    this.catalogTitle404 = catalogTitle404;
    this.goOver = goOver;
    this.icon404 = icon404;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlternativeCategory404Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlternativeCategory404Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true, and attaches manually below so
    // bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.layout_alternative_category_404, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlternativeCategory404Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.catalogDescription404;
      TextView catalogDescription404 = ViewBindings.findChildViewById(rootView, id);
      if (catalogDescription404 == null) {
        break missingId;
      }

      id = R.id.catalogTitle404;
      TextView catalogTitle404 = ViewBindings.findChildViewById(rootView, id);
      if (catalogTitle404 == null) {
        break missingId;
      }

      id = R.id.goOver;
      MaterialButton goOver = ViewBindings.findChildViewById(rootView, id);
      if (goOver == null) {
        break missingId;
      }

      // The lookup uses R.id.icon_404 while the field is named icon404, so the id in the layout,
      // not the field name, decides which view is found.
      id = R.id.icon_404;
      AppCompatImageView icon404 = ViewBindings.findChildViewById(rootView, id);
      if (icon404 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout then
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LayoutAlternativeCategory404Binding((ConstraintLayout) rootView,
          catalogDescription404, catalogTitle404, goOver, icon404, root);
    }
    // The name comes from the app's resources; for example, a layout without the button gives a
    // name ending in id/goOver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
