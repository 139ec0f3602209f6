/*
 * Binds the component_order_story_product layout, a ConstraintLayout root with a guideline, a
 * status row and the text and image views of one ordered product. inflate builds the tree, and
 * bind checks twelve child views by id, in the order of its lookups, before calling the private
 * constructor; bind can also be used on a tree inflated elsewhere. The root itself is taken by
 * casting rather than by lookup and is stored twice, as rootView and as
 * clRootComponentOrderStoryProduct. Any missing child stops bind with a NullPointerException
 * naming its id, so a returned instance holds no null field.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentOrderStoryProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clRootComponentOrderStoryProduct;

  /**
   * Required like every other child; bind fails if the layout has no view with this id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayoutCompat layoutStoryOrderProductStatus;

  @NonNull
  public final TextView showStatusDetail;

  @NonNull
  public final AppCompatTextView storyOrderProductArticul;

  @NonNull
  public final AppCompatTextView storyOrderProductBrand;

  @NonNull
  public final AppCompatTextView storyOrderProductColor;

  @NonNull
  public final AppCompatImageView storyOrderProductImage;

  @NonNull
  public final AppCompatTextView storyOrderProductName;

  /**
   * Plain TextView, unlike the AppCompatTextView price fields, so the id must resolve to a
   * TextView or a subtype.
   */
  @NonNull
  public final TextView storyOrderProductOldPrice;

  @NonNull
  public final AppCompatTextView storyOrderProductPrice;

  @NonNull
  public final AppCompatTextView storyOrderProductSize;

  @NonNull
  public final AppCompatTextView storyOrderProductStatus;

  private ComponentOrderStoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootComponentOrderStoryProduct, @NonNull Guideline guideline,
      @NonNull LinearLayoutCompat layoutStoryOrderProductStatus, @NonNull TextView showStatusDetail,
      @NonNull AppCompatTextView storyOrderProductArticul,
      @NonNull AppCompatTextView storyOrderProductBrand,
      @NonNull AppCompatTextView storyOrderProductColor,
      @NonNull AppCompatImageView storyOrderProductImage,
      @NonNull AppCompatTextView storyOrderProductName,
      @NonNull TextView storyOrderProductOldPrice, @NonNull AppCompatTextView storyOrderProductPrice,
      @NonNull AppCompatTextView storyOrderProductSize,
      @NonNull AppCompatTextView storyOrderProductStatus) {
    this.rootView = rootView;
    this.clRootComponentOrderStoryProduct = clRootComponentOrderStoryProduct;
    this.guideline = guideline;
    this.layoutStoryOrderProductStatus = layoutStoryOrderProductStatus;
    this.showStatusDetail = showStatusDetail;
    this.storyOrderProductArticul = storyOrderProductArticul;
    this.storyOrderProductBrand = storyOrderProductBrand;
    this.storyOrderProductColor = storyOrderProductColor;
    this.storyOrderProductImage = storyOrderProductImage;
    this.storyOrderProductName = storyOrderProductName;
    this.storyOrderProductOldPrice = storyOrderProductOldPrice;
    this.storyOrderProductPrice = storyOrderProductPrice;
    this.storyOrderProductSize = storyOrderProductSize;
    this.storyOrderProductStatus = storyOrderProductStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOrderStoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented and unattached; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentOrderStoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_order_story_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentOrderStoryProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cannot be found by findChildViewById, which only searches below the given view,
      // so it is cast directly; a root of another type throws ClassCastException here, before any
      // lookup and outside the missingId handling.
      ConstraintLayout clRootComponentOrderStoryProduct = (ConstraintLayout) rootView;

      // The twelve lookups run in this fixed order, and id is overwritten before each one so the
      // code after the block names the first failure.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layoutStoryOrderProductStatus;
      LinearLayoutCompat layoutStoryOrderProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoryOrderProductStatus == null) {
        break missingId;
      }

      id = R.id.showStatusDetail;
      TextView showStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (showStatusDetail == null) {
        break missingId;
      }

      id = R.id.storyOrderProductArticul;
      AppCompatTextView storyOrderProductArticul = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductArticul == null) {
        break missingId;
      }

      id = R.id.storyOrderProductBrand;
      AppCompatTextView storyOrderProductBrand = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductBrand == null) {
        break missingId;
      }

      id = R.id.storyOrderProductColor;
      AppCompatTextView storyOrderProductColor = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductColor == null) {
        break missingId;
      }

      id = R.id.storyOrderProductImage;
      // The only image view; declared as AppCompatImageView, so a view of another type under this
      // id throws ClassCastException at this assignment rather than reaching the null check.
      AppCompatImageView storyOrderProductImage = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductImage == null) {
        break missingId;
      }

      id = R.id.storyOrderProductName;
      AppCompatTextView storyOrderProductName = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductName == null) {
        break missingId;
      }

      // Example: with the first eight lookups succeeding and this view absent, id is
      // R.id.storyOrderProductOldPrice at the break, and the three later lookups never run.
      id = R.id.storyOrderProductOldPrice;
      TextView storyOrderProductOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductOldPrice == null) {
        break missingId;
      }

      id = R.id.storyOrderProductPrice;
      AppCompatTextView storyOrderProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductPrice == null) {
        break missingId;
      }

      id = R.id.storyOrderProductSize;
      AppCompatTextView storyOrderProductSize = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductSize == null) {
        break missingId;
      }

      id = R.id.storyOrderProductStatus;
      AppCompatTextView storyOrderProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductStatus == null) {
        break missingId;
      }

      // The cast repeats the one made for clRootComponentOrderStoryProduct and cannot fail here,
      // since that earlier cast already succeeded.
      return new ComponentOrderStoryProductBinding((ConstraintLayout) rootView,
          clRootComponentOrderStoryProduct, guideline, layoutStoryOrderProductStatus,
          showStatusDetail, storyOrderProductArticul, storyOrderProductBrand,
          storyOrderProductColor, storyOrderProductImage, storyOrderProductName,
          storyOrderProductOldPrice, storyOrderProductPrice, storyOrderProductSize,
          storyOrderProductStatus);
    }
    // Turns the id left by the break into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
