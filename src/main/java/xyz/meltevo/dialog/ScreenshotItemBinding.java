/*
 * View binding for one screenshot item, holding a ConstraintLayout root, two image views and a
 * text view. The root is what getRoot returns.
 */
package xyz.meltevo.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScreenshotItemBinding implements ViewBinding {

  public final ConstraintLayout container;

  public final ImageView image;

  public final TextView text;

  public final ImageView thumbnail;

  public ScreenshotItemBinding(ConstraintLayout container, ImageView image, TextView text,
      ImageView thumbnail) {
    this.container = container;
    this.image = image;
    this.text = text;
    this.thumbnail = thumbnail;
  }

  @Override
  public View getRoot() {
    // getRoot and getContainer return the same container object.
    return container;
  }

  public ConstraintLayout getContainer() {
    return container;
  }
}
