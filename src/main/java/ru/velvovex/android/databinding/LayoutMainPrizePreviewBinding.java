/*
 * Binds a layout whose content is inflated straight into a given parent. The parent itself becomes
 * the binding's root, and no child views are looked up.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class LayoutMainPrizePreviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutMainPrizePreviewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainPrizePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the two-argument inflate below attaches only when it is given a
    // non-null root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this form adds the inflated content to parent, so nothing is added
    // again by hand.
    inflater.inflate(R.layout.layout_main_prize_preview, parent);
    // The root is parent, not a new view, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static LayoutMainPrizePreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMainPrizePreviewBinding(rootView);
  }
}
