/*
 * Binds the adapter_categories layout: a LinearLayout root holding a RecyclerView list and a title
 * TextView. bind finds both by ID, list first, and either returns a binding with both set or
 * throws naming the first missing ID.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final TextView titleCategoriesList;

  private AdapterCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoriesList, @NonNull TextView titleCategoriesList) {
    this.rootView = rootView;
    this.categoriesList = categoriesList;
    this.titleCategoriesList = titleCategoriesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the view handed to
    // bind is this layout's root, not parent.
    View root = inflater.inflate(R.layout.adapter_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error path,
    // which reads id to build the message.
    missingId: {
      id = R.id.categoriesList;
      // The RecyclerView is only located here; this binding attaches no adapter or layout manager.
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.titleCategoriesList;
      TextView titleCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (titleCategoriesList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new AdapterCategoriesBinding((LinearLayout) rootView, categoriesList,
          titleCategoriesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
