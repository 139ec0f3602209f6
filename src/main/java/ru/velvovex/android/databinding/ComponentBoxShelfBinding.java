/*
 * Wraps the component_box_shelf layout, whose root is a ConstraintLayout, and holds typed
 * references to its two image views, box and boxMask. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated view to bind. Both routes end in bind,
 * which looks up each child by ID and builds the holder.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentBoxShelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView box;

  @NonNull
  public final AppCompatImageView boxMask;

  private ComponentBoxShelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView box, @NonNull AppCompatImageView boxMask) {
    this.rootView = rootView;
    this.box = box;
    this.boxMask = boxMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBoxShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBoxShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so parent only supplies layout params.
    // Attaching happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.component_box_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBoxShelfBinding bind(@NonNull View rootView) {
    int id;
    // Inside this labeled block, each lookup that finds nothing breaks out with id still set to
    // the failing ID. The code after the block then names that ID in the error.
    missingId: {
      id = R.id.box;
      AppCompatImageView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.boxMask;
      AppCompatImageView boxMask = ViewBindings.findChildViewById(rootView, id);
      if (boxMask == null) {
        break missingId;
      }

      return new ComponentBoxShelfBinding((ConstraintLayout) rootView, box, boxMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
