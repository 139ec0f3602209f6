/*
 * Wraps the screenshot overlay layout and keeps its seven child views as final fields. inflate
 * builds the tree, attaches it to a parent on request and passes the root to bind. bind checks the
 * ids from background through takeButton one by one and, at the first absent view, throws with
 * that id's resource name. The root must be a ConstraintLayout.
 */
package xyz.meltevo.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.uxfeedback.sdk.R;

/**
 * Holds the views of the screenshot overlay: the dimmed card, the pointer hints and the cancel and take buttons.
 */
public final class FeedbackFormTakeScreenshotLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, the same type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView background;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final FloatingActionButton cancelButton;

  @NonNull
  public final AppCompatTextView hintTextView;

  @NonNull
  public final AppCompatImageView pointerHandIcon;

  @NonNull
  public final AppCompatImageView pointerIcon;

  @NonNull
  public final FloatingActionButton takeButton;

  /**
   * Only bind calls this, and only after each of the seven lookups has found its view.
   */
  private FeedbackFormTakeScreenshotLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView background, @NonNull LinearLayout buttonsLayout,
      @NonNull FloatingActionButton cancelButton, @NonNull AppCompatTextView hintTextView,
      @NonNull AppCompatImageView pointerHandIcon, @NonNull AppCompatImageView pointerIcon,
      @NonNull FloatingActionButton takeButton) {
    this.rootView = rootView;
    this.background = background;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.hintTextView = hintTextView;
    this.pointerHandIcon = pointerHandIcon;
    this.pointerIcon = pointerIcon;
    this.takeButton = takeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFormTakeScreenshotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; adding getRoot to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFormTakeScreenshotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, which bind needs;
    // the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.feedback_form_take_screenshot_layout, parent, false);
    // When true, parent must not be null; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFormTakeScreenshotLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the view it was looking for.
    missingId: {
      id = R.id.background;
      CardView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      FloatingActionButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      AppCompatTextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.pointerHandIcon;
      AppCompatImageView pointerHandIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointerHandIcon == null) {
        break missingId;
      }

      id = R.id.pointerIcon;
      AppCompatImageView pointerIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointerIcon == null) {
        break missingId;
      }

      id = R.id.takeButton;
      FloatingActionButton takeButton = ViewBindings.findChildViewById(rootView, id);
      if (takeButton == null) {
        break missingId;
      }

      // pointerHandIcon and pointerIcon share a type, and so do cancelButton and takeButton, so
      // swapping either pair here would still compile.
      return new FeedbackFormTakeScreenshotLayoutBinding((ConstraintLayout) rootView, background,
          buttonsLayout, cancelButton, hintTextView, pointerHandIcon, pointerIcon, takeButton);
    }
    // Only the first missing view is named. For example, with no hintTextView the message ends in
    // id/hintTextView and the later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
