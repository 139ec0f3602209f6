/*
 * Binds the retail-block layout, whose children are placed straight into a caller-supplied parent.
 * That is why inflate takes no attach flag and bind is called on the parent. bind needs exactly
 * two children, the list and its title. It throws NullPointerException naming the first one that
 * is missing.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentRetailBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView retailBlockItems;

  @NonNull
  public final AppCompatTextView retailBlockTitle;

  private ComponentRetailBlockBinding(@NonNull View rootView,
      @NonNull RecyclerView retailBlockItems, @NonNull AppCompatTextView retailBlockTitle) {
    this.rootView = rootView;
    this.retailBlockItems = retailBlockItems;
    this.retailBlockTitle = retailBlockTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRetailBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected explicitly
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent directly, so no separate
    // root view is returned for this layout.
    inflater.inflate(R.layout.component_retail_block, parent);
    // Binding the parent means getRoot returns the caller's container. Lookups search it, so any
    // other child of the parent sharing these IDs could be matched.
    return bind(parent);
  }

  @NonNull
  public static ComponentRetailBlockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The first null lookup breaks out with id still naming that view. With both found, the
    // instance is built below.
    missingId: {
      id = R.id.retailBlockItems;
      RecyclerView retailBlockItems = ViewBindings.findChildViewById(rootView, id);
      if (retailBlockItems == null) {
        break missingId;
      }

      id = R.id.retailBlockTitle;
      AppCompatTextView retailBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (retailBlockTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, which is why the root field and getRoot are typed as plain
      // View.
      return new ComponentRetailBlockBinding(rootView, retailBlockItems, retailBlockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
