/*
 * Holds the views of the fragment_story_orders layout: a ConstraintLayout root with a
 * DefaultToolbar, a TabLayout, a ViewPager2 and an included loading screen. bind finds each child
 * by id and wraps the included layout's root in its own LoadingIndicatorAllScreenBinding. An
 * instance is built only after all four children are found, so callers reach the loading views
 * through the nested binding.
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

public final class FragmentStoryOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultToolbar storyOrdersAppbar;

  @NonNull
  public final LoadingIndicatorAllScreenBinding storyOrdersLoadingScreen;

  @NonNull
  public final ViewPager2 storyOrdersRecycler;

  @NonNull
  public final TabLayout storyOrdersTabLayout;

  private FragmentStoryOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultToolbar storyOrdersAppbar,
      @NonNull LoadingIndicatorAllScreenBinding storyOrdersLoadingScreen,
      @NonNull ViewPager2 storyOrdersRecycler, @NonNull TabLayout storyOrdersTabLayout) {
    this.rootView = rootView;
    this.storyOrdersAppbar = storyOrdersAppbar;
    this.storyOrdersLoadingScreen = storyOrdersLoadingScreen;
    this.storyOrdersRecycler = storyOrdersRecycler;
    this.storyOrdersTabLayout = storyOrdersTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachToParent true is handled by addView and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_story_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryOrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Lookups run in the order toolbar, loading screen, pager, tabs; the first absent id ends
      // the block and is the one reported.
      id = R.id.storyOrdersAppbar;
      DefaultToolbar storyOrdersAppbar = ViewBindings.findChildViewById(rootView, id);
      if (storyOrdersAppbar == null) {
        break missingId;
      }

      id = R.id.storyOrdersLoadingScreen;
      // This lookup is typed as a plain View because it finds the root of an included layout; that
      // root is what the nested binding is built from.
      View storyOrdersLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (storyOrdersLoadingScreen == null) {
        break missingId;
      }
      // The nested bind runs before the pager and tabs are looked up, so if it throws, those two
      // ids are never checked and this method's missing-id message is not produced.
      LoadingIndicatorAllScreenBinding binding_storyOrdersLoadingScreen = LoadingIndicatorAllScreenBinding.bind(storyOrdersLoadingScreen);

      id = R.id.storyOrdersRecycler;
      // The field named storyOrdersRecycler holds a ViewPager2, not a RecyclerView.
      ViewPager2 storyOrdersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storyOrdersRecycler == null) {
        break missingId;
      }

      id = R.id.storyOrdersTabLayout;
      TabLayout storyOrdersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyOrdersTabLayout == null) {
        break missingId;
      }

      return new FragmentStoryOrdersBinding((ConstraintLayout) rootView, storyOrdersAppbar,
          binding_storyOrdersLoadingScreen, storyOrdersRecycler, storyOrdersTabLayout);
    }
    // id still holds the value set just before the failed lookup, so the message names the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
