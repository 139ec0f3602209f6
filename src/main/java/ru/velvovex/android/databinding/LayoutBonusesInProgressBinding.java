/*
 * Wraps the layout_bonuses_in_progress layout, whose top-level view is also its only referenced
 * view, so rootView and root always point to the same LinearLayoutCompat.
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

public final class LayoutBonusesInProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat root;

  private LayoutBonusesInProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusesInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonusesInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bonuses_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonusesInProgressBinding bind(@NonNull View rootView) {
    // No lookup below dereferences rootView, and a cast of null succeeds. Without this check, a
    // null root would silently give a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself fills the root field. The cast throws ClassCastException when the view is
    // not a LinearLayoutCompat.
    LinearLayoutCompat root = (LinearLayoutCompat) rootView;

    return new LayoutBonusesInProgressBinding((LinearLayoutCompat) rootView, root);
  }
}
