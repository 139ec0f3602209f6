/*
 * Binds the promotion numbers layout: a ConstraintLayout root, a PageRecyclerViewComponent and a
 * title text view. inflate builds R.layout.layout_promotion_numbers, optionally attaches it to the
 * parent, then calls bind. bind takes layoutPromotionNumbers from the root itself, then finds the
 * list and the title by id. A binding is returned only if both lookups succeed, and otherwise the
 * first missing id is thrown.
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
import ru.velvovex.android.presentation.common.castom.PageRecyclerViewComponent;

public final class LayoutPromotionNumbersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView. It is taken from the root rather than found by id, so it is never
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout layoutPromotionNumbers;

  @NonNull
  public final PageRecyclerViewComponent rvPromotionNumbers;

  @NonNull
  public final AppCompatTextView tvPromotionNumbersTitle;

  private LayoutPromotionNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPromotionNumbers,
      @NonNull PageRecyclerViewComponent rvPromotionNumbers,
      @NonNull AppCompatTextView tvPromotionNumbersTitle) {
    this.rootView = rootView;
    this.layoutPromotionNumbers = layoutPromotionNumbers;
    this.rvPromotionNumbers = rvPromotionNumbers;
    this.tvPromotionNumbersTitle = tvPromotionNumbersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromotionNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromotionNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts. A
    // null parent with attachToParent true then throws at addView.
    View root = inflater.inflate(R.layout.layout_promotion_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromotionNumbersBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Comes before any id assignment, which is fine because every break follows one. A root of
      // another class throws ClassCastException here.
      ConstraintLayout layoutPromotionNumbers = (ConstraintLayout) rootView;

      id = R.id.rvPromotionNumbers;
      // The result is cast to PageRecyclerViewComponent on assignment. A view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      PageRecyclerViewComponent rvPromotionNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotionNumbers == null) {
        break missingId;
      }

      // Checked after the list, so when both are absent the message names rvPromotionNumbers.
      id = R.id.tvPromotionNumbersTitle;
      AppCompatTextView tvPromotionNumbersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionNumbersTitle == null) {
        break missingId;
      }

      return new LayoutPromotionNumbersBinding((ConstraintLayout) rootView, layoutPromotionNumbers,
          rvPromotionNumbers, tvPromotionNumbersTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
