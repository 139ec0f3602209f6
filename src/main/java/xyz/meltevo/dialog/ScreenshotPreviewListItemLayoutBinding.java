/*
 * Binds the single image view of a screenshot preview row. inflate builds the row layout
 * unattached, bind finds the image by id, and getRoot returns the FrameLayout that serves as the
 * row's item view. The public constructor also lets a caller wrap views it already holds.
 */
package xyz.meltevo.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.uxfeedback.sdk.R;

/**
 * Holds the image view of one screenshot preview.
 */
public final class ScreenshotPreviewListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView feedbackFormPreviewScreenshotListItemImageView;

  public ScreenshotPreviewListItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView feedbackFormPreviewScreenshotListItemImageView) {
    this.rootView = rootView;
    this.feedbackFormPreviewScreenshotListItemImageView = feedbackFormPreviewScreenshotListItemImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotPreviewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotPreviewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflating unattached, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.feedback_form_preview_screenshot_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotPreviewListItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the image id is absent, the block is left with id still set, and that id's resource name
    // goes into the thrown message.
    missingId: {
      id = R.id.feedbackFormPreviewScreenshotListItemImageView;
      ImageView feedbackFormPreviewScreenshotListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormPreviewScreenshotListItemImageView == null) {
        break missingId;
      }

      // The row's root must be a FrameLayout, or this cast throws.
      return new ScreenshotPreviewListItemLayoutBinding((FrameLayout) rootView,
          feedbackFormPreviewScreenshotListItemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
