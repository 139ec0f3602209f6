/*
 * Wraps the LinearLayout inflated from item_search_empty_search_header so callers can hold it
 * through the ViewBinding interface. Both inflate overloads inflate the layout and pass the root
 * to bind, which checks it for null and casts it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class ItemSearchEmptySearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSearchEmptySearchHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEmptySearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEmptySearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, even when a parent is given. parent is
    // still used to build layout params, and attachment happens separately below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_empty_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEmptySearchHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchEmptySearchHeaderBinding((LinearLayout) rootView);
  }
}
