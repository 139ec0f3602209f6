/*
 * Wraps the LinearLayout root of the skeleton_main_category layout without looking up any
 * children, so binding only checks for null and casts. SkeletonMainCategoriesBinding calls bind to
 * wrap each of its four placeholder views.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class SkeletonMainCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonMainCategoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding to the parent afterwards keeps the returned root as the
    // layout's own view, which bind then casts. Passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.skeleton_main_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonMainCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here, and the parent
    // SkeletonMainCategoriesBinding.bind fails with it.
    return new SkeletonMainCategoryBinding((LinearLayout) rootView);
  }
}
