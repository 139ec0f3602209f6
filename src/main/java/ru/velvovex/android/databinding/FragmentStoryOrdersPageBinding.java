/*
 * Holds the views of the fragment_story_orders_page layout: a CoordinatorLayout root with a
 * network banner, a swipe-to-refresh container, a content ConstraintLayout, a RecyclerView and an
 * empty-state group made of two texts and a button. Inflating creates the tree and hands it to
 * bind. bind looks up eight children by id and treats the root itself as a ninth view,
 * storyOrdersRootLayout. An instance exists only once every lookup has succeeded; a missing id
 * ends binding with an exception naming that id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;

public final class FragmentStoryOrdersPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NetworkStateBanner storeOrdersPageBanner;

  @NonNull
  public final MaterialButton storyOrdersBeginShopping;

  @NonNull
  public final ConstraintLayout storyOrdersContentLayout;

  @NonNull
  public final TextView storyOrdersPageNoContentDescription;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to each view it
   * references.
   */
  @NonNull
  public final Group storyOrdersPageNoContentGroup;

  @NonNull
  public final TextView storyOrdersPageNoContentTitle;

  @NonNull
  public final RecyclerView storyOrdersPageRecycler;

  @NonNull
  public final SwipeRefreshLayout storyOrdersRefreshableContent;

  /**
   * Points to the same object as rootView; it is exposed under its own layout id rather than found
   * by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout storyOrdersRootLayout;

  private FragmentStoryOrdersPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NetworkStateBanner storeOrdersPageBanner,
      @NonNull MaterialButton storyOrdersBeginShopping,
      @NonNull ConstraintLayout storyOrdersContentLayout,
      @NonNull TextView storyOrdersPageNoContentDescription,
      @NonNull Group storyOrdersPageNoContentGroup,
      @NonNull TextView storyOrdersPageNoContentTitle, @NonNull RecyclerView storyOrdersPageRecycler,
      @NonNull SwipeRefreshLayout storyOrdersRefreshableContent,
      @NonNull CoordinatorLayout storyOrdersRootLayout) {
    this.rootView = rootView;
    this.storeOrdersPageBanner = storeOrdersPageBanner;
    this.storyOrdersBeginShopping = storyOrdersBeginShopping;
    this.storyOrdersContentLayout = storyOrdersContentLayout;
    this.storyOrdersPageNoContentDescription = storyOrdersPageNoContentDescription;
    this.storyOrdersPageNoContentGroup = storyOrdersPageNoContentGroup;
    this.storyOrdersPageNoContentTitle = storyOrdersPageNoContentTitle;
    this.storyOrdersPageRecycler = storyOrdersPageRecycler;
    this.storyOrdersRefreshableContent = storyOrdersRefreshableContent;
    this.storyOrdersRootLayout = storyOrdersRootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryOrdersPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied to the root; the caller adds the
    // view wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryOrdersPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured only by the addView below, not by the inflater, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_story_orders_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryOrdersPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Eight lookups run in this fixed order and stop at the first null: if only
      // storyOrdersPageRecycler and storyOrdersRefreshableContent are missing, the message names
      // storyOrdersPageRecycler.
      id = R.id.storeOrdersPageBanner;
      NetworkStateBanner storeOrdersPageBanner = ViewBindings.findChildViewById(rootView, id);
      if (storeOrdersPageBanner == null) {
        break missingId;
      }

      id = R.id.storyOrdersBeginShopping;
      MaterialButton storyOrdersBeginShopping = ViewBindings.findChildViewById(rootView, id);
      if (storyOrdersBeginShopping == null) {
        break missingId;
      }

      id = R.id.storyOrdersContentLayout;
      ConstraintLayout storyOrdersContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyOrdersContentLayout == null) {
        break missingId;
      }

      id = R.id.storyOrdersPageNoContentDescription;
      TextView storyOrdersPageNoContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (storyOrdersPageNoContentDescription == null) {
        break missingId;
      }

      id = R.id.storyOrdersPageNoContentGroup;
      Group storyOrdersPageNoContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (storyOrdersPageNoContentGroup == null) {
        break missingId;
      }

      id = R.id.storyOrdersPageNoContentTitle;
      TextView storyOrdersPageNoContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyOrdersPageNoContentTitle == null) {
        break missingId;
      }

      id = R.id.storyOrdersPageRecycler;
      RecyclerView storyOrdersPageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storyOrdersPageRecycler == null) {
        break missingId;
      }

      id = R.id.storyOrdersRefreshableContent;
      SwipeRefreshLayout storyOrdersRefreshableContent = ViewBindings.findChildViewById(rootView, id);
      if (storyOrdersRefreshableContent == null) {
        break missingId;
      }

      // The root id belongs to the view passed in, so it is taken by a cast rather than a lookup
      // among children; a root of another type throws ClassCastException here.
      CoordinatorLayout storyOrdersRootLayout = (CoordinatorLayout) rootView;

      // rootView and storyOrdersRootLayout receive the same view, so getRoot and the field always
      // refer to one object.
      return new FragmentStoryOrdersPageBinding((CoordinatorLayout) rootView, storeOrdersPageBanner,
          storyOrdersBeginShopping, storyOrdersContentLayout, storyOrdersPageNoContentDescription,
          storyOrdersPageNoContentGroup, storyOrdersPageNoContentTitle, storyOrdersPageRecycler,
          storyOrdersRefreshableContent, storyOrdersRootLayout);
    }
    // Reached only through a break, with id holding the first absent view; getResourceName turns
    // it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
