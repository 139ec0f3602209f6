/*
 * Wraps the banner_slider layout, whose root view is itself a RecyclerView, so the binding needs
 * no child lookups. inflate builds the view and passes it to bind, which only null-checks it and
 * casts it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class BannerSliderBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView: both fields hold that single RecyclerView.
   */
  @NonNull
  public final RecyclerView rvBanners;

  private BannerSliderBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvBanners) {
    this.rootView = rootView;
    this.rvBanners = rvBanners;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerSliderBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check gives a clear NullPointerException when bind
    // is called with null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView rvBanners = (RecyclerView) rootView;

    return new BannerSliderBinding((RecyclerView) rootView, rvBanners);
  }
}
