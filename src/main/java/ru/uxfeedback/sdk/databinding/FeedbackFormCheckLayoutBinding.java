/*
 * View binding for the check boxes field layout: inflate loads the layout, and bind finds the two
 * text views by id and wraps them together with the root. The one-argument inflate passes no
 * parent. The three-argument form inflates without attaching and adds the root itself only when
 * asked. bind throws when either view is absent, so every binding it returns holds non-null views.
 */
package ru.uxfeedback.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.uxfeedback.sdk.R;

/**
 * Holds the views of the check boxes field: its label and its error text.
 */
public final class FeedbackFormCheckLayoutBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView feedbackFormCheckErrorTextView;

  @NonNull
  public final AppCompatTextView feedbackFormCheckTextView;

  private FeedbackFormCheckLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView feedbackFormCheckErrorTextView,
      @NonNull AppCompatTextView feedbackFormCheckTextView) {
    this.rootView = rootView;
    this.feedbackFormCheckErrorTextView = feedbackFormCheckErrorTextView;
    this.feedbackFormCheckTextView = feedbackFormCheckTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFormCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFormCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs, while parent still
    // supplies layout params; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.feedback_form_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFormCheckLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first missing view breaks out with id still holding its id, which the lines after the
    // block turn into a resource name for the message; a layout without the error text view fails
    // at the first check.
    missingId: {
      id = R.id.feedbackFormCheckErrorTextView;
      AppCompatTextView feedbackFormCheckErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormCheckErrorTextView == null) {
        break missingId;
      }

      id = R.id.feedbackFormCheckTextView;
      AppCompatTextView feedbackFormCheckTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormCheckTextView == null) {
        break missingId;
      }

      return new FeedbackFormCheckLayoutBinding((LinearLayout) rootView,
          feedbackFormCheckErrorTextView, feedbackFormCheckTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
