/*
 * Binds the component_shelf_number layout, a ConstraintLayout root with two AppCompatTextView
 * fields, shelfName and shelfNameActive, and a nested ConstraintLayout under id
 * shelfNameActiveLayout. inflate creates the tree with optional attachment and then calls bind.
 * bind checks the three ids in order and throws naming the first one that is absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentShelfNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView shelfName;

  @NonNull
  public final AppCompatTextView shelfNameActive;

  /**
   * A ConstraintLayout inside the root, distinct from rootView, found by its own id rather than
   * being the root itself.
   */
  @NonNull
  public final ConstraintLayout shelfNameActiveLayout;

  private ComponentShelfNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView shelfName, @NonNull AppCompatTextView shelfNameActive,
      @NonNull ConstraintLayout shelfNameActiveLayout) {
    this.rootView = rootView;
    this.shelfName = shelfName;
    this.shelfNameActive = shelfNameActive;
    this.shelfNameActiveLayout = shelfNameActiveLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShelfNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShelfNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_shelf_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShelfNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so the code after this block can report which view was
    // missing; only a pass in which all three lookups succeed reaches the return.
    missingId: {
      id = R.id.shelfName;
      AppCompatTextView shelfName = ViewBindings.findChildViewById(rootView, id);
      if (shelfName == null) {
        break missingId;
      }

      id = R.id.shelfNameActive;
      AppCompatTextView shelfNameActive = ViewBindings.findChildViewById(rootView, id);
      if (shelfNameActive == null) {
        break missingId;
      }

      id = R.id.shelfNameActiveLayout;
      ConstraintLayout shelfNameActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (shelfNameActiveLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is deferred until every child is found, so a
      // wrong root type gives a ClassCastException instead of the missing-view message.
      return new ComponentShelfNumberBinding((ConstraintLayout) rootView, shelfName, shelfNameActive,
          shelfNameActiveLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
