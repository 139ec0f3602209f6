/*
 * Binds the views of the layout_gallery2 layout to typed fields, so callers reach them without
 * lookups of their own. Both inflate overloads build the view tree and hand it to bind. bind finds
 * seven required children by ID, casts the root to ConstraintLayout and stores everything in the
 * immutable binding, which getRoot then exposes. A root of another type, or a missing ID, fails at
 * bind time instead of at a later use.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;

import me.relex.circleindicator.CircleIndicator;

import ru.velvovex.android.R;

public final class LayoutGallery2Binding implements ViewBinding {
  /**
   * The exact view handed to bind, kept under its layout type; every public field below was found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FrameLayout galleryCloseArea;

  @NonNull
  public final BlurView galleryCloseButtonBlur;

  @NonNull
  public final CircleIndicator galleryIndicator;

  @NonNull
  public final BlurView galleryLayoutIndicatorBlur;

  @NonNull
  public final AppCompatImageView toPlayVideo;

  @NonNull
  public final AppCompatImageView toSetPromoVideo;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view.
   */
  private LayoutGallery2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull FrameLayout galleryCloseArea,
      @NonNull BlurView galleryCloseButtonBlur, @NonNull CircleIndicator galleryIndicator,
      @NonNull BlurView galleryLayoutIndicatorBlur, @NonNull AppCompatImageView toPlayVideo,
      @NonNull AppCompatImageView toSetPromoVideo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.galleryCloseArea = galleryCloseArea;
    this.galleryCloseButtonBlur = galleryCloseButtonBlur;
    this.galleryIndicator = galleryIndicator;
    this.galleryLayoutIndicatorBlur = galleryLayoutIndicatorBlur;
    this.toPlayVideo = toPlayVideo;
    this.toSetPromoVideo = toSetPromoVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root element are not turned into
   * layout params.
   */
  @NonNull
  public static LayoutGallery2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGallery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Adding happens below, and only on request; with attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_gallery2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the seven IDs in field order and returns a binding only when every one is found below
   * rootView. For example, if btnClose and galleryCloseArea exist but galleryCloseButtonBlur does
   * not, id still holds R.id.galleryCloseButtonBlur when the break lands.
   */
  @NonNull
  public static LayoutGallery2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.galleryCloseArea;
      FrameLayout galleryCloseArea = ViewBindings.findChildViewById(rootView, id);
      if (galleryCloseArea == null) {
        break missingId;
      }

      id = R.id.galleryCloseButtonBlur;
      BlurView galleryCloseButtonBlur = ViewBindings.findChildViewById(rootView, id);
      if (galleryCloseButtonBlur == null) {
        break missingId;
      }

      id = R.id.galleryIndicator;
      CircleIndicator galleryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (galleryIndicator == null) {
        break missingId;
      }

      id = R.id.galleryLayoutIndicatorBlur;
      BlurView galleryLayoutIndicatorBlur = ViewBindings.findChildViewById(rootView, id);
      if (galleryLayoutIndicatorBlur == null) {
        break missingId;
      }

      id = R.id.toPlayVideo;
      AppCompatImageView toPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (toPlayVideo == null) {
        break missingId;
      }

      id = R.id.toSetPromoVideo;
      AppCompatImageView toSetPromoVideo = ViewBindings.findChildViewById(rootView, id);
      if (toSetPromoVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new LayoutGallery2Binding((ConstraintLayout) rootView, btnClose, galleryCloseArea,
          galleryCloseButtonBlur, galleryIndicator, galleryLayoutIndicatorBlur, toPlayVideo,
          toSetPromoVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
