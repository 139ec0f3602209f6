/*
 * Binds the adapter_checkbutton_filter_menu layout to typed references for its count text, color
 * component, check image and title. Callers use inflate to build the view tree, or call bind on a
 * tree they already hold. bind resolves each child and either returns a complete binding or
 * throws, so no field is ever left null.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.color.ColorComponent;

public final class AdapterCheckbuttonFilterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cbMenuCount;

  @NonNull
  public final ColorComponent ccColor;

  @NonNull
  public final AppCompatImageView checkMenu;

  /**
   * Same object as rootView, kept public under the root id; bind takes it from a cast of the root
   * instead of a child lookup.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView title;

  private AdapterCheckbuttonFilterMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cbMenuCount, @NonNull ColorComponent ccColor,
      @NonNull AppCompatImageView checkMenu, @NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cbMenuCount = cbMenuCount;
    this.ccColor = ccColor;
    this.checkMenu = checkMenu;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCheckbuttonFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCheckbuttonFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params. Attaching happens in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_checkbutton_filter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCheckbuttonFilterMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view in
    // lookup order, and one throw below serves every failure.
    missingId: {
      id = R.id.cbMenuCount;
      AppCompatTextView cbMenuCount = ViewBindings.findChildViewById(rootView, id);
      if (cbMenuCount == null) {
        break missingId;
      }

      id = R.id.ccColor;
      ColorComponent ccColor = ViewBindings.findChildViewById(rootView, id);
      if (ccColor == null) {
        break missingId;
      }

      id = R.id.checkMenu;
      AppCompatImageView checkMenu = ViewBindings.findChildViewById(rootView, id);
      if (checkMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat, and it
      // runs before title is even looked up.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterCheckbuttonFilterMenuBinding((LinearLayoutCompat) rootView, cbMenuCount,
          ccColor, checkMenu, root, title);
    }
    // Turns the id into a readable name like "ru.velvovex.android:id/title" for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
