/*
 * Wraps the layout_guaranty_table layout, whose only bound view is its LinearLayoutCompat root. No
 * children are looked up, so binding can never fail on a missing ID.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class LayoutGuarantyTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LayoutGuarantyTableBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuarantyTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuarantyTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guaranty_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuarantyTableBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null; without this check, a null rootView would
    // produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any other view type.
    return new LayoutGuarantyTableBinding((LinearLayoutCompat) rootView);
  }
}
