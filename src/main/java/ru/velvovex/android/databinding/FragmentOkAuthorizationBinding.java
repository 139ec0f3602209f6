/*
 * Binds the fragment_ok_authorization layout: a FrameLayout root and a child with id loadingScreen
 * that is itself bound through LoadingIndicatorAllScreenBinding. bind finds that child, wraps it
 * in the nested binding and stores both the nested binding and the root.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentOkAuthorizationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding object, not a view, so the included views are reached through this nested
   * binding.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding loadingScreen;

  /**
   * Same object as rootView, so getRoot() and root return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  private FragmentOkAuthorizationBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingIndicatorAllScreenBinding loadingScreen, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.loadingScreen = loadingScreen;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOkAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOkAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ok_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOkAuthorizationBinding bind(@NonNull View rootView) {
    int id = R.id.loadingScreen;
    // Found as a plain View because LoadingIndicatorAllScreenBinding.bind receives it and applies
    // its own checks. Only a missing view is caught here.
    View loadingScreen = ViewBindings.findChildViewById(rootView, id);
    if (loadingScreen == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LoadingIndicatorAllScreenBinding binding_loadingScreen = LoadingIndicatorAllScreenBinding.bind(loadingScreen);

    FrameLayout root = (FrameLayout) rootView;

    // The FrameLayout cast is the last step and throws ClassCastException for a root of another
    // type.
    return new FragmentOkAuthorizationBinding((FrameLayout) rootView, binding_loadingScreen, root);
  }
}
