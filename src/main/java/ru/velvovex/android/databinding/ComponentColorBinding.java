/*
 * Holds the component_color layout's image view ivColor and its ColorWheelView ivColorWheel. Like
 * the close toolbar holder, it merges its views into a required parent and treats that parent as
 * the root. The binding's root is therefore shared with whatever else the parent contains.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.ColorWheelView;

public final class ComponentColorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivColor;

  @NonNull
  public final ColorWheelView ivColorWheel;

  private ComponentColorBinding(@NonNull View rootView, @NonNull AppCompatImageView ivColor,
      @NonNull ColorWheelView ivColorWheel) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.ivColorWheel = ivColorWheel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentColorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged views to parent, and getRoot later returns this
    // same parent.
    inflater.inflate(R.layout.component_color, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivColor is checked first, so when both views are missing the error names ivColor.
      id = R.id.ivColor;
      AppCompatImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ivColorWheel;
      ColorWheelView ivColorWheel = ViewBindings.findChildViewById(rootView, id);
      if (ivColorWheel == null) {
        break missingId;
      }

      // rootView is not cast here. The root is typed as a plain View because its concrete type
      // comes from the caller's parent.
      return new ComponentColorBinding(rootView, ivColor, ivColorWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
