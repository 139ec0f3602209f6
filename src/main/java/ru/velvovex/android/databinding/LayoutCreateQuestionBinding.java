/*
 * Binds the views of the question-creation layout to typed fields so callers can reach them
 * without their own lookups. Callers start from one of the inflate overloads or from bind on a
 * view that is already inflated. Both inflate overloads end in bind, which resolves each child id
 * under the root and passes the results to the private constructor. The resulting object only
 * holds view references, shares no state with other instances and is ready to use as soon as bind
 * returns.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class LayoutCreateQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to this type after all child lookups succeed,
   * so a root of another class fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is set once by the constructor and is never null, because bind throws
   * before construction if any lookup returns null.
   */
  @NonNull
  public final AppCompatImageView anonymousCheckbox;

  @NonNull
  public final ConstraintLayout anonymousCheckboxLayout;

  @NonNull
  public final MaterialButton btnSendReview;

  @NonNull
  public final AppCompatEditText edEditQuestion;

  @NonNull
  public final TextView qestionTitleTv;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final ConstraintLayout tilEditQuestion;

  /**
   * Private so that instances come only from bind, which has already checked all seven children.
   */
  private LayoutCreateQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView anonymousCheckbox,
      @NonNull ConstraintLayout anonymousCheckboxLayout, @NonNull MaterialButton btnSendReview,
      @NonNull AppCompatEditText edEditQuestion, @NonNull TextView qestionTitleTv,
      @NonNull TextView textView14, @NonNull ConstraintLayout tilEditQuestion) {
    this.rootView = rootView;
    this.anonymousCheckbox = anonymousCheckbox;
    this.anonymousCheckboxLayout = anonymousCheckboxLayout;
    this.btnSendReview = btnSendReview;
    this.edEditQuestion = edEditQuestion;
    this.qestionTitleTv = qestionTitleTv;
    this.textView14 = textView14;
    this.tilEditQuestion = tilEditQuestion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. The inflater then uses parent only to
    // build layout params, and the view is added explicitly below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_create_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are absent only the first one
      // in the sequence is reported.
      id = R.id.anonymousCheckbox;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup.
      AppCompatImageView anonymousCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (anonymousCheckbox == null) {
        break missingId;
      }

      id = R.id.anonymousCheckboxLayout;
      ConstraintLayout anonymousCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (anonymousCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.btnSendReview;
      MaterialButton btnSendReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReview == null) {
        break missingId;
      }

      id = R.id.edEditQuestion;
      AppCompatEditText edEditQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edEditQuestion == null) {
        break missingId;
      }

      id = R.id.qestionTitleTv;
      TextView qestionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (qestionTitleTv == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tilEditQuestion;
      ConstraintLayout tilEditQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tilEditQuestion == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new LayoutCreateQuestionBinding((LinearLayoutCompat) rootView, anonymousCheckbox,
          anonymousCheckboxLayout, btnSendReview, edEditQuestion, qestionTitleTv, textView14,
          tilEditQuestion);
    }
    // Example: if only edEditQuestion is absent, id holds R.id.edEditQuestion, and getResourceName
    // yields a name in package:id/edEditQuestion form that becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that expects a layout mismatch must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
