/*
 * Wraps one row of a points history list: date, description and points texts inside a
 * ConstraintLayout. The inflate overloads build the row and defer to bind. bind finds the three
 * texts in that order and throws on the first one that is absent. After construction the fields
 * never change, so callers set content on them directly.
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

public final class ItemPromotionPointHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView pointsHistoryDate;

  @NonNull
  public final AppCompatTextView pointsHistoryDescription;

  @NonNull
  public final AppCompatTextView pointsHistoryPoints;

  private ItemPromotionPointHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView pointsHistoryDate,
      @NonNull AppCompatTextView pointsHistoryDescription,
      @NonNull AppCompatTextView pointsHistoryPoints) {
    this.rootView = rootView;
    this.pointsHistoryDate = pointsHistoryDate;
    this.pointsHistoryDescription = pointsHistoryDescription;
    this.pointsHistoryPoints = pointsHistoryPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the root's layout params stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the row itself rather than the parent, which it would
    // do if asked to attach.
    View root = inflater.inflate(R.layout.item_promotion_point_history, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionPointHistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id always names the lookup in progress. If pointsHistoryDescription is absent, the break
    // leaves id at that view and pointsHistoryPoints is never searched.
    missingId: {
      id = R.id.pointsHistoryDate;
      AppCompatTextView pointsHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryDate == null) {
        break missingId;
      }

      id = R.id.pointsHistoryDescription;
      AppCompatTextView pointsHistoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryDescription == null) {
        break missingId;
      }

      id = R.id.pointsHistoryPoints;
      AppCompatTextView pointsHistoryPoints = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryPoints == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout.
      return new ItemPromotionPointHistoryBinding((ConstraintLayout) rootView, pointsHistoryDate,
          pointsHistoryDescription, pointsHistoryPoints);
    }
    // Turns the id into its resource name so the exception shows which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
