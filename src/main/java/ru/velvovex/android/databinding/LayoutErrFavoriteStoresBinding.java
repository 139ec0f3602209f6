/*
 * Binds the favourite-stores error layout, a LinearLayoutCompat root whose only bound child is the
 * toRepeat button. inflate creates R.layout.layout_err_favorite_stores and hands it to bind, which
 * finds the button or throws naming its id.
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

public final class LayoutErrFavoriteStoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the only child exposed, and bind requires it, so the field is never null.
   */
  @NonNull
  public final MaterialButton toRepeat;

  private LayoutErrFavoriteStoresBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton toRepeat) {
    this.rootView = rootView;
    this.toRepeat = toRepeat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrFavoriteStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrFavoriteStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params while attachToRoot stays false; addView below attaches only
    // on request.
    View root = inflater.inflate(R.layout.layout_err_favorite_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrFavoriteStoresBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only report toRepeat.
    missingId: {
      id = R.id.toRepeat;
      MaterialButton toRepeat = ViewBindings.findChildViewById(rootView, id);
      if (toRepeat == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here.
      return new LayoutErrFavoriteStoresBinding((LinearLayoutCompat) rootView, toRepeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
