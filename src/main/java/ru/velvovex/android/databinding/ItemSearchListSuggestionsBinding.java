/*
 * Binds the item_search_list_suggestions layout, whose root is itself a RecyclerView, so getRoot
 * and rvSuggestions return the same view. The inflate overloads inflate without attaching, add the
 * root to parent only on request, then pass it to bind. bind rejects null and casts the root.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class ItemSearchListSuggestionsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Holds the same object as rootView, exposed under the name used for configuring the list.
   */
  @NonNull
  public final RecyclerView rvSuggestions;

  private ItemSearchListSuggestionsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSuggestions) {
    this.rootView = rootView;
    this.rvSuggestions = rvSuggestions;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_list_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListSuggestionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the RecyclerView, so no child lookup by ID is needed. A root of any other type
    // makes this cast throw ClassCastException.
    RecyclerView rvSuggestions = (RecyclerView) rootView;

    return new ItemSearchListSuggestionsBinding((RecyclerView) rootView, rvSuggestions);
  }
}
