/*
 * Binds the e-mail field layout: label, text box and error line. inflate creates the views and
 * passes the root to bind, which looks up each child by id and throws a NullPointerException
 * naming the first one absent. The constructor is public, so a binding can also be assembled from
 * views already in hand; in that case no lookup or non-null check takes place.
 */
package xyz.meltevo.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.uxfeedback.sdk.R;

/**
 * Holds the views of the e-mail field: its label, the text box and the error text.
 */
public final class FeedbackFormEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText feedbackFormEmailEditText;

  @NonNull
  public final AppCompatTextView feedbackFormEmailErrorTextView;

  @NonNull
  public final AppCompatTextView feedbackFormEmailTextView;

  public FeedbackFormEmailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText feedbackFormEmailEditText,
      @NonNull AppCompatTextView feedbackFormEmailErrorTextView,
      @NonNull AppCompatTextView feedbackFormEmailTextView) {
    this.rootView = rootView;
    this.feedbackFormEmailEditText = feedbackFormEmailEditText;
    this.feedbackFormEmailErrorTextView = feedbackFormEmailErrorTextView;
    this.feedbackFormEmailTextView = feedbackFormEmailTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFormEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFormEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. The root is added afterwards when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.feedback_form_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFormEmailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id of the lookup in progress, so breaking out leaves it at the missing view.
    // For example, if only feedbackFormEmailErrorTextView is absent, the edit text is found, the
    // second lookup breaks, and that id is reported.
    missingId: {
      id = R.id.feedbackFormEmailEditText;
      AppCompatEditText feedbackFormEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormEmailEditText == null) {
        break missingId;
      }

      id = R.id.feedbackFormEmailErrorTextView;
      AppCompatTextView feedbackFormEmailErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormEmailErrorTextView == null) {
        break missingId;
      }

      id = R.id.feedbackFormEmailTextView;
      AppCompatTextView feedbackFormEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormEmailTextView == null) {
        break missingId;
      }

      // Casts the root without a check; any root type other than LinearLayout throws
      // ClassCastException here.
      return new FeedbackFormEmailLayoutBinding((LinearLayout) rootView, feedbackFormEmailEditText,
          feedbackFormEmailErrorTextView, feedbackFormEmailTextView);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
