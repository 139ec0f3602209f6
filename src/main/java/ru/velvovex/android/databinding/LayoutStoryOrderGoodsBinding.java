/*
 * Gives typed access to the views of the layout_story_order_goods layout: a count label, a
 * ThumbnailView and a second text view. inflate builds the tree from that layout and hands it to
 * bind, which looks up each child by id in a fixed order and fails fast on the first one that is
 * absent. The root LinearLayout is returned both by getRoot and as goodsLayout.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.thumbnail.ThumbnailView;

public final class LayoutStoryOrderGoodsBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView goodsCount;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final ThumbnailView storyOrderProductThumbnails;

  @NonNull
  public final AppCompatTextView toSeeDetailGoodsStatuses;

  private LayoutStoryOrderGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView goodsCount, @NonNull LinearLayout goodsLayout,
      @NonNull ThumbnailView storyOrderProductThumbnails,
      @NonNull AppCompatTextView toSeeDetailGoodsStatuses) {
    this.rootView = rootView;
    this.goodsCount = goodsCount;
    this.goodsLayout = goodsLayout;
    this.storyOrderProductThumbnails = storyOrderProductThumbnails;
    this.toSeeDetailGoodsStatuses = toSeeDetailGoodsStatuses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoryOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value with a null parent is not
    // allowed.
    View root = inflater.inflate(R.layout.layout_story_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoryOrderGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.goodsCount;
      AppCompatTextView goodsCount = ViewBindings.findChildViewById(rootView, id);
      if (goodsCount == null) {
        break missingId;
      }

      // This cast cannot trigger the missing-view path; it throws ClassCastException if the root
      // is not a LinearLayout, and it runs only after goodsCount was found.
      LinearLayout goodsLayout = (LinearLayout) rootView;

      id = R.id.storyOrderProductThumbnails;
      ThumbnailView storyOrderProductThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductThumbnails == null) {
        break missingId;
      }

      id = R.id.toSeeDetailGoodsStatuses;
      AppCompatTextView toSeeDetailGoodsStatuses = ViewBindings.findChildViewById(rootView, id);
      if (toSeeDetailGoodsStatuses == null) {
        break missingId;
      }

      return new LayoutStoryOrderGoodsBinding((LinearLayout) rootView, goodsCount, goodsLayout,
          storyOrderProductThumbnails, toSeeDetailGoodsStatuses);
    }
    // id names the first missing view in lookup order: with goodsCount present and the thumbnails
    // absent, the message cites storyOrderProductThumbnails and toSeeDetailGoodsStatuses is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
