/*
 * Wraps the LinearLayoutCompat root of the skeleton_preorder_item layout. Binding needs only a
 * non-null root of that type, because no children are looked up.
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

public final class SkeletonPreorderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private SkeletonPreorderItemBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonPreorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPreorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout's own root reaches bind. Passing
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.skeleton_preorder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonPreorderItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat throws ClassCastException here.
    return new SkeletonPreorderItemBinding((LinearLayoutCompat) rootView);
  }
}
