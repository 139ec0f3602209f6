/*
 * Wraps the root of R.layout.fragment_global_bottomsheets_root in a binding with no child fields,
 * so getRoot() is its only access to the layout.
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

public final class FragmentGlobalBottomsheetsRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentGlobalBottomsheetsRootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalBottomsheetsRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalBottomsheetsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_global_bottomsheets_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalBottomsheetsRootBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only validation bind()
    // does. A null root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentGlobalBottomsheetsRootBinding((ConstraintLayout) rootView);
  }
}
