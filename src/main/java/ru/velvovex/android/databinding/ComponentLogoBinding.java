/*
 * Binds a layout that consists of a single AppCompatImageView, exposed both as the root and as
 * ivBanner. There are no child lookups, so bind only checks for null and casts, and neither
 * failure reports a resource name.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class ComponentLogoBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * The same object as rootView; no child lookup is done to set it.
   */
  @NonNull
  public final AppCompatImageView ivBanner;

  private ComponentLogoBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLogoBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView". Without this check the cast would
    // let null through and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    AppCompatImageView ivBanner = (AppCompatImageView) rootView;

    return new ComponentLogoBinding((AppCompatImageView) rootView, ivBanner);
  }
}
