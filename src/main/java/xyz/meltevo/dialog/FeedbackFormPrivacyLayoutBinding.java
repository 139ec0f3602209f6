/*
 * Binds the privacy block layout: a row, a container for content and an error line. Its root is
 * exposed both by getRoot and as rootLayout. inflate builds the views and bind resolves each child
 * by id, throwing with the name of the first absent one. The root is cast rather than looked up.
 */
package xyz.meltevo.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.uxfeedback.sdk.R;

/**
 * Holds the views of the privacy block: the clickable row, the content it holds and the error text.
 */
public final class FeedbackFormPrivacyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken by cast in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final AppCompatTextView feedbackFormPrivacyErrorTextView;

  private FeedbackFormPrivacyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout checkboxLayout,
      @NonNull FrameLayout contentContainer,
      @NonNull AppCompatTextView feedbackFormPrivacyErrorTextView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.checkboxLayout = checkboxLayout;
    this.contentContainer = contentContainer;
    this.feedbackFormPrivacyErrorTextView = feedbackFormPrivacyErrorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFormPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFormPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching, if requested, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.feedback_form_privacy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFormPrivacyLayoutBinding bind(@NonNull View rootView) {
    // Cast rather than looked up, since findChildViewById searches only below the root. A root
    // that is not a LinearLayout throws ClassCastException here, before any child lookup.
    LinearLayout rootLayout = (LinearLayout) rootView;

    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each of the three lookups, so a break leaves it at the view that was not
    // found.
    missingId: {
      id = R.id.checkboxLayout;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.feedbackFormPrivacyErrorTextView;
      AppCompatTextView feedbackFormPrivacyErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormPrivacyErrorTextView == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as rootLayout.
      return new FeedbackFormPrivacyLayoutBinding((LinearLayout) rootView, rootLayout,
          checkboxLayout, contentContainer, feedbackFormPrivacyErrorTextView);
    }
    // Resolves the id to a resource name for the message; e.g. a layout lacking contentContainer
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
