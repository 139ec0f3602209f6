/*
 * Holds typed references to the views of the question-card layout so callers avoid repeated ID
 * lookups. Both inflate overloads build the view tree and then hand it to bind, which is the only
 * path into the private constructor. bind looks up eleven required children by ID, takes the root
 * itself as the twelfth reference, and fails fast with the missing view's resource name if any
 * lookup returns null. All references are final and fixed once bind succeeds.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat answerLayout;

  @NonNull
  public final AppCompatTextView answerText;

  @NonNull
  public final AppCompatImageView btnMoreActions;

  @NonNull
  public final AppCompatTextView clientName;

  @NonNull
  public final AppCompatTextView createDate;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final LinearLayoutCompat productInfoLayout;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView responseAuthor;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it always refers to the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView tvReviewStatus;

  @NonNull
  public final AppCompatTextView userQuestion;

  /**
   * Private, so every instance comes from bind, which checks that each argument is non-null before
   * calling here.
   */
  private ComponentQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat answerLayout, @NonNull AppCompatTextView answerText,
      @NonNull AppCompatImageView btnMoreActions, @NonNull AppCompatTextView clientName,
      @NonNull AppCompatTextView createDate, @NonNull AppCompatImageView productImage,
      @NonNull LinearLayoutCompat productInfoLayout, @NonNull AppCompatTextView productName,
      @NonNull AppCompatTextView responseAuthor, @NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView tvReviewStatus, @NonNull AppCompatTextView userQuestion) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.answerText = answerText;
    this.btnMoreActions = btnMoreActions;
    this.clientName = clientName;
    this.createDate = createDate;
    this.productImage = productImage;
    this.productInfoLayout = productInfoLayout;
    this.productName = productName;
    this.responseAuthor = responseAuthor;
    this.root = root;
    this.tvReviewStatus = tvReviewStatus;
    this.userQuestion = userQuestion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given. The parent only
    // supplies layout params, and attaching is done by hand below so the returned view is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.component_question, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentQuestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that failed. For example, if clientName is absent, the checks for answerLayout,
    // answerText and btnMoreActions pass, id is left at R.id.clientName, and that name is
    // reported.
    missingId: {
      id = R.id.answerLayout;
      // findChildViewById searches the children of rootView for the ID and returns null when none
      // matches, which is why each result is null-checked.
      LinearLayoutCompat answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.answerText;
      AppCompatTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.btnMoreActions;
      AppCompatImageView btnMoreActions = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreActions == null) {
        break missingId;
      }

      id = R.id.clientName;
      AppCompatTextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.createDate;
      AppCompatTextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productInfoLayout;
      LinearLayoutCompat productInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout == null) {
        break missingId;
      }

      id = R.id.productName;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.responseAuthor;
      AppCompatTextView responseAuthor = ViewBindings.findChildViewById(rootView, id);
      if (responseAuthor == null) {
        break missingId;
      }

      // This reference is the root cast directly rather than found by ID, so a root that is not a
      // LinearLayoutCompat throws ClassCastException here instead of the missing-view error.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tvReviewStatus;
      AppCompatTextView tvReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewStatus == null) {
        break missingId;
      }

      id = R.id.userQuestion;
      AppCompatTextView userQuestion = ViewBindings.findChildViewById(rootView, id);
      if (userQuestion == null) {
        break missingId;
      }

      return new ComponentQuestionBinding((LinearLayoutCompat) rootView, answerLayout, answerText,
          btnMoreActions, clientName, createDate, productImage, productInfoLayout, productName,
          responseAuthor, root, tvReviewStatus, userQuestion);
    }
    // Resolves the numeric ID into its resource name of the form package:type/name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
