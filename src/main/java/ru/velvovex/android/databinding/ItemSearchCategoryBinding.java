/*
 * Wraps the inflated item_search_category layout, whose root is itself an AppCompatTextView. bind
 * looks up no children and casts the root once, and that one view serves both as getRoot's result
 * and as the public tvCategory field.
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

public final class ItemSearchCategoryBinding implements ViewBinding {
  /**
   * Holds the same object as tvCategory.
   */
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvCategory;

  private ItemSearchCategoryBinding(@NonNull AppCompatTextView rootView,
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
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCategoryBinding bind(@NonNull View rootView) {
    // Since there is no child lookup, this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One cast view fills both constructor arguments, so nothing can be reported missing; a root
    // that is not an AppCompatTextView throws ClassCastException.
    return new ItemSearchCategoryBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView
        );
  }
}
