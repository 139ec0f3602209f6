/*
 * Gives typed access to the two image buttons of the sort_view layout under a LinearLayoutCompat
 * root. inflate loads the layout and passes its root to bind. bind finds btnBigCards and then
 * btnSort, and returns a binding only if both exist.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class SortViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBigCards;

  @NonNull
  public final AppCompatImageView btnSort;

  private SortViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBigCards, @NonNull AppCompatImageView btnSort) {
    this.rootView = rootView;
    this.btnBigCards = btnBigCards;
    this.btnSort = btnSort;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the return value is the layout root. The parent, when given,
    // only supplies layout params, and addView below needs it non-null.
    View root = inflater.inflate(R.layout.sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so when both buttons are absent the exception names btnBigCards.
      id = R.id.btnBigCards;
      AppCompatImageView btnBigCards = ViewBindings.findChildViewById(rootView, id);
      if (btnBigCards == null) {
        break missingId;
      }

      id = R.id.btnSort;
      AppCompatImageView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root class throws ClassCastException
      // rather than the missing-view NullPointerException.
      return new SortViewBinding((LinearLayoutCompat) rootView, btnBigCards, btnSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
