/*
 * Binds the three views of the item_story_order_products layout, two TextViews and a
 * ThumbnailView, beneath a ConstraintLayout root. inflate builds the layout and passes its root to
 * bind. bind finds each child by id in order and then either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.thumbnail.ThumbnailView;

public final class ItemStoryOrderProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView storyOrderProductsCounter;

  @NonNull
  public final TextView storyOrderProductsHeader;

  /**
   * ThumbnailView is an app component. bind checks only that a view with this id exists and can be
   * assigned to this type.
   */
  @NonNull
  public final ThumbnailView storyOrderProductsThumbnails;

  /**
   * Stores the four references unchecked; only bind calls it, after every lookup has succeeded.
   */
  private ItemStoryOrderProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storyOrderProductsCounter, @NonNull TextView storyOrderProductsHeader,
      @NonNull ThumbnailView storyOrderProductsThumbnails) {
    this.rootView = rootView;
    this.storyOrderProductsCounter = storyOrderProductsCounter;
    this.storyOrderProductsHeader = storyOrderProductsHeader;
    this.storyOrderProductsThumbnails = storyOrderProductsThumbnails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryOrderProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryOrderProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below, so the returned root is this layout's
    // ConstraintLayout, not parent.
    View root = inflater.inflate(R.layout.item_story_order_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryOrderProductsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run counter, header, then thumbnails. When several are absent, the message names the
    // first of these.
    missingId: {
      id = R.id.storyOrderProductsCounter;
      TextView storyOrderProductsCounter = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductsCounter == null) {
        break missingId;
      }

      id = R.id.storyOrderProductsHeader;
      TextView storyOrderProductsHeader = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductsHeader == null) {
        break missingId;
      }

      id = R.id.storyOrderProductsThumbnails;
      ThumbnailView storyOrderProductsThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductsThumbnails == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all lookups; a layout with another root type
      // throws ClassCastException here.
      return new ItemStoryOrderProductsBinding((ConstraintLayout) rootView,
          storyOrderProductsCounter, storyOrderProductsHeader, storyOrderProductsThumbnails);
    }
    // id still holds the id whose lookup returned null, and that id becomes the name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
