/*
 * Binds the sslib_fragment_stream layout into typed fields for nineteen required children plus the
 * CoordinatorLayout root. inflate creates the tree and passes its root to bind, which finds each
 * child by id in a fixed order and, for goods_list_container, wraps the found view in its own
 * SslibLayoutGoodsListBinding. The first child not found ends the search and bind throws
 * NullPointerException naming it, so a caller gets either a complete binding or none.
 */
package ru.vellanix.streamshopping.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import ru.vellanix.streamshopping.stream.R;

public final class SslibFragmentStreamBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SimpleDraweeView backgroundImage;

  /**
   * The four inset guidelines are bound like any other child; this class only exposes them and
   * sets no positions.
   */
  @NonNull
  public final Guideline bottomInsetGuideline;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endInsetGuideline;

  @NonNull
  public final AppCompatTextView endOfContentMessage;

  /**
   * Holds a nested binding rather than a view; its views are reached through it, built by
   * SslibLayoutGoodsListBinding.bind on the view with id goods_list_container.
   */
  @NonNull
  public final SslibLayoutGoodsListBinding goodsListContainer;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AspectRatioFrameLayout playerViewContainer;

  @NonNull
  public final AppCompatTextView sdkVersion;

  @NonNull
  public final Guideline startInsetGuideline;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final ViewPager2 swipeableControls;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed only as View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View topGradient;

  @NonNull
  public final Space topGradientSpace;

  @NonNull
  public final Guideline topInsetGuideline;

  @NonNull
  public final AppCompatTextView viewers;

  /**
   * Private so instances come only from bind, after each looked-up view has passed its null check.
   */
  private SslibFragmentStreamBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SimpleDraweeView backgroundImage, @NonNull Guideline bottomInsetGuideline,
      @NonNull AppCompatImageButton closeButton, @NonNull ConstraintLayout container,
      @NonNull Guideline endInsetGuideline, @NonNull AppCompatTextView endOfContentMessage,
      @NonNull SslibLayoutGoodsListBinding goodsListContainer,
      @NonNull ProgressBar mainProgressBar, @NonNull AppCompatTextView message,
      @NonNull AspectRatioFrameLayout playerViewContainer, @NonNull AppCompatTextView sdkVersion,
      @NonNull Guideline startInsetGuideline, @NonNull AppCompatTextView subtitle,
      @NonNull ViewPager2 swipeableControls, @NonNull AppCompatTextView title,
      @NonNull View topGradient, @NonNull Space topGradientSpace,
      @NonNull Guideline topInsetGuideline, @NonNull AppCompatTextView viewers) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.bottomInsetGuideline = bottomInsetGuideline;
    this.closeButton = closeButton;
    this.container = container;
    this.endInsetGuideline = endInsetGuideline;
    this.endOfContentMessage = endOfContentMessage;
    this.goodsListContainer = goodsListContainer;
    this.mainProgressBar = mainProgressBar;
    this.message = message;
    this.playerViewContainer = playerViewContainer;
    this.sdkVersion = sdkVersion;
    this.startInsetGuideline = startInsetGuideline;
    this.subtitle = subtitle;
    this.swipeableControls = swipeableControls;
    this.title = title;
    this.topGradient = topGradient;
    this.topGradientSpace = topGradientSpace;
    this.topInsetGuideline = topInsetGuideline;
    this.viewers = viewers;
  }

  /**
   * Returns the CoordinatorLayout root, beneath which all nineteen bound children were found.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SslibFragmentStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SslibFragmentStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, if given, only supplies layout params until the flag below
    // decides about adding it.
    View root = inflater.inflate(R.layout.sslib_fragment_stream, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SslibFragmentStreamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Each step sets id before searching, so when a lookup fails and breaks out, id still names
    // the failed view for the message below.
    missingId: {
      id = R.id.background_image;
      // findChildViewById returns null rather than throwing when no view below the root has the
      // id, and that null drives each break.
      SimpleDraweeView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bottom_inset_guideline;
      Guideline bottomInsetGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomInsetGuideline == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.end_inset_guideline;
      Guideline endInsetGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endInsetGuideline == null) {
        break missingId;
      }

      id = R.id.end_of_content_message;
      AppCompatTextView endOfContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (endOfContentMessage == null) {
        break missingId;
      }

      id = R.id.goods_list_container;
      // The included layout is found as a plain View because its own children are bound separately
      // by the nested binding.
      View goodsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsListContainer == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a failure inside the nested bind surfaces
      // first; nothing here catches what it throws.
      SslibLayoutGoodsListBinding binding_goodsListContainer = SslibLayoutGoodsListBinding.bind(goodsListContainer);

      id = R.id.main_progress_bar;
      ProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.player_view_container;
      // The variable's type is ExoPlayer's AspectRatioFrameLayout, so the layout must declare that
      // class for this id or this assignment fails with ClassCastException.
      AspectRatioFrameLayout playerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerViewContainer == null) {
        break missingId;
      }

      id = R.id.sdk_version;
      AppCompatTextView sdkVersion = ViewBindings.findChildViewById(rootView, id);
      if (sdkVersion == null) {
        break missingId;
      }

      id = R.id.start_inset_guideline;
      Guideline startInsetGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startInsetGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.swipeable_controls;
      ViewPager2 swipeableControls = ViewBindings.findChildViewById(rootView, id);
      if (swipeableControls == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // topGradient and topGradientSpace are separate required children; removing either from the
      // layout makes bind throw even if the other is present.
      id = R.id.top_gradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      id = R.id.top_gradient_space;
      Space topGradientSpace = ViewBindings.findChildViewById(rootView, id);
      if (topGradientSpace == null) {
        break missingId;
      }

      id = R.id.top_inset_guideline;
      Guideline topInsetGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topInsetGuideline == null) {
        break missingId;
      }

      // viewers is the last lookup; reaching the constructor below means all nineteen children
      // were found.
      id = R.id.viewers;
      AppCompatTextView viewers = ViewBindings.findChildViewById(rootView, id);
      if (viewers == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other type throws ClassCastException after every
      // child has been found.
      return new SslibFragmentStreamBinding((CoordinatorLayout) rootView, backgroundImage,
          bottomInsetGuideline, closeButton, container, endInsetGuideline, endOfContentMessage,
          binding_goodsListContainer, mainProgressBar, message, playerViewContainer, sdkVersion,
          startInsetGuideline, subtitle, swipeableControls, title, topGradient, topGradientSpace,
          topInsetGuideline, viewers);
    }
    // Example: if every lookup up to sdk_version succeeds but start_inset_guideline is missing, id
    // is R.id.start_inset_guideline and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
