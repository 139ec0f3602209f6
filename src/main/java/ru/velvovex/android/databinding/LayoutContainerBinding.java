/*
 * Wraps the layout_container layout, whose root is a FragmentContainerView, so rootView and
 * layoutContainer always refer to the same view.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class LayoutContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView layoutContainer;

  private LayoutContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the container is detached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContainerBinding bind(@NonNull View rootView) {
    // Nothing below dereferences rootView, and casting null succeeds. Without this check, a null
    // root would give a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container itself. The cast throws ClassCastException for any other view
    // type.
    FragmentContainerView layoutContainer = (FragmentContainerView) rootView;

    return new LayoutContainerBinding((FragmentContainerView) rootView, layoutContainer);
  }
}
