/*
 * Binds the adapter_category_item layout, exposing a menu description text, a menu name text and
 * the root LinearLayoutCompat itself. bind finds the two text views by ID and throws with the
 * resource name of the first one missing. It then reuses the root view as the root field instead
 * of searching for it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView menuDescription;

  @NonNull
  public final TextView menuName;

  @NonNull
  public final LinearLayoutCompat root;

  private AdapterCategoryItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView menuDescription, @NonNull TextView menuName,
      @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.menuDescription = menuDescription;
    this.menuName = menuName;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched for, so a missing menuName yields a message naming
    // menuName, with menuDescription already found.
    missingId: {
      id = R.id.menuDescription;
      AppCompatTextView menuDescription = ViewBindings.findChildViewById(rootView, id);
      if (menuDescription == null) {
        break missingId;
      }

      id = R.id.menuName;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      // Unlike the other fields, root needs no lookup and cannot be missing, so it sits after the
      // checks, and the same object fills both rootView and root.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new AdapterCategoryItemBinding((LinearLayoutCompat) rootView, menuDescription, menuName,
          root);
    }
    // This line is reached only by a break, so id has always been assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
