/*
 * Binds the fragment_vk_authorization layout, whose FrameLayout root contains an embedded
 * loading-screen layout. Bind finds that embedded view by ID and wraps it in its own
 * LoadingIndicatorAllScreenBinding, so callers reach its children through the loadingScreen field.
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

public final class FragmentVkAuthorizationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingIndicatorAllScreenBinding loadingScreen;

  private FragmentVkAuthorizationBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingIndicatorAllScreenBinding loadingScreen) {
    this.rootView = rootView;
    this.loadingScreen = loadingScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVkAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVkAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToParent false so the layout root comes back and can be
    // bound. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vk_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVkAuthorizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingScreen;
      // The embedded layout is fetched as a plain View because it is bound separately on the next
      // line.
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      // Binding of the embedded layout's own children is handed to
      // LoadingIndicatorAllScreenBinding.bind.
      LoadingIndicatorAllScreenBinding binding_loadingScreen = LoadingIndicatorAllScreenBinding.bind(loadingScreen);

      return new FragmentVkAuthorizationBinding((FrameLayout) rootView, binding_loadingScreen);
    }
    // Reached only by the break above, so id still holds the loading-screen ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
