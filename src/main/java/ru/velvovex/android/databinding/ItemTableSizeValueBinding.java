/*
 * Wraps the item_table_size_value layout, whose root is a single AppCompatTextView; bind performs
 * no child lookup and hands the same view out through getRoot and tvTableSizesValue.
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

public final class ItemTableSizeValueBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTableSizesValue;

  private ItemTableSizeValueBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTableSizesValue) {
    this.rootView = rootView;
    this.tvTableSizesValue = tvTableSizesValue;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableSizeValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableSizeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so the parent only lends layout params here; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_table_size_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableSizeValueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException for any root that is not an AppCompatTextView, before
    // the binding is built; both fields then point at one view.
    AppCompatTextView tvTableSizesValue = (AppCompatTextView) rootView;

    return new ItemTableSizeValueBinding((AppCompatTextView) rootView, tvTableSizesValue);
  }
}
