/*
 * Binds the installment_plan_about layout, whose NestedScrollView root is the only view it
 * exposes. Inflate loads the layout and passes the root to bind, which just checks it and wraps
 * it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class InstallmentPlanAboutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private InstallmentPlanAboutBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentPlanAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallmentPlanAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the call returns the layout root itself. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.installment_plan_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallmentPlanAboutBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView, and casting null succeeds. Without this check, a null root
    // would produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a NestedScrollView throws ClassCastException here.
    return new InstallmentPlanAboutBinding((NestedScrollView) rootView);
  }
}
