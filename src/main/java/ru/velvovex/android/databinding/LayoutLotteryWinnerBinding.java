/*
 * Binds the lottery winner layout, a ConstraintLayout with a prize info text and a prize title
 * text. inflate creates the tree without attaching it through the inflater, adds it to the parent
 * only on request, then calls bind. bind fetches the two texts by id and stops at the first one
 * missing with a NullPointerException that names it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutLotteryWinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only by bind after a successful lookup, so it is never null in a built instance.
   */
  @NonNull
  public final AppCompatTextView tvPrizeGettingInfo;

  @NonNull
  public final AppCompatTextView tvPrizeGettingTitle;

  private LayoutLotteryWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPrizeGettingInfo,
      @NonNull AppCompatTextView tvPrizeGettingTitle) {
    this.rootView = rootView;
    this.tvPrizeGettingInfo = tvPrizeGettingInfo;
    this.tvPrizeGettingTitle = tvPrizeGettingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. A non-null parent still gives the root
    // its layout params.
    View root = inflater.inflate(R.layout.layout_lottery_winner, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryWinnerBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // id carries the last id tried out of the block, so the message names the first missing text.
    // If tvPrizeGettingInfo is absent, tvPrizeGettingTitle is never searched.
    missingId: {
      id = R.id.tvPrizeGettingInfo;
      AppCompatTextView tvPrizeGettingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeGettingInfo == null) {
        break missingId;
      }

      id = R.id.tvPrizeGettingTitle;
      AppCompatTextView tvPrizeGettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeGettingTitle == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutLotteryWinnerBinding((ConstraintLayout) rootView, tvPrizeGettingInfo,
          tvPrizeGettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
