/*
 * Binds the item_available_product_size layout, which is a single TextView root with no child
 * references. Inflate loads the layout and passes the root to bind. Bind checks the root for null
 * and wraps it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class ItemAvailableProductSizeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAvailableProductSizeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableProductSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableProductSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the TextView root itself is returned. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_available_product_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableProductSizeBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard against a null root, because the cast below lets null
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new ItemAvailableProductSizeBinding((TextView) rootView);
  }
}
