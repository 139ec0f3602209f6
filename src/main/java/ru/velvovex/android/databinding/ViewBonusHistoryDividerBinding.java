/*
 * Wraps the view_bonus_history_divider layout, whose binding needs no child views, only its
 * LinearLayoutCompat root.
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

public final class ViewBonusHistoryDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ViewBonusHistoryDividerBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBonusHistoryDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBonusHistoryDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself, which is the object bind casts.
    View root = inflater.inflate(R.layout.view_bonus_history_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBonusHistoryDividerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only remaining requirement is the root type: a root that is not a LinearLayoutCompat
    // throws ClassCastException.
    return new ViewBonusHistoryDividerBinding((LinearLayoutCompat) rootView);
  }
}
