/*
 * Binds the screenshot message dialog, whose root is a card holding a title, a message and three
 * buttons. inflate creates the card, and bind fills the binding, checking each child by id and
 * throwing with the name of the first one missing. The card is exposed twice, as getRoot and as
 * feedbackFormMessageScreenshotLayout. Both refer to the same object, so styling one styles the
 * other.
 */
package xyz.meltevo.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.uxfeedback.sdk.R;

/**
 * Holds the views of the screenshot message dialog: the card, its texts and its three buttons.
 */
public final class FeedbackFormMessageScreenshotLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final MaterialCardView feedbackFormMessageScreenshotLayout;

  @NonNull
  public final AppCompatTextView feedbackFormMessageScreenshotLayoutMessageTextView;

  @NonNull
  public final AppCompatButton feedbackFormMessageScreenshotLayoutNegativeButton;

  @NonNull
  public final AppCompatButton feedbackFormMessageScreenshotLayoutOKButton;

  @NonNull
  public final AppCompatButton feedbackFormMessageScreenshotLayoutPositiveButton;

  @NonNull
  public final AppCompatTextView feedbackFormMessageScreenshotLayoutTitleTextView;

  private FeedbackFormMessageScreenshotLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView feedbackFormMessageScreenshotLayout,
      @NonNull AppCompatTextView feedbackFormMessageScreenshotLayoutMessageTextView,
      @NonNull AppCompatButton feedbackFormMessageScreenshotLayoutNegativeButton,
      @NonNull AppCompatButton feedbackFormMessageScreenshotLayoutOKButton,
      @NonNull AppCompatButton feedbackFormMessageScreenshotLayoutPositiveButton,
      @NonNull AppCompatTextView feedbackFormMessageScreenshotLayoutTitleTextView) {
    this.rootView = rootView;
    this.feedbackFormMessageScreenshotLayout = feedbackFormMessageScreenshotLayout;
    this.feedbackFormMessageScreenshotLayoutMessageTextView = feedbackFormMessageScreenshotLayoutMessageTextView;
    this.feedbackFormMessageScreenshotLayoutNegativeButton = feedbackFormMessageScreenshotLayoutNegativeButton;
    this.feedbackFormMessageScreenshotLayoutOKButton = feedbackFormMessageScreenshotLayoutOKButton;
    this.feedbackFormMessageScreenshotLayoutPositiveButton = feedbackFormMessageScreenshotLayoutPositiveButton;
    this.feedbackFormMessageScreenshotLayoutTitleTextView = feedbackFormMessageScreenshotLayoutTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFormMessageScreenshotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's layout_ attributes yield no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFormMessageScreenshotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the card, not the parent. The
    // parent, when given, supplies layout params, and attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.feedback_form_message_screenshot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFormMessageScreenshotLayoutBinding bind(@NonNull View rootView) {
    // The card is taken from the root by cast, because findChildViewById looks only below the root
    // and would never find it. The cast runs before any lookup, so a root of another type throws
    // ClassCastException before any missing-view error.
    MaterialCardView feedbackFormMessageScreenshotLayout = (MaterialCardView) rootView;

    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five children are checked in this order. id is set before each lookup so a break reports
    // exactly the one that was not found.
    missingId: {
      id = R.id.feedbackFormMessageScreenshotLayoutMessageTextView;
      AppCompatTextView feedbackFormMessageScreenshotLayoutMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormMessageScreenshotLayoutMessageTextView == null) {
        break missingId;
      }

      id = R.id.feedbackFormMessageScreenshotLayoutNegativeButton;
      AppCompatButton feedbackFormMessageScreenshotLayoutNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormMessageScreenshotLayoutNegativeButton == null) {
        break missingId;
      }

      id = R.id.feedbackFormMessageScreenshotLayoutOKButton;
      AppCompatButton feedbackFormMessageScreenshotLayoutOKButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormMessageScreenshotLayoutOKButton == null) {
        break missingId;
      }

      id = R.id.feedbackFormMessageScreenshotLayoutPositiveButton;
      AppCompatButton feedbackFormMessageScreenshotLayoutPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormMessageScreenshotLayoutPositiveButton == null) {
        break missingId;
      }

      id = R.id.feedbackFormMessageScreenshotLayoutTitleTextView;
      AppCompatTextView feedbackFormMessageScreenshotLayoutTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormMessageScreenshotLayoutTitleTextView == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as the already-cast card.
      return new FeedbackFormMessageScreenshotLayoutBinding((MaterialCardView) rootView,
          feedbackFormMessageScreenshotLayout, feedbackFormMessageScreenshotLayoutMessageTextView,
          feedbackFormMessageScreenshotLayoutNegativeButton,
          feedbackFormMessageScreenshotLayoutOKButton,
          feedbackFormMessageScreenshotLayoutPositiveButton,
          feedbackFormMessageScreenshotLayoutTitleTextView);
    }
    // Maps the id to its resource name so the message says which view the layout lacks; e.g. a
    // layout without the OK button names feedbackFormMessageScreenshotLayoutOKButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
