/*
 * Holds the views of an NPS scale that is already inflated; it has no inflate, and
 * NpsFormBinding.bind builds it from the nested widget layout. bind looks up the scale views in
 * alphabetical order of their ids, not score order, so when several are absent the one reported is
 * the first alphabetically. NpsWrapper then takes the seek bar and puts the eleven labels in score
 * order to number them 0 to 10.
 */
package xyz.meltevo.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.uxfeedback.sdk.R;

/**
 * Holds the views of the NPS scale: the seek bar, the eleven score labels and the two end captions.
 */
public final class NpsViewHolder implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The score labels are stored by name only; NpsWrapper gives each its number, which replaces
   * whatever text the layout set.
   */
  @NonNull
  public final TextView eightTv;

  @NonNull
  public final TextView fiveTv;

  @NonNull
  public final TextView fourTv;

  @NonNull
  public final TextView negativeTextView;

  @NonNull
  public final TextView nineTv;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final TextView positiveTextView;

  /**
   * NpsWrapper sets its max to 100, ten progress steps per score, and installs its change
   * listener.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView sevenTv;

  @NonNull
  public final TextView sixTv;

  @NonNull
  public final TextView tenTv;

  @NonNull
  public final TextView threeTv;

  @NonNull
  public final TextView twoTv;

  @NonNull
  public final TextView zeroTv;

  /**
   * Takes fifteen views in alphabetical order. Thirteen of them are TextViews, so swapping two of
   * those arguments still compiles.
   */
  public NpsViewHolder(@NonNull ConstraintLayout rootView, @NonNull TextView eightTv,
      @NonNull TextView fiveTv, @NonNull TextView fourTv, @NonNull TextView negativeTextView,
      @NonNull TextView nineTv, @NonNull TextView oneTv, @NonNull LinearLayout positionLayout,
      @NonNull TextView positiveTextView, @NonNull SeekBar seekBar, @NonNull TextView sevenTv,
      @NonNull TextView sixTv, @NonNull TextView tenTv, @NonNull TextView threeTv,
      @NonNull TextView twoTv, @NonNull TextView zeroTv) {
    this.rootView = rootView;
    this.eightTv = eightTv;
    this.fiveTv = fiveTv;
    this.fourTv = fourTv;
    this.negativeTextView = negativeTextView;
    this.nineTv = nineTv;
    this.oneTv = oneTv;
    this.positionLayout = positionLayout;
    this.positiveTextView = positiveTextView;
    this.seekBar = seekBar;
    this.sevenTv = sevenTv;
    this.sixTv = sixTv;
    this.tenTv = tenTv;
    this.threeTv = threeTv;
    this.twoTv = twoTv;
    this.zeroTv = zeroTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a root that is already inflated, such as the widget layout that NpsFormBinding.bind
   * finds.
   */
  @NonNull
  public static NpsViewHolder bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before searching, so breaking out leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.feedbackFormNpsWidgetEightTv;
      // ViewBindings.findChildViewById searches below the root, not the root itself.
      TextView eightTv = ViewBindings.findChildViewById(rootView, id);
      if (eightTv == null) {
        break missingId;
      }

      id = R.id.feedbackFormNpsWidgetFiveTv;
      TextView fiveTv = ViewBindings.findChildViewById(rootView, id);
      if (fiveTv == null) {
        break missingId;
      }

      id = R.id.feedbackFormNpsWidgetFourTv;
      TextView fourTv = ViewBindings.findChildViewById(rootView, id);
      if (fourTv == null) {
        break missingId;
      }

      id = R.id.feedbackFormNpsWidgetNegativeTextView;
      TextView negativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (negativeTextView == null) {
        break missingId;
      }

      id = R.id.feedbackFormNpsWidgetNineTv;
      TextView nineTv = ViewBindings.findChildViewById(rootView, id);
      if (nineTv == null) {
        break missingId;
      }

      id = R.id.feedbackFormNpsWidgetOneTv;
      TextView oneTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.feedbackFormNpsWidgetPositionLayout;
      LinearLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.feedbackFormNpsWidgetPositiveTextView;
      TextView positiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (positiveTextView == null) {
        break missingId;
      }

      id = R.id.feedbackFormNpsWidgetSeekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.feedbackFormNpsWidgetSevenTv;
      TextView sevenTv = ViewBindings.findChildViewById(rootView, id);
      if (sevenTv == null) {
        break missingId;
      }

      id = R.id.feedbackFormNpsWidgetSixTv;
      TextView sixTv = ViewBindings.findChildViewById(rootView, id);
      if (sixTv == null) {
        break missingId;
      }

      id = R.id.feedbackFormNpsWidgetTenTv;
      TextView tenTv = ViewBindings.findChildViewById(rootView, id);
      if (tenTv == null) {
        break missingId;
      }

      id = R.id.feedbackFormNpsWidgetThreeTv;
      TextView threeTv = ViewBindings.findChildViewById(rootView, id);
      if (threeTv == null) {
        break missingId;
      }

      id = R.id.feedbackFormNpsWidgetTwoTv;
      TextView twoTv = ViewBindings.findChildViewById(rootView, id);
      if (twoTv == null) {
        break missingId;
      }

      // zeroTv is searched last among the labels even though it is the first score, because
      // lookups follow id order.
      id = R.id.feedbackFormNpsWidgetZeroTv;
      TextView zeroTv = ViewBindings.findChildViewById(rootView, id);
      if (zeroTv == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Reached only if every lookup found its view; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new NpsViewHolder((ConstraintLayout) rootView, eightTv, fiveTv, fourTv,
          negativeTextView, nineTv, oneTv, positionLayout, positiveTextView, seekBar, sevenTv,
          sixTv, tenTv, threeTv, twoTv, zeroTv);
    }
    // Resolves the missing id to its resource name for the message, for example a name ending in
    // id/feedbackFormNpsWidgetSeekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
