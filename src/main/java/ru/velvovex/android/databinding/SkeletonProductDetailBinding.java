/*
 * Binds the skeleton_product_detail layout, made of a ShimmerFrameLayout root and seven required
 * placeholder views found under it by id. inflate creates the view tree and hands it to bind. bind
 * looks up btnSkeleton, ivSkeletonImg, and view through view5 in that order, and builds the
 * instance only if all of them are found. productDetailShimmer is not looked up; it is the root
 * itself, exposed under a second name.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.velvovex.android.R;

public final class SkeletonProductDetailBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View btnSkeleton;

  @NonNull
  public final AppCompatImageView ivSkeletonImg;

  /**
   * This is the same object as rootView and getRoot, since bind assigns the cast root to it.
   */
  @NonNull
  public final ShimmerFrameLayout productDetailShimmer;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  private SkeletonProductDetailBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View btnSkeleton, @NonNull AppCompatImageView ivSkeletonImg,
      @NonNull ShimmerFrameLayout productDetailShimmer, @NonNull View view, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.btnSkeleton = btnSkeleton;
    this.ivSkeletonImg = ivSkeletonImg;
    this.productDetailShimmer = productDetailShimmer;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the ShimmerFrameLayout root that bind casts, not
    // the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonProductDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so breaking out leaves the failed id in it. If
    // btnSkeleton exists but ivSkeletonImg does not, the message names ivSkeletonImg, and view
    // through view5 are never searched.
    missingId: {
      View btnSkeleton;
      id = R.id.btnSkeleton;
      btnSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (btnSkeleton == null) {
        break missingId;
      }

      AppCompatImageView ivSkeletonImg;
      id = R.id.ivSkeletonImg;
      // The found view is assigned as an AppCompatImageView. A view of another type under this id
      // fails with ClassCastException instead of the missing-view message.
      ivSkeletonImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSkeletonImg == null) {
        break missingId;
      }

      // Taken by casting the root rather than by searching for it. A root of another type throws
      // ClassCastException here, before view through view5 are looked up.
      ShimmerFrameLayout productDetailShimmer = (ShimmerFrameLayout) rootView;

      View view;
      id = R.id.view;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      View view2;
      id = R.id.view2;
      view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      View view3;
      id = R.id.view3;
      view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      View view4;
      id = R.id.view4;
      view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      View view5;
      id = R.id.view5;
      view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Every reference passed here was checked non-null above, so the constructor receives no
      // null views.
      return new SkeletonProductDetailBinding((ShimmerFrameLayout) rootView, btnSkeleton, ivSkeletonImg,
          productDetailShimmer, view, view2, view3, view4, view5);
    }
    // getResourceName converts the numeric id left by the failed lookup into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
