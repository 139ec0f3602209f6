/*
 * Binds the views of the layout_lottery_formula_info layout to typed fields: an expandable
 * section, an arrow icon and three text views. inflate builds the tree from the layout resource
 * and delegates to bind. bind resolves five children by id and exposes the root ConstraintLayout
 * as layoutLotteryFormulaInfo before building the instance. A missing child makes bind throw with
 * that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.velvovex.android.R;

public final class LayoutLotteryFormulaInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds this expandable section; nothing here opens or closes it, so callers
   * must manage its state.
   */
  @NonNull
  public final ExpandableLayout elFormula;

  @NonNull
  public final AppCompatImageView ivFormulaArrow;

  /**
   * The same object as the private root; it is set by a cast in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout layoutLotteryFormulaInfo;

  @NonNull
  public final AppCompatTextView tvFormula;

  @NonNull
  public final AppCompatTextView tvFormulaDetails;

  @NonNull
  public final AppCompatTextView tvFormulaTitle;

  private LayoutLotteryFormulaInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLayout elFormula, @NonNull AppCompatImageView ivFormulaArrow,
      @NonNull ConstraintLayout layoutLotteryFormulaInfo, @NonNull AppCompatTextView tvFormula,
      @NonNull AppCompatTextView tvFormulaDetails, @NonNull AppCompatTextView tvFormulaTitle) {
    this.rootView = rootView;
    this.elFormula = elFormula;
    this.ivFormulaArrow = ivFormulaArrow;
    this.layoutLotteryFormulaInfo = layoutLotteryFormulaInfo;
    this.tvFormula = tvFormula;
    this.tvFormulaDetails = tvFormulaDetails;
    this.tvFormulaTitle = tvFormulaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, the type bind casts it to.
    return rootView;
  }

  @NonNull
  public static LayoutLotteryFormulaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryFormulaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lottery_formula_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryFormulaInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    // Children are checked in declaration order, so with elFormula and tvFormula both missing,
    // elFormula is the one reported.
    missingId: {
      id = R.id.elFormula;
      ExpandableLayout elFormula = ViewBindings.findChildViewById(rootView, id);
      if (elFormula == null) {
        break missingId;
      }

      id = R.id.ivFormulaArrow;
      AppCompatImageView ivFormulaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFormulaArrow == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root of the wrong type throws ClassCastException
      // here, before the three text views are checked.
      ConstraintLayout layoutLotteryFormulaInfo = (ConstraintLayout) rootView;

      // id is reassigned after the cast, so a failure from here on names the correct text view.
      id = R.id.tvFormula;
      AppCompatTextView tvFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvFormula == null) {
        break missingId;
      }

      id = R.id.tvFormulaDetails;
      AppCompatTextView tvFormulaDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaDetails == null) {
        break missingId;
      }

      id = R.id.tvFormulaTitle;
      AppCompatTextView tvFormulaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is passed both as the private root
      // and as layoutLotteryFormulaInfo.
      return new LayoutLotteryFormulaInfoBinding((ConstraintLayout) rootView, elFormula,
          ivFormulaArrow, layoutLotteryFormulaInfo, tvFormula, tvFormulaDetails, tvFormulaTitle);
    }
    // The message names the failing view by its resource name, for example
    // package:id/tvFormulaTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
