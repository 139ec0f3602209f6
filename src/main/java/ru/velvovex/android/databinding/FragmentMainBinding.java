/*
 * Binds the fragment_main layout, whose root is a CoordinatorLayout, to typed fields for its
 * toolbar, network banner, basket view, refresh container, RecyclerView and fragment container.
 * The inflate overloads create the view tree and delegate to bind. bind finds each child by id in
 * field order and throws a NullPointerException naming the first id it cannot find. mainRoot is
 * not looked up; it is the root itself, so it and getRoot return the same object.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.base.saved_state.SavedStateRecyclerView;
import ru.velvovex.android.presentation.common.castom.OnlyVerticalSwipeRefreshLayout;
import ru.velvovex.android.presentation.components.add_to_basket.AddToBasketBloc;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.KariLogoToolbar;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * getRoot returns this field, and mainRoot holds the same CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final KariLogoToolbar mainAppbar;

  @NonNull
  public final NetworkStateBanner mainBanner;

  @NonNull
  public final AddToBasketBloc mainBasketDelegate;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout mainRefreshableContent;

  @NonNull
  public final CoordinatorLayout mainRoot;

  @NonNull
  public final SavedStateRecyclerView rvMain;

  /**
   * This is a FragmentContainerView, so a fragment can be hosted inside this layout. It must be
   * found like any other child for bind to succeed.
   */
  @NonNull
  public final FragmentContainerView searchContainer;

  private FragmentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull KariLogoToolbar mainAppbar, @NonNull NetworkStateBanner mainBanner,
      @NonNull AddToBasketBloc mainBasketDelegate,
      @NonNull OnlyVerticalSwipeRefreshLayout mainRefreshableContent,
      @NonNull CoordinatorLayout mainRoot, @NonNull SavedStateRecyclerView rvMain,
      @NonNull FragmentContainerView searchContainer) {
    this.rootView = rootView;
    this.mainAppbar = mainAppbar;
    this.mainBanner = mainBanner;
    this.mainBasketDelegate = mainBasketDelegate;
    this.mainRefreshableContent = mainRefreshableContent;
    this.mainRoot = mainRoot;
    this.rvMain = rvMain;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent but not attached. If attachToParent is true, parent must
    // not be null, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break out of this block leaves the id of
    // the missing view for the message below.
    missingId: {
      id = R.id.mainAppbar;
      KariLogoToolbar mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.mainBanner;
      NetworkStateBanner mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
        break missingId;
      }

      id = R.id.mainBasketDelegate;
      AddToBasketBloc mainBasketDelegate = ViewBindings.findChildViewById(rootView, id);
      if (mainBasketDelegate == null) {
        break missingId;
      }

      id = R.id.mainRefreshableContent;
      OnlyVerticalSwipeRefreshLayout mainRefreshableContent = ViewBindings.findChildViewById(rootView, id);
      if (mainRefreshableContent == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, because findChildViewById searches only
      // the children of rootView. A root of another type throws ClassCastException instead of the
      // missing-view error.
      CoordinatorLayout mainRoot = (CoordinatorLayout) rootView;

      id = R.id.rvMain;
      SavedStateRecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FragmentContainerView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      return new FragmentMainBinding((CoordinatorLayout) rootView, mainAppbar, mainBanner,
          mainBasketDelegate, mainRefreshableContent, mainRoot, rvMain, searchContainer);
    }
    // getResourceName turns the int id into a readable name for the exception message. An id that
    // is not a known resource would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
