/*
 * Binds the component_network_state_banner layout, whose FrameLayout root holds one view with id
 * loadingScreen. That view is not kept itself but wrapped by
 * LoadingIndicatorAllScreenBinding.bind, so callers reach its contents through the nested binding
 * stored in loadingScreen.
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

public final class ComponentNetworkStateBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingIndicatorAllScreenBinding loadingScreen;

  private ComponentNetworkStateBannerBinding(@NonNull FrameLayout rootView,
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
  public static ComponentNetworkStateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNetworkStateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is attached to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_network_state_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNetworkStateBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loadingScreen;
      // Found as a plain View; its children are resolved by the nested bind below, not here.
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      LoadingIndicatorAllScreenBinding binding_loadingScreen = LoadingIndicatorAllScreenBinding.bind(loadingScreen);

      // Casts the root to FrameLayout, throwing ClassCastException for any other root type.
      return new ComponentNetworkStateBannerBinding((FrameLayout) rootView, binding_loadingScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
