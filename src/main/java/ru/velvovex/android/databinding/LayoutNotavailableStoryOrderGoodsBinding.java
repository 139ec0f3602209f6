/*
 * Binds layout_notavailable_story_order_goods, a LinearLayout root with a goods count text, a
 * ThumbnailView and a text for goods statuses. bind resolves the three children in a fixed order,
 * reusing one id variable, and leaves the labeled block at the first missing one so the exception
 * names it. inflate feeds the freshly inflated root into bind, so every binding has all five
 * fields non-null.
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

public final class LayoutNotavailableStoryOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView notAvailableGoodsCount;

  /**
   * Same object as rootView; the root carries this identifier.
   */
  @NonNull
  public final LinearLayout notAvailableGoodsLayout;

  @NonNull
  public final ThumbnailView notAvailableStoryOrderProductThumbnails;

  @NonNull
  public final AppCompatTextView notAvailableToSeeDetailGoodsStatuses;

  private LayoutNotavailableStoryOrderGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView notAvailableGoodsCount,
      @NonNull LinearLayout notAvailableGoodsLayout,
      @NonNull ThumbnailView notAvailableStoryOrderProductThumbnails,
      @NonNull AppCompatTextView notAvailableToSeeDetailGoodsStatuses) {
    this.rootView = rootView;
    this.notAvailableGoodsCount = notAvailableGoodsCount;
    this.notAvailableGoodsLayout = notAvailableGoodsLayout;
    this.notAvailableStoryOrderProductThumbnails = notAvailableStoryOrderProductThumbnails;
    this.notAvailableToSeeDetailGoodsStatuses = notAvailableToSeeDetailGoodsStatuses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotavailableStoryOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotavailableStoryOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so bind sees the layout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_notavailable_story_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotavailableStoryOrderGoodsBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips straight to the exception below with id holding the failing
    // identifier; returning inside the block is the only way to avoid it.
    missingId: {
      id = R.id.notAvailableGoodsCount;
      AppCompatTextView notAvailableGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableGoodsCount == null) {
        break missingId;
      }

      // Cast between lookups: a root that is not a LinearLayout raises ClassCastException only
      // after the count text was found.
      LinearLayout notAvailableGoodsLayout = (LinearLayout) rootView;

      // Example: if both the thumbnails and the statuses text are missing, id is set to
      // notAvailableStoryOrderProductThumbnails and the block breaks here, so only that name is
      // reported.
      id = R.id.notAvailableStoryOrderProductThumbnails;
      ThumbnailView notAvailableStoryOrderProductThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableStoryOrderProductThumbnails == null) {
        break missingId;
      }

      id = R.id.notAvailableToSeeDetailGoodsStatuses;
      AppCompatTextView notAvailableToSeeDetailGoodsStatuses = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableToSeeDetailGoodsStatuses == null) {
        break missingId;
      }

      return new LayoutNotavailableStoryOrderGoodsBinding((LinearLayout) rootView,
          notAvailableGoodsCount, notAvailableGoodsLayout, notAvailableStoryOrderProductThumbnails,
          notAvailableToSeeDetailGoodsStatuses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
