/*
 * Binds the component_default_toolbar_title layout, whose only view is its AppCompatTextView root.
 * bind casts that root once and stores it both in the private root and in the public
 * defaultToolbarTitle. There is no child lookup and no missing-ID error path.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class ComponentDefaultToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, exposed under the view's ID name.
   */
  @NonNull
  public final AppCompatTextView defaultToolbarTitle;

  private ComponentDefaultToolbarTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView defaultToolbarTitle) {
    this.rootView = rootView;
    this.defaultToolbarTitle = defaultToolbarTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDefaultToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDefaultToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_default_toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDefaultToolbarTitleBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-ID path, since the root itself is the
    // only required view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    AppCompatTextView defaultToolbarTitle = (AppCompatTextView) rootView;

    return new ComponentDefaultToolbarTitleBinding((AppCompatTextView) rootView,
        defaultToolbarTitle);
  }
}
