/*
 * Wraps the item_thumbnail_counter layout: a FrameLayout root with one TextView child,
 * thumbnailCounter. inflate builds the tree and passes it to bind, which finds the child by id and
 * throws a NullPointerException naming that id if it is absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemThumbnailCounterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView thumbnailCounter;

  private ItemThumbnailCounterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView thumbnailCounter) {
    this.rootView = rootView;
    this.thumbnailCounter = thumbnailCounter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbnailCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbnailCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView call below, while a non-null parent still supplies
    // layout params; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_thumbnail_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbnailCounterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // With a single child, a break here always means thumbnailCounter was not found, so the
    // message names R.id.thumbnailCounter.
    missingId: {
      id = R.id.thumbnailCounter;
      TextView thumbnailCounter = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCounter == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after the lookup
      // has succeeded.
      return new ItemThumbnailCounterBinding((FrameLayout) rootView, thumbnailCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
