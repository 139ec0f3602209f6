/*
 * Binds the fragment_authorization layout: a toolbar, a ViewPager2 with its TabLayout, and a
 * loading overlay from an included layout, all inside a ConstraintLayout root. bind resolves the
 * children in a fixed order and wraps the overlay in its own LoadingIndicatorAllScreenBinding. It
 * throws on the first missing id, naming it. authorizationLayout is not looked up; it is the root
 * itself.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentAuthorizationBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultToolbar authorizationAppbar;

  @NonNull
  public final ConstraintLayout authorizationLayout;

  @NonNull
  public final LoadingIndicatorAllScreenBinding authorizationLoadingScreen;

  @NonNull
  public final ViewPager2 authorizationPager;

  @NonNull
  public final TabLayout authorizationTabLayout;

  private FragmentAuthorizationBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final DefaultToolbar authorizationAppbar,
      @NonNull final ConstraintLayout authorizationLayout,
      @NonNull final LoadingIndicatorAllScreenBinding authorizationLoadingScreen,
      @NonNull final ViewPager2 authorizationPager,
      @NonNull final TabLayout authorizationTabLayout
  ) {
    this.rootView = rootView;
    this.authorizationAppbar = authorizationAppbar;
    this.authorizationLayout = authorizationLayout;
    this.authorizationLoadingScreen = authorizationLoadingScreen;
    this.authorizationPager = authorizationPager;
    this.authorizationTabLayout = authorizationTabLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizationBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent
  ) {
    // attach false makes inflate return this layout's root for bind, and the parent only provides
    // layout params. Attaching happens afterwards through addView.
    final View root = inflater.inflate(R.layout.fragment_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizationBinding bind(@NonNull final View rootView) {
    int viewId = R.id.authorizationAppbar;
    final DefaultToolbar authorizationAppbar = ViewBindings.findChildViewById(rootView, R.id.authorizationAppbar);
    if (authorizationAppbar != null) {
      // The root carries the authorizationLayout id, so the cast root is reused for that field
      // instead of being searched for among the children. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the toolbar lookup.
      final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      viewId = R.id.authorizationLoadingScreen;
      // The included loading layout is first found as a plain View by its include id and then
      // passed to LoadingIndicatorAllScreenBinding.bind, which produces the nested binding stored
      // in authorizationLoadingScreen.
      final View authorizationLoadingScreenView = ViewBindings.findChildViewById(rootView, R.id.authorizationLoadingScreen);
      if (authorizationLoadingScreenView != null) {
        final LoadingIndicatorAllScreenBinding authorizationLoadingScreen = LoadingIndicatorAllScreenBinding.bind(authorizationLoadingScreenView);
        viewId = R.id.authorizationPager;
        final ViewPager2 authorizationPager = ViewBindings.findChildViewById(rootView, R.id.authorizationPager);
        if (authorizationPager != null) {
          viewId = R.id.authorizationTabLayout;
          final TabLayout authorizationTabLayout = ViewBindings.findChildViewById(rootView, R.id.authorizationTabLayout);
          if (authorizationTabLayout != null) {
            // constraintLayout is passed twice, as rootView and as authorizationLayout, so
            // getRoot() and authorizationLayout return the same object.
            return new FragmentAuthorizationBinding(
                constraintLayout,
                authorizationAppbar,
                constraintLayout,
                authorizationLoadingScreen,
                authorizationPager,
                authorizationTabLayout
            );
          }
        }
      }
    }
    // The tracked viewId names the first required view that was not found: the toolbar, the
    // include, the pager or the tab layout.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
