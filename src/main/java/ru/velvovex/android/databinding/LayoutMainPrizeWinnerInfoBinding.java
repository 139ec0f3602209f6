/*
 * Holds the main prize winner layout: a ConstraintLayout root with three texts for the title, the
 * description and the receipt options. inflate builds the tree, optionally adds it to a parent,
 * and then calls bind. bind takes the root as layoutMainPrizeWinnerInfo, looks up the three texts
 * in a fixed order, and passes them to the private constructor only when all three are found.
 * Otherwise it throws, naming the first missing id.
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

public final class LayoutMainPrizeWinnerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutMainPrizeWinnerInfo;

  @NonNull
  public final AppCompatTextView mainPrizeReceiptOptions;

  @NonNull
  public final AppCompatTextView mainPrizeWinnerDescription;

  @NonNull
  public final AppCompatTextView mainPrizeWinnerTitle;

  /**
   * Private, so every instance comes from bind with all four views already non-null.
   */
  private LayoutMainPrizeWinnerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMainPrizeWinnerInfo,
      @NonNull AppCompatTextView mainPrizeReceiptOptions,
      @NonNull AppCompatTextView mainPrizeWinnerDescription,
      @NonNull AppCompatTextView mainPrizeWinnerTitle) {
    this.rootView = rootView;
    this.layoutMainPrizeWinnerInfo = layoutMainPrizeWinnerInfo;
    this.mainPrizeReceiptOptions = mainPrizeReceiptOptions;
    this.mainPrizeWinnerDescription = mainPrizeWinnerDescription;
    this.mainPrizeWinnerTitle = mainPrizeWinnerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainPrizeWinnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainPrizeWinnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent is honoured by the addView call just below,
    // and a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.layout_main_prize_winner_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainPrizeWinnerInfoBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // The cast comes before any lookup and before id is first assigned. Because no break can
      // occur before the first assignment below, id is always set by the time the error code reads
      // it. A root that is not a ConstraintLayout throws ClassCastException at once.
      ConstraintLayout layoutMainPrizeWinnerInfo = (ConstraintLayout) rootView;

      id = R.id.mainPrizeReceiptOptions;
      // This is the first of three lookups, and the order decides which id is reported when more
      // than one text is missing.
      AppCompatTextView mainPrizeReceiptOptions = ViewBindings.findChildViewById(rootView, id);
      if (mainPrizeReceiptOptions == null) {
        break missingId;
      }

      id = R.id.mainPrizeWinnerDescription;
      AppCompatTextView mainPrizeWinnerDescription = ViewBindings.findChildViewById(rootView, id);
      if (mainPrizeWinnerDescription == null) {
        break missingId;
      }

      id = R.id.mainPrizeWinnerTitle;
      AppCompatTextView mainPrizeWinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainPrizeWinnerTitle == null) {
        break missingId;
      }

      return new LayoutMainPrizeWinnerInfoBinding((ConstraintLayout) rootView,
          layoutMainPrizeWinnerInfo, mainPrizeReceiptOptions, mainPrizeWinnerDescription,
          mainPrizeWinnerTitle);
    }
    // id is the text lookup that returned null, turned into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
