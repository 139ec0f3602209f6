/*
 * Gives typed, non-null access to the lottery results layout. That layout holds a currency Group
 * and a horizontal Guideline, two currency icons, the exchange rate texts, and the previous, next
 * and winner member labels with their numbers. inflate creates the tree and passes its root to
 * bind. bind performs seventeen id lookups in a fixed order, aborts on the first miss, and
 * otherwise builds the holder through the private constructor. The root ConstraintLayout is kept
 * twice, as rootView for getRoot and as the public layoutLotteryResults field, so callers can use
 * either name for the same view.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutLotteryResultsBinding implements ViewBinding {
  /**
   * Same object as layoutLotteryResults. It is kept private and reached through getRoot to satisfy
   * the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group and Guideline are ConstraintLayout helper views, but bind requires them exactly as it
   * requires the visible children, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Group currencyGroup;

  @NonNull
  public final Guideline glCenterHorizontal;

  @NonNull
  public final AppCompatImageView ivCurrencyDollar;

  @NonNull
  public final AppCompatImageView ivCurrencyEuro;

  @NonNull
  public final ConstraintLayout layoutLotteryResults;

  @NonNull
  public final AppCompatTextView tvExchangeDollarHint;

  @NonNull
  public final AppCompatTextView tvExchangeEuroHint;

  @NonNull
  public final AppCompatTextView tvExchangeRateDate;

  @NonNull
  public final AppCompatTextView tvExchangeRateDollar;

  @NonNull
  public final AppCompatTextView tvExchangeRateEuro;

  @NonNull
  public final AppCompatTextView tvExchangeTitle;

  @NonNull
  public final AppCompatTextView tvMemberNext;

  @NonNull
  public final AppCompatTextView tvMemberNextNumber;

  @NonNull
  public final AppCompatTextView tvMemberNumbersTitle;

  @NonNull
  public final AppCompatTextView tvMemberPrevious;

  @NonNull
  public final AppCompatTextView tvMemberPreviousNumber;

  @NonNull
  public final AppCompatTextView tvMemberWinner;

  @NonNull
  public final AppCompatTextView tvMemberWinnerNumber;

  /**
   * Private, so only bind creates instances, and every argument has already passed its null check.
   * The parameter order must match the order of the argument list in bind, because many arguments
   * share the AppCompatTextView type and a swap would still compile.
   */
  private LayoutLotteryResultsBinding(@NonNull ConstraintLayout rootView, @NonNull Group currencyGroup,
      @NonNull Guideline glCenterHorizontal, @NonNull AppCompatImageView ivCurrencyDollar,
      @NonNull AppCompatImageView ivCurrencyEuro, @NonNull ConstraintLayout layoutLotteryResults,
      @NonNull AppCompatTextView tvExchangeDollarHint,
      @NonNull AppCompatTextView tvExchangeEuroHint,
      @NonNull AppCompatTextView tvExchangeRateDate,
      @NonNull AppCompatTextView tvExchangeRateDollar,
      @NonNull AppCompatTextView tvExchangeRateEuro, @NonNull AppCompatTextView tvExchangeTitle,
      @NonNull AppCompatTextView tvMemberNext, @NonNull AppCompatTextView tvMemberNextNumber,
      @NonNull AppCompatTextView tvMemberNumbersTitle,
      @NonNull AppCompatTextView tvMemberPrevious,
      @NonNull AppCompatTextView tvMemberPreviousNumber,
      @NonNull AppCompatTextView tvMemberWinner,
      @NonNull AppCompatTextView tvMemberWinnerNumber) {
    this.rootView = rootView;
    this.currencyGroup = currencyGroup;
    this.glCenterHorizontal = glCenterHorizontal;
    this.ivCurrencyDollar = ivCurrencyDollar;
    this.ivCurrencyEuro = ivCurrencyEuro;
    this.layoutLotteryResults = layoutLotteryResults;
    this.tvExchangeDollarHint = tvExchangeDollarHint;
    this.tvExchangeEuroHint = tvExchangeEuroHint;
    this.tvExchangeRateDate = tvExchangeRateDate;
    this.tvExchangeRateDollar = tvExchangeRateDollar;
    this.tvExchangeRateEuro = tvExchangeRateEuro;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvMemberNext = tvMemberNext;
    this.tvMemberNextNumber = tvMemberNextNumber;
    this.tvMemberNumbersTitle = tvMemberNumbersTitle;
    this.tvMemberPrevious = tvMemberPrevious;
    this.tvMemberPreviousNumber = tvMemberPreviousNumber;
    this.tvMemberWinner = tvMemberWinner;
    this.tvMemberWinnerNumber = tvMemberWinnerNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view built by inflate or passed to bind, never a new one.
    return rootView;
  }

  @NonNull
  public static LayoutLotteryResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the root is returned detached and
    // parent serves only for layout params.
    View root = inflater.inflate(R.layout.layout_lottery_results, parent, false);
    if (attachToParent) {
      // Adding here rather than in the inflater gives the same final tree. With attachToParent
      // true and a null parent this throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryResultsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // Checks run in the order of the field list. For example, if both tvMemberNext and
    // tvMemberWinner are missing, the break happens at tvMemberNext and the message names only
    // that id.
    missingId: {
      // Assigning id before the lookup is what lets the error code report the view that was being
      // searched for.
      id = R.id.currencyGroup;
      Group currencyGroup = ViewBindings.findChildViewById(rootView, id);
      if (currencyGroup == null) {
        break missingId;
      }

      id = R.id.glCenterHorizontal;
      Guideline glCenterHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.ivCurrencyDollar;
      AppCompatImageView ivCurrencyDollar = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyDollar == null) {
        break missingId;
      }

      id = R.id.ivCurrencyEuro;
      AppCompatImageView ivCurrencyEuro = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyEuro == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the layoutLotteryResults view. The cast
      // fails with ClassCastException if the root is not a ConstraintLayout, after the four
      // earlier lookups have passed.
      ConstraintLayout layoutLotteryResults = (ConstraintLayout) rootView;

      id = R.id.tvExchangeDollarHint;
      AppCompatTextView tvExchangeDollarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDollarHint == null) {
        break missingId;
      }

      id = R.id.tvExchangeEuroHint;
      AppCompatTextView tvExchangeEuroHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeEuroHint == null) {
        break missingId;
      }

      id = R.id.tvExchangeRateDate;
      AppCompatTextView tvExchangeRateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateDate == null) {
        break missingId;
      }

      id = R.id.tvExchangeRateDollar;
      AppCompatTextView tvExchangeRateDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateDollar == null) {
        break missingId;
      }

      id = R.id.tvExchangeRateEuro;
      AppCompatTextView tvExchangeRateEuro = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateEuro == null) {
        break missingId;
      }

      id = R.id.tvExchangeTitle;
      AppCompatTextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberNext;
      AppCompatTextView tvMemberNext = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNext == null) {
        break missingId;
      }

      id = R.id.tvMemberNextNumber;
      AppCompatTextView tvMemberNextNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNextNumber == null) {
        break missingId;
      }

      id = R.id.tvMemberNumbersTitle;
      AppCompatTextView tvMemberNumbersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNumbersTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberPrevious;
      AppCompatTextView tvMemberPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrevious == null) {
        break missingId;
      }

      id = R.id.tvMemberPreviousNumber;
      AppCompatTextView tvMemberPreviousNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPreviousNumber == null) {
        break missingId;
      }

      id = R.id.tvMemberWinner;
      AppCompatTextView tvMemberWinner = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberWinner == null) {
        break missingId;
      }

      id = R.id.tvMemberWinnerNumber;
      AppCompatTextView tvMemberWinnerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberWinnerNumber == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have returned non-null views.
      return new LayoutLotteryResultsBinding((ConstraintLayout) rootView, currencyGroup,
          glCenterHorizontal, ivCurrencyDollar, ivCurrencyEuro, layoutLotteryResults,
          tvExchangeDollarHint, tvExchangeEuroHint, tvExchangeRateDate, tvExchangeRateDollar,
          tvExchangeRateEuro, tvExchangeTitle, tvMemberNext, tvMemberNextNumber,
          tvMemberNumbersTitle, tvMemberPrevious, tvMemberPreviousNumber, tvMemberWinner,
          tvMemberWinnerNumber);
    }
    // This line runs only after a break, so id is always a real resource id here and
    // getResourceName resolves it.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException, not as a null return, so callers never
    // receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
