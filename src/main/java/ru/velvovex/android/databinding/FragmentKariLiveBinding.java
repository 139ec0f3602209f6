/*
 * Holds typed references to the six required child views of the fragment_kari_live layout. inflate
 * creates the view tree and hands its root to bind; callers that already have the root may call
 * bind directly. bind resolves the children one by one in a fixed order and builds the object only
 * when all are present, otherwise it throws a NullPointerException naming the first missing ID.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.PageRecyclerViewComponent;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentKariLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat errLoadStreamList;

  @NonNull
  public final NetworkStateBanner networkStateBanner;

  @NonNull
  public final DefaultToolbar rootToolbar;

  /**
   * Declared with a project-specific view class, so the view in the layout must be an instance of
   * PageRecyclerViewComponent or the assignment in bind fails.
   */
  @NonNull
  public final PageRecyclerViewComponent streamList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tryAgain;

  private FragmentKariLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat errLoadStreamList,
      @NonNull NetworkStateBanner networkStateBanner, @NonNull DefaultToolbar rootToolbar,
      @NonNull PageRecyclerViewComponent streamList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tryAgain) {
    this.rootView = rootView;
    this.errLoadStreamList = errLoadStreamList;
    this.networkStateBanner = networkStateBanner;
    this.rootToolbar = rootToolbar;
    this.streamList = streamList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKariLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKariLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root; attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kari_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKariLiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, so when tryAgain and errLoadStreamList are both missing, the
    // exception names errLoadStreamList, the first one checked.
    missingId: {
      id = R.id.errLoadStreamList;
      LinearLayoutCompat errLoadStreamList = ViewBindings.findChildViewById(rootView, id);
      if (errLoadStreamList == null) {
        break missingId;
      }

      id = R.id.networkStateBanner;
      NetworkStateBanner networkStateBanner = ViewBindings.findChildViewById(rootView, id);
      if (networkStateBanner == null) {
        break missingId;
      }

      id = R.id.rootToolbar;
      DefaultToolbar rootToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootToolbar == null) {
        break missingId;
      }

      id = R.id.streamList;
      PageRecyclerViewComponent streamList = ViewBindings.findChildViewById(rootView, id);
      if (streamList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      AppCompatTextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; a layout whose top element is
      // another type fails here with ClassCastException.
      return new FragmentKariLiveBinding((ConstraintLayout) rootView, errLoadStreamList,
          networkStateBanner, rootToolbar, streamList, swipeRefreshLayout, tryAgain);
    }
    // id still holds the ID whose lookup broke out of the block, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
