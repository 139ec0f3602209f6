/*
 * Wraps the item_table_size_title layout, whose root is itself an AppCompatTextView, so there is
 * no child lookup: bind checks the root for null and exposes that one view both through getRoot
 * and as tvTableSizesTitle.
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

public final class ItemTableSizeTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTableSizesTitle;

  private ItemTableSizeTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTableSizesTitle) {
    this.rootView = rootView;
    this.tvTableSizesTitle = tvTableSizesTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableSizeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableSizeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while a non-null parent still supplies layout
    // params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_table_size_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableSizeTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title field and rootView are the same object; a root of any other type throws
    // ClassCastException here.
    AppCompatTextView tvTableSizesTitle = (AppCompatTextView) rootView;

    return new ItemTableSizeTitleBinding((AppCompatTextView) rootView, tvTableSizesTitle);
  }
}
