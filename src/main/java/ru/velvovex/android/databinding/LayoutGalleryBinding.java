/*
 * Binds the views of the layout_gallery layout, which is inflated straight into a caller-supplied
 * parent rather than into a root of its own. That parent becomes the binding's root. inflate adds
 * the layout's content to it and passes it to bind, which finds seven required children below it
 * by ID, among them a ViewPager2 and a ScrollingPagerIndicator. The root is never cast, so any
 * View works as long as every ID is found beneath it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import eightbitlab.com.blurview.BlurView;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.slideindicator.ScrollingPagerIndicator;

public final class LayoutGalleryBinding implements ViewBinding {
  /**
   * Held as a plain View because it is whatever container the caller passed, not a type fixed by
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnShowVideo;

  @NonNull
  public final FrameLayout galleryCloseArea;

  @NonNull
  public final BlurView galleryCloseButtonBlur;

  @NonNull
  public final BlurView galleryLayoutIndicatorBlur;

  @NonNull
  public final ScrollingPagerIndicator indicatorProductMedia;

  @NonNull
  public final ViewPager2 vpProductMedia;

  private LayoutGalleryBinding(@NonNull View rootView, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatImageView btnShowVideo, @NonNull FrameLayout galleryCloseArea,
      @NonNull BlurView galleryCloseButtonBlur, @NonNull BlurView galleryLayoutIndicatorBlur,
      @NonNull ScrollingPagerIndicator indicatorProductMedia,
      @NonNull ViewPager2 vpProductMedia) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShowVideo = btnShowVideo;
    this.galleryCloseArea = galleryCloseArea;
    this.galleryCloseButtonBlur = galleryCloseButtonBlur;
    this.galleryLayoutIndicatorBlur = galleryLayoutIndicatorBlur;
    this.indicatorProductMedia = indicatorProductMedia;
    this.vpProductMedia = vpProductMedia;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes a required parent and has no parentless overload, because the inflated views are added
   * directly to that container.
   */
  @NonNull
  public static LayoutGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here before it can
    // reach the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. bind then receives parent itself,
    // so getRoot returns the caller's container and not a view from this layout.
    inflater.inflate(R.layout.layout_gallery, parent);
    return bind(parent);
  }

  /**
   * Checks the seven IDs in field order. For example, when btnClose through
   * galleryLayoutIndicatorBlur are present but the indicator is not, id is
   * R.id.indicatorProductMedia when the block ends.
   */
  @NonNull
  public static LayoutGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShowVideo;
      AppCompatImageView btnShowVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnShowVideo == null) {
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

      id = R.id.galleryLayoutIndicatorBlur;
      BlurView galleryLayoutIndicatorBlur = ViewBindings.findChildViewById(rootView, id);
      if (galleryLayoutIndicatorBlur == null) {
        break missingId;
      }

      id = R.id.indicatorProductMedia;
      ScrollingPagerIndicator indicatorProductMedia = ViewBindings.findChildViewById(rootView, id);
      if (indicatorProductMedia == null) {
        break missingId;
      }

      id = R.id.vpProductMedia;
      ViewPager2 vpProductMedia = ViewBindings.findChildViewById(rootView, id);
      if (vpProductMedia == null) {
        break missingId;
      }

      // rootView goes in uncast, which matches the View type of the field.
      return new LayoutGalleryBinding(rootView, btnClose, btnShowVideo, galleryCloseArea,
          galleryCloseButtonBlur, galleryLayoutIndicatorBlur, indicatorProductMedia,
          vpProductMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
