/*
 * Binds the NPS field layout: two text views plus a nested scale that NpsViewHolder binds. bind
 * finds the error and label texts, then the widget layout, and hands that layout to
 * NpsViewHolder.bind. A missing view anywhere inside the scale therefore also makes this bind
 * throw.
 */
package xyz.meltevo.dialog;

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
 * Holds the views of the NPS field: its label, the 0 to 10 scale and the error text.
 */
public final class NpsFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final NpsViewHolder npsHolder;

  /**
   * Public, so it can be called without bind's checks; callers must then supply non-null views
   * themselves.
   */
  public NpsFormBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView errorTextView,
      @NonNull AppCompatTextView textView, @NonNull NpsViewHolder npsHolder) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.textView = textView;
    this.npsHolder = npsHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this call returns the root rather than the parent.
    View root = inflater.inflate(R.layout.feedback_form_nps_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Field names drop the prefix: errorTextView is found under feedbackFormNpsErrorTextView and
      // textView under feedbackFormNpsTextView.
      id = R.id.feedbackFormNpsErrorTextView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.feedbackFormNpsTextView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.feedbackFormNpsWidgetLayout;
      // Looked up as a plain View because NpsViewHolder.bind does its own lookups and casting.
      View feedbackFormNpsWidgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormNpsWidgetLayout == null) {
        break missingId;
      }
      // Throws its own NullPointerException naming a missing scale view, and that exception leaves
      // this bind unchanged.
      NpsViewHolder binding_feedbackFormNpsWidgetLayout = NpsViewHolder.bind(feedbackFormNpsWidgetLayout);

      // The cast requires the root to be a LinearLayout.
      return new NpsFormBinding((LinearLayout) rootView, errorTextView, textView,
          binding_feedbackFormNpsWidgetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
