/*
 * Binds the rating field layout: a label, an error line and an included star scale that gets its
 * own nested binding. bind looks up the two text views and the scale's root by id, then hands that
 * root to FeedbackFormRatingWidgetLayoutBinding.bind. A failure there surfaces as that class's
 * exception, naming a missing star or caption.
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
 * Holds the views of the rating field: its label, the stars and the error text.
 */
public final class FeedbackFormRatingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView feedbackFormRatingErrorTextView;

  @NonNull
  public final AppCompatTextView feedbackFormRatingTextView;

  /**
   * Nested binding of the scale; its views are reached through it, not directly from this class.
   */
  @NonNull
  public final FeedbackFormRatingWidgetLayoutBinding feedbackFormRatingWidgetLayout;

  private FeedbackFormRatingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView feedbackFormRatingErrorTextView,
      @NonNull AppCompatTextView feedbackFormRatingTextView,
      @NonNull FeedbackFormRatingWidgetLayoutBinding feedbackFormRatingWidgetLayout) {
    this.rootView = rootView;
    this.feedbackFormRatingErrorTextView = feedbackFormRatingErrorTextView;
    this.feedbackFormRatingTextView = feedbackFormRatingTextView;
    this.feedbackFormRatingWidgetLayout = feedbackFormRatingWidgetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFormRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFormRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added afterwards if asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.feedback_form_rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFormRatingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress so a break reports the missing view. The order is error
    // text, label, then scale root.
    missingId: {
      id = R.id.feedbackFormRatingErrorTextView;
      AppCompatTextView feedbackFormRatingErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormRatingErrorTextView == null) {
        break missingId;
      }

      id = R.id.feedbackFormRatingTextView;
      AppCompatTextView feedbackFormRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormRatingTextView == null) {
        break missingId;
      }

      id = R.id.feedbackFormRatingWidgetLayout;
      // Found as a plain View because it only serves as the root handed to the nested bind.
      View feedbackFormRatingWidgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormRatingWidgetLayout == null) {
        break missingId;
      }
      // Runs only after the scale root is known to exist. The nested bind throws its own
      // NullPointerException, which passes straight out of this method, or a ClassCastException if
      // the scale's root is not a LinearLayout.
      FeedbackFormRatingWidgetLayoutBinding binding_feedbackFormRatingWidgetLayout = FeedbackFormRatingWidgetLayoutBinding.bind(feedbackFormRatingWidgetLayout);

      return new FeedbackFormRatingLayoutBinding((LinearLayout) rootView,
          feedbackFormRatingErrorTextView, feedbackFormRatingTextView,
          binding_feedbackFormRatingWidgetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
