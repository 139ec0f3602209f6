/*
 * Gives typed access to the five child views of the screenshot field layout, found once rather
 * than by repeated id searches. Either inflate creates the tree and passes its root to bind, or a
 * caller hands bind a root it already has. bind then looks up each id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The root must be a
 * LinearLayout, since bind casts it.
 */
package xyz.meltevo.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.uxfeedback.sdk.R;

/**
 * Holds the views of the screenshot field: its label, the attach and take buttons and the preview list.
 */
public final class FeedbackFormScreenshotLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout rather than as a plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout feedbackFormScreenshotAttachButton;

  @NonNull
  public final AppCompatTextView feedbackFormScreenshotPreviewHintTextView;

  @NonNull
  public final RecyclerView feedbackFormScreenshotPreviewRecyclerView;

  @NonNull
  public final ConstraintLayout feedbackFormScreenshotTakeButton;

  @NonNull
  public final AppCompatTextView feedbackFormScreenshotTextView;

  private FeedbackFormScreenshotLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout feedbackFormScreenshotAttachButton,
      @NonNull AppCompatTextView feedbackFormScreenshotPreviewHintTextView,
      @NonNull RecyclerView feedbackFormScreenshotPreviewRecyclerView,
      @NonNull ConstraintLayout feedbackFormScreenshotTakeButton,
      @NonNull AppCompatTextView feedbackFormScreenshotTextView) {
    this.rootView = rootView;
    this.feedbackFormScreenshotAttachButton = feedbackFormScreenshotAttachButton;
    this.feedbackFormScreenshotPreviewHintTextView = feedbackFormScreenshotPreviewHintTextView;
    this.feedbackFormScreenshotPreviewRecyclerView = feedbackFormScreenshotPreviewRecyclerView;
    this.feedbackFormScreenshotTakeButton = feedbackFormScreenshotTakeButton;
    this.feedbackFormScreenshotTextView = feedbackFormScreenshotTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFormScreenshotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFormScreenshotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params from it. Attaching is left to the
    // step below because inflating with attach on would return the parent instead of the new root.
    View root = inflater.inflate(R.layout.feedback_form_screenshot_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFormScreenshotLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a miss breaks out with id naming that view, and views
    // after the first miss are never searched.
    missingId: {
      id = R.id.feedbackFormScreenshotAttachButton;
      ConstraintLayout feedbackFormScreenshotAttachButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormScreenshotAttachButton == null) {
        break missingId;
      }

      id = R.id.feedbackFormScreenshotPreviewHintTextView;
      AppCompatTextView feedbackFormScreenshotPreviewHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormScreenshotPreviewHintTextView == null) {
        break missingId;
      }

      id = R.id.feedbackFormScreenshotPreviewRecyclerView;
      RecyclerView feedbackFormScreenshotPreviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormScreenshotPreviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.feedbackFormScreenshotTakeButton;
      ConstraintLayout feedbackFormScreenshotTakeButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormScreenshotTakeButton == null) {
        break missingId;
      }

      id = R.id.feedbackFormScreenshotTextView;
      AppCompatTextView feedbackFormScreenshotTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormScreenshotTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FeedbackFormScreenshotLayoutBinding((LinearLayout) rootView,
          feedbackFormScreenshotAttachButton, feedbackFormScreenshotPreviewHintTextView,
          feedbackFormScreenshotPreviewRecyclerView, feedbackFormScreenshotTakeButton,
          feedbackFormScreenshotTextView);
    }
    // getResourceName gives the package:type/entry form, so a missing take button is reported with
    // a name ending in id/feedbackFormScreenshotTakeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
