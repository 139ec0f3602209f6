/*
 * Gives typed access to the views of the smiles field layout, each found by resource id once so
 * callers need no further lookups. inflate creates the layout and hands its root to bind. bind
 * checks every required child and either builds the binding or throws naming the first missing id.
 * Every field is set once in the private constructor, which only bind reaches, so each reference
 * stays non-null for the binding's life.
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

import feedback.shared.sdk.utils.exradiolayout.CompoundFrameLayoutRadioGroup;
import feedback.shared.sdk.utils.exradiolayout.RadioFrameLayout;

import ru.uxfeedback.sdk.R;

/**
 * Holds the views of the smiles field: its label, the five smile buttons and the error text.
 */
public final class FeedbackFormBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot exposes it so the caller can add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout buttonsLayout;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final RadioFrameLayout feedbackFormSmilesAngryButton;

  @NonNull
  public final CompoundFrameLayoutRadioGroup feedbackFormSmilesButtonsLayout;

  @NonNull
  public final RadioFrameLayout feedbackFormSmilesConfusedButton;

  @NonNull
  public final RadioFrameLayout feedbackFormSmilesHappyButton;

  @NonNull
  public final RadioFrameLayout feedbackFormSmilesInLoveButton;

  @NonNull
  public final RadioFrameLayout feedbackFormSmilesMadButton;

  @NonNull
  public final AppCompatTextView text;

  private FeedbackFormBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout buttonsLayout,
      @NonNull AppCompatTextView errorText, @NonNull RadioFrameLayout feedbackFormSmilesAngryButton,
      @NonNull CompoundFrameLayoutRadioGroup feedbackFormSmilesButtonsLayout,
      @NonNull RadioFrameLayout feedbackFormSmilesConfusedButton,
      @NonNull RadioFrameLayout feedbackFormSmilesHappyButton,
      @NonNull RadioFrameLayout feedbackFormSmilesInLoveButton,
      @NonNull RadioFrameLayout feedbackFormSmilesMadButton, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.errorText = errorText;
    this.feedbackFormSmilesAngryButton = feedbackFormSmilesAngryButton;
    this.feedbackFormSmilesButtonsLayout = feedbackFormSmilesButtonsLayout;
    this.feedbackFormSmilesConfusedButton = feedbackFormSmilesConfusedButton;
    this.feedbackFormSmilesHappyButton = feedbackFormSmilesHappyButton;
    this.feedbackFormSmilesInLoveButton = feedbackFormSmilesInLoveButton;
    this.feedbackFormSmilesMadButton = feedbackFormSmilesMadButton;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // adding the view, and keeps the returned view the layout's own root rather than the parent.
    // When attachToParent is true a non-null parent is therefore required, and the add happens
    // just below.
    View root = inflater.inflate(R.layout.feedback_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so when a lookup fails and breaks out of this
    // block, id still names the missing view. The first absent view in this order is the one
    // reported.
    missingId: {
      id = R.id.buttonsLayout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      FrameLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.feedbackFormSmilesAngryButton;
      RadioFrameLayout feedbackFormSmilesAngryButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormSmilesAngryButton == null) {
        break missingId;
      }

      id = R.id.feedbackFormSmilesButtonsLayout;
      CompoundFrameLayoutRadioGroup feedbackFormSmilesButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormSmilesButtonsLayout == null) {
        break missingId;
      }

      id = R.id.feedbackFormSmilesConfusedButton;
      RadioFrameLayout feedbackFormSmilesConfusedButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormSmilesConfusedButton == null) {
        break missingId;
      }

      id = R.id.feedbackFormSmilesHappyButton;
      RadioFrameLayout feedbackFormSmilesHappyButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormSmilesHappyButton == null) {
        break missingId;
      }

      id = R.id.feedbackFormSmilesInLoveButton;
      RadioFrameLayout feedbackFormSmilesInLoveButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormSmilesInLoveButton == null) {
        break missingId;
      }

      id = R.id.feedbackFormSmilesMadButton;
      RadioFrameLayout feedbackFormSmilesMadButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormSmilesMadButton == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with a
      // ClassCastException instead of the missing-view error.
      return new FeedbackFormBinding((LinearLayout) rootView, buttonsLayout, errorText,
          feedbackFormSmilesAngryButton, feedbackFormSmilesButtonsLayout,
          feedbackFormSmilesConfusedButton, feedbackFormSmilesHappyButton,
          feedbackFormSmilesInLoveButton, feedbackFormSmilesMadButton, text);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable; e.g. a layout without errorText gives a message ending in id/errorText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
