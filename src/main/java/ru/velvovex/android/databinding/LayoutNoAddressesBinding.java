/*
 * Binds a layout with no child views referenced by id. inflate builds it and bind only wraps the
 * root, so the holder exists just to supply the typed root through getRoot.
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

public final class LayoutNoAddressesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LayoutNoAddressesBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. A non-null parent supplies layout params, and addView below
    // attaches only on request.
    View root = inflater.inflate(R.layout.layout_no_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoAddressesBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this null check is the only case where bind throws, apart from a
    // failed cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayoutCompat.
    return new LayoutNoAddressesBinding((LinearLayoutCompat) rootView);
  }
}
