/*
 * Wraps the layout_start_btn layout, whose root ConstraintLayout is itself startFortuneWheelBtn,
 * so the binding needs no child lookups. Both inflate methods end in bind, which only checks and
 * casts the root.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class LayoutStartBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout startFortuneWheelBtn;

  private LayoutStartBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout startFortuneWheelBtn) {
    this.rootView = rootView;
    this.startFortuneWheelBtn = startFortuneWheelBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_start_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child ids to resolve, bind only rejects a null rootView and casts it. A root that is
   * not a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  public static LayoutStartBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView, so startFortuneWheelBtn and getRoot() return one
    // reference, and a change made through either one affects both.
    ConstraintLayout startFortuneWheelBtn = (ConstraintLayout) rootView;

    return new LayoutStartBtnBinding((ConstraintLayout) rootView, startFortuneWheelBtn);
  }
}
