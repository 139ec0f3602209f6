/*
 * Binds the layout_complain_review_report layout, rooted at a FrameLayout. The layout holds three
 * radio buttons, two TextInputLayout wrappers with their edit texts, and a MaterialButton. inflate
 * creates the tree, attaches it when asked and calls bind. bind resolves all eight children by id
 * in the order the fields are listed and throws on the first absent one. The private constructor
 * then stores the root and children in final fields.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;

public final class LayoutComplainReviewReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * anotherReason, notCorrespond and unacceptableContent are bound as separate fields, and nothing
   * in this class ties them together.
   */
  @NonNull
  public final AppCompatRadioButton anotherReason;

  /**
   * Looked up apart from userEmail, so the wrapper and the edit field are separate references;
   * both must exist in the layout or bind throws.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Paired with explainReason in the same way emailLayout is paired with userEmail.
   */
  @NonNull
  public final TextInputLayout explainLayout;

  @NonNull
  public final AppCompatEditText explainReason;

  @NonNull
  public final AppCompatRadioButton notCorrespond;

  @NonNull
  public final MaterialButton toMakeComplain;

  @NonNull
  public final AppCompatRadioButton unacceptableContent;

  @NonNull
  public final AppCompatEditText userEmail;

  private LayoutComplainReviewReportBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatRadioButton anotherReason, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout explainLayout, @NonNull AppCompatEditText explainReason,
      @NonNull AppCompatRadioButton notCorrespond, @NonNull MaterialButton toMakeComplain,
      @NonNull AppCompatRadioButton unacceptableContent, @NonNull AppCompatEditText userEmail) {
    this.rootView = rootView;
    this.anotherReason = anotherReason;
    this.emailLayout = emailLayout;
    this.explainLayout = explainLayout;
    this.explainReason = explainReason;
    this.notCorrespond = notCorrespond;
    this.toMakeComplain = toMakeComplain;
    this.unacceptableContent = unacceptableContent;
    this.userEmail = userEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComplainReviewReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComplainReviewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment in the addView call below. Passing true without a parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_complain_review_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComplainReviewReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its id, so breaking out leaves the id of the first missing view.
    // With explainLayout and userEmail both absent, only explainLayout is reported, because it is
    // searched earlier.
    missingId: {
      id = R.id.anotherReason;
      AppCompatRadioButton anotherReason = ViewBindings.findChildViewById(rootView, id);
      if (anotherReason == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.explainLayout;
      TextInputLayout explainLayout = ViewBindings.findChildViewById(rootView, id);
      if (explainLayout == null) {
        break missingId;
      }

      id = R.id.explainReason;
      AppCompatEditText explainReason = ViewBindings.findChildViewById(rootView, id);
      if (explainReason == null) {
        break missingId;
      }

      id = R.id.notCorrespond;
      AppCompatRadioButton notCorrespond = ViewBindings.findChildViewById(rootView, id);
      if (notCorrespond == null) {
        break missingId;
      }

      id = R.id.toMakeComplain;
      MaterialButton toMakeComplain = ViewBindings.findChildViewById(rootView, id);
      if (toMakeComplain == null) {
        break missingId;
      }

      id = R.id.unacceptableContent;
      AppCompatRadioButton unacceptableContent = ViewBindings.findChildViewById(rootView, id);
      if (unacceptableContent == null) {
        break missingId;
      }

      id = R.id.userEmail;
      AppCompatEditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, though all eight
      // children were found.
      return new LayoutComplainReviewReportBinding((FrameLayout) rootView, anotherReason,
          emailLayout, explainLayout, explainReason, notCorrespond, toMakeComplain,
          unacceptableContent, userEmail);
    }
    // Only reached through a break. It produces the resource name of the missing id for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
