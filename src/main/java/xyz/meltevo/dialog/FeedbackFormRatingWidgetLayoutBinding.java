/*
 * Binds the rating scale layout: five star images, Star1 to Star5, and a caption at each end. It
 * can be inflated alone or, as the rating field binding does, bound from a root found inside a
 * larger tree. In both cases bind checks every child by id and throws naming the first one
 * missing. All seven references are set once in the private constructor and stay non-null.
 */
package xyz.meltevo.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.uxfeedback.sdk.R;

/**
 * Holds the views of the rating scale: five stars and the two end captions.
 */
public final class FeedbackFormRatingWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackFormRatingWidgetNegativeTextView;

  @NonNull
  public final TextView feedbackFormRatingWidgetPositiveTextView;

  /**
   * The stars are separate fields, not a list, so code that treats them as a sequence must gather
   * Star1 to Star5 itself.
   */
  @NonNull
  public final AppCompatImageView feedbackFormRatingWidgetStar1;

  @NonNull
  public final AppCompatImageView feedbackFormRatingWidgetStar2;

  @NonNull
  public final AppCompatImageView feedbackFormRatingWidgetStar3;

  @NonNull
  public final AppCompatImageView feedbackFormRatingWidgetStar4;

  @NonNull
  public final AppCompatImageView feedbackFormRatingWidgetStar5;

  private FeedbackFormRatingWidgetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackFormRatingWidgetNegativeTextView,
      @NonNull TextView feedbackFormRatingWidgetPositiveTextView,
      @NonNull AppCompatImageView feedbackFormRatingWidgetStar1,
      @NonNull AppCompatImageView feedbackFormRatingWidgetStar2,
      @NonNull AppCompatImageView feedbackFormRatingWidgetStar3,
      @NonNull AppCompatImageView feedbackFormRatingWidgetStar4,
      @NonNull AppCompatImageView feedbackFormRatingWidgetStar5) {
    this.rootView = rootView;
    this.feedbackFormRatingWidgetNegativeTextView = feedbackFormRatingWidgetNegativeTextView;
    this.feedbackFormRatingWidgetPositiveTextView = feedbackFormRatingWidgetPositiveTextView;
    this.feedbackFormRatingWidgetStar1 = feedbackFormRatingWidgetStar1;
    this.feedbackFormRatingWidgetStar2 = feedbackFormRatingWidgetStar2;
    this.feedbackFormRatingWidgetStar3 = feedbackFormRatingWidgetStar3;
    this.feedbackFormRatingWidgetStar4 = feedbackFormRatingWidgetStar4;
    this.feedbackFormRatingWidgetStar5 = feedbackFormRatingWidgetStar5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Root of the scale; when nested, this is the same view the rating field binding found by id.
    return rootView;
  }

  @NonNull
  public static FeedbackFormRatingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root produce no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFormRatingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view stays the scale's root, not the parent. attachToParent true requires a
    // non-null parent for the add below.
    View root = inflater.inflate(R.layout.feedback_form_rating_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view. When called from the rating field binding, rootView is the scale found
   * there, and lookups search only its descendants.
   */
  @NonNull
  public static FeedbackFormRatingWidgetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups run in this order, each storing id first, so a break leaves id at the missing
    // view. For example, with Star3 absent, the captions, Star1 and Star2 are found and Star3's id
    // is reported.
    missingId: {
      id = R.id.feedbackFormRatingWidgetNegativeTextView;
      TextView feedbackFormRatingWidgetNegativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormRatingWidgetNegativeTextView == null) {
        break missingId;
      }

      id = R.id.feedbackFormRatingWidgetPositiveTextView;
      TextView feedbackFormRatingWidgetPositiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormRatingWidgetPositiveTextView == null) {
        break missingId;
      }

      id = R.id.feedbackFormRatingWidgetStar1;
      AppCompatImageView feedbackFormRatingWidgetStar1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormRatingWidgetStar1 == null) {
        break missingId;
      }

      id = R.id.feedbackFormRatingWidgetStar2;
      AppCompatImageView feedbackFormRatingWidgetStar2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormRatingWidgetStar2 == null) {
        break missingId;
      }

      id = R.id.feedbackFormRatingWidgetStar3;
      AppCompatImageView feedbackFormRatingWidgetStar3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormRatingWidgetStar3 == null) {
        break missingId;
      }

      id = R.id.feedbackFormRatingWidgetStar4;
      AppCompatImageView feedbackFormRatingWidgetStar4 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormRatingWidgetStar4 == null) {
        break missingId;
      }

      id = R.id.feedbackFormRatingWidgetStar5;
      AppCompatImageView feedbackFormRatingWidgetStar5 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormRatingWidgetStar5 == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type throws ClassCastException.
      return new FeedbackFormRatingWidgetLayoutBinding((LinearLayout) rootView,
          feedbackFormRatingWidgetNegativeTextView, feedbackFormRatingWidgetPositiveTextView,
          feedbackFormRatingWidgetStar1, feedbackFormRatingWidgetStar2,
          feedbackFormRatingWidgetStar3, feedbackFormRatingWidgetStar4,
          feedbackFormRatingWidgetStar5);
    }
    // getResourceName gives the package:type/entry name of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
