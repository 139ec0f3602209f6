/*
 * Binds layout_available_story_order_goods: a goods count text, a ThumbnailView and a status text
 * inside a LinearLayout root, which is also exposed as availableGoodsLayout. inflate builds the
 * tree and forwards it to bind. bind looks up three ids in order and throws at the first one
 * missing, so a returned binding has every field set.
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

public final class LayoutAvailableStoryOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView availableGoodsCount;

  /**
   * Aliases rootView: bind fills it by casting the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout availableGoodsLayout;

  /**
   * The lookup's result is cast to ThumbnailView at assignment, so a view of another class under
   * this id throws ClassCastException rather than taking the missing-id path.
   */
  @NonNull
  public final ThumbnailView availableStoryOrderProductThumbnails;

  @NonNull
  public final AppCompatTextView availableToSeeDetailGoodsStatuses;

  /**
   * Private; bind is the only caller.
   */
  private LayoutAvailableStoryOrderGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView availableGoodsCount,
      @NonNull LinearLayout availableGoodsLayout,
      @NonNull ThumbnailView availableStoryOrderProductThumbnails,
      @NonNull AppCompatTextView availableToSeeDetailGoodsStatuses) {
    this.rootView = rootView;
    this.availableGoodsCount = availableGoodsCount;
    this.availableGoodsLayout = availableGoodsLayout;
    this.availableStoryOrderProductThumbnails = availableStoryOrderProductThumbnails;
    this.availableToSeeDetailGoodsStatuses = availableToSeeDetailGoodsStatuses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvailableStoryOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvailableStoryOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns this layout's root; attaching, if requested, is done
    // by hand below.
    View root = inflater.inflate(R.layout.layout_available_story_order_goods, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvailableStoryOrderGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the id just searched, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.availableGoodsCount;
      AppCompatTextView availableGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (availableGoodsCount == null) {
        break missingId;
      }

      // Comes after the availableGoodsCount lookup, so a missing count view is reported before a
      // wrong root type would throw ClassCastException.
      LinearLayout availableGoodsLayout = (LinearLayout) rootView;

      id = R.id.availableStoryOrderProductThumbnails;
      ThumbnailView availableStoryOrderProductThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (availableStoryOrderProductThumbnails == null) {
        break missingId;
      }

      id = R.id.availableToSeeDetailGoodsStatuses;
      AppCompatTextView availableToSeeDetailGoodsStatuses = ViewBindings.findChildViewById(rootView, id);
      if (availableToSeeDetailGoodsStatuses == null) {
        break missingId;
      }

      return new LayoutAvailableStoryOrderGoodsBinding((LinearLayout) rootView, availableGoodsCount,
          availableGoodsLayout, availableStoryOrderProductThumbnails, availableToSeeDetailGoodsStatuses);
    }
    // Full resource name, e.g. "ru.velvovex.android:id/availableGoodsCount".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees no binding is built when any of the three views is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
