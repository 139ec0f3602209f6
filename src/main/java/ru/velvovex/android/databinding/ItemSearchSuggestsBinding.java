/*
 * Binds the item_search_suggests layout, whose root is an AppCompatTextView exposed as tvCategory.
 * Construction goes through bind, which rejects null and casts the root. The inflate overloads
 * inflate the layout, optionally add it to parent and call bind.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class ItemSearchSuggestsBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same view as rootView; the layout has no separate child for this field.
   */
  @NonNull
  public final AppCompatTextView tvCategory;

  private ItemSearchSuggestsBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_suggests, parent, false);
    // parent is Nullable, yet this branch dereferences it, so attachToParent set to true requires
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvCategory = (AppCompatTextView) rootView;

    return new ItemSearchSuggestsBinding((AppCompatTextView) rootView, tvCategory);
  }
}
