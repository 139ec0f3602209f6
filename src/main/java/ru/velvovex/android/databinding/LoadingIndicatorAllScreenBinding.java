/*
 * Binds the full-screen loading overlay: a FrameLayout root with a LoadingDots child. The
 * loadingIndicatorAllScreen field and getRoot() both return the root FrameLayout, so only the dots
 * view is looked up and can be missing. inflate always routes through bind.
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
import ru.velvovex.android.presentation.components.loading.LoadingDots;

public final class LoadingIndicatorAllScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingDots loadingAnimation;

  @NonNull
  public final FrameLayout loadingIndicatorAllScreen;

  private LoadingIndicatorAllScreenBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingDots loadingAnimation,
      @NonNull FrameLayout loadingIndicatorAllScreen) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.loadingIndicatorAllScreen = loadingIndicatorAllScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingIndicatorAllScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the overlay is returned detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingIndicatorAllScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_indicator_all_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingIndicatorAllScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.loadingAnimation;
      // Assigning to LoadingDots casts the generic lookup result, so another view class under this
      // id throws ClassCastException.
      LoadingDots loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The root doubles as loadingIndicatorAllScreen, so it needs no lookup or null check.
      FrameLayout loadingIndicatorAllScreen = (FrameLayout) rootView;

      return new LoadingIndicatorAllScreenBinding((FrameLayout) rootView, loadingAnimation,
          loadingIndicatorAllScreen);
    }
    // Only reachable when loadingAnimation is absent, since it is the sole lookup; getResourceName
    // gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
