/*
 * Wraps layout_not_all_goods_available_story_order, whose only bound view is its
 * LinearLayoutCompat root. bind makes no child lookup, so it cannot report a missing view; it only
 * rejects a null root and casts it.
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

public final class LayoutNotAllGoodsAvailableStoryOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView; the root itself carries this identifier, so no separate
   * lookup is made.
   */
  @NonNull
  public final LinearLayoutCompat storyOrderWeDontCan;

  private LayoutNotAllGoodsAvailableStoryOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat storyOrderWeDontCan) {
    this.rootView = rootView;
    this.storyOrderWeDontCan = storyOrderWeDontCan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotAllGoodsAvailableStoryOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotAllGoodsAvailableStoryOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_not_all_goods_available_story_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotAllGoodsAvailableStoryOrderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments are the same cast root; a root of any other type raises
    // ClassCastException here.
    return new LayoutNotAllGoodsAvailableStoryOrderBinding((LinearLayoutCompat) rootView, (LinearLayoutCompat) rootView);
  }
}
