/*
 * Binds a layout made of a ConstraintLayout root holding a title text view and a RecyclerView.
 * Both inflate overloads end in bind. bind takes the root itself as rootComponent without a
 * lookup, then resolves rvItems and tvTitle, and throws with the name of the first one that is
 * absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout rootComponent;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ComponentListItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootComponent, @NonNull RecyclerView rvItems,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rootComponent = rootComponent;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentListItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as rootComponent by a cast, not found by id, because findChildViewById
      // only searches children. A root of any other type throws ClassCastException here, before
      // any lookup.
      ConstraintLayout rootComponent = (ConstraintLayout) rootView;

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // Reached only if rvItems was found. If both are absent, id stays at R.id.rvItems, and that
      // is the id reported.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rootComponent receive the same object.
      return new ComponentListItemsBinding((ConstraintLayout) rootView, rootComponent, rvItems,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
