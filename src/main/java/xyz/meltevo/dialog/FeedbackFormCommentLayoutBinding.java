/*
 * Binds the comment field layout: a label, the editable text box and an error line, each found
 * once by id. inflate creates the view tree and passes its root to bind. bind either returns a
 * binding whose three children are all non-null or throws naming the first absent one.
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
 * Holds the views of the comment field: its label, the text box and the error text.
 */
public final class FeedbackFormCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText commentEditText;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final AppCompatTextView textTextView;

  private FeedbackFormCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText commentEditText, @NonNull AppCompatTextView errorTextView,
      @NonNull AppCompatTextView textTextView) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.errorTextView = errorTextView;
    this.textTextView = textTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFormCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFormCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Adding the root is left to the check
    // below, so the returned binding's root is the layout itself.
    View root = inflater.inflate(R.layout.feedback_form_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFormCommentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order commentEditText, errorTextView, textTextView. id is set before each
    // one so a break reports the view that was not found.
    missingId: {
      id = R.id.commentEditText;
      AppCompatEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.textTextView;
      AppCompatTextView textTextView = ViewBindings.findChildViewById(rootView, id);
      if (textTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException even when every
      // child was found.
      return new FeedbackFormCommentLayoutBinding((LinearLayout) rootView, commentEditText,
          errorTextView, textTextView);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
