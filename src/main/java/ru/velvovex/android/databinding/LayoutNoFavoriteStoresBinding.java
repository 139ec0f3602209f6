/*
 * Wraps the inflated layout_no_favorite_stores hierarchy, a LinearLayoutCompat root holding one
 * MaterialButton, so callers reach the button through the toShowStoreMap field instead of
 * searching the view tree. Both inflate overloads end in bind, which resolves the button once and
 * throws if it is absent, so a returned binding always holds a non-null button.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class LayoutNoFavoriteStoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton toShowStoreMap;

  private LayoutNoFavoriteStoresBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton toShowStoreMap) {
    this.rootView = rootView;
    this.toShowStoreMap = toShowStoreMap;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoFavoriteStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoFavoriteStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so bind always receives the
    // layout's own root rather than the parent; when attachToParent is true, parent must not be
    // null or addView fails.
    View root = inflater.inflate(R.layout.layout_no_favorite_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoFavoriteStoresBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toShowStoreMap;
      MaterialButton toShowStoreMap = ViewBindings.findChildViewById(rootView, id);
      if (toShowStoreMap == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the root is not a LinearLayoutCompat, even though
      // the button was found.
      return new LayoutNoFavoriteStoresBinding((LinearLayoutCompat) rootView, toShowStoreMap);
    }
    // id still holds the last identifier looked up, so the message names the exact view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
