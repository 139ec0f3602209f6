/*
 * Binds the points history section layout. It holds a list view and a label, plus an empty-state
 * set made of two texts, a group and a start-shopping button. inflate builds the layout and calls
 * bind, which finds all seven children in a fixed order and builds an instance only when none is
 * missing. Otherwise bind throws NullPointerException with the missing id's resource name. The
 * binding itself sets no visibility or content.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.PageRecyclerViewComponent;

public final class FragmentPromotionPointsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat groupPointsHistory;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references; it
   * is found by id like any other child, and the binding only stores it.
   */
  @NonNull
  public final Group groupPointsHistoryEmpty;

  /**
   * Custom paged list component; the view with this id must be of this class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final PageRecyclerViewComponent pointsHistory;

  @NonNull
  public final AppCompatTextView pointsHistoryEmptyStateDescription;

  @NonNull
  public final AppCompatTextView pointsHistoryEmptyStateLabel;

  @NonNull
  public final AppCompatTextView pointsHistoryLabel;

  @NonNull
  public final MaterialButton startShopping;

  private FragmentPromotionPointsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat groupPointsHistory, @NonNull Group groupPointsHistoryEmpty,
      @NonNull PageRecyclerViewComponent pointsHistory,
      @NonNull AppCompatTextView pointsHistoryEmptyStateDescription,
      @NonNull AppCompatTextView pointsHistoryEmptyStateLabel,
      @NonNull AppCompatTextView pointsHistoryLabel, @NonNull MaterialButton startShopping) {
    this.rootView = rootView;
    this.groupPointsHistory = groupPointsHistory;
    this.groupPointsHistoryEmpty = groupPointsHistoryEmpty;
    this.pointsHistory = pointsHistory;
    this.pointsHistoryEmptyStateDescription = pointsHistoryEmptyStateDescription;
    this.pointsHistoryEmptyStateLabel = pointsHistoryEmptyStateLabel;
    this.pointsHistoryLabel = pointsHistoryLabel;
    this.startShopping = startShopping;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately so the layout's
    // own top view is returned.
    View root = inflater.inflate(R.layout.fragment_promotion_points_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionPointsHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error below can name the first missing view.
    int id;
    // Leaving this block by break skips the return and falls through to the exception.
    missingId: {
      id = R.id.groupPointsHistory;
      LinearLayoutCompat groupPointsHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupPointsHistory == null) {
        break missingId;
      }

      id = R.id.groupPointsHistoryEmpty;
      Group groupPointsHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupPointsHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.pointsHistory;
      PageRecyclerViewComponent pointsHistory = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistory == null) {
        break missingId;
      }

      id = R.id.pointsHistoryEmptyStateDescription;
      AppCompatTextView pointsHistoryEmptyStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryEmptyStateDescription == null) {
        break missingId;
      }

      id = R.id.pointsHistoryEmptyStateLabel;
      AppCompatTextView pointsHistoryEmptyStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryEmptyStateLabel == null) {
        break missingId;
      }

      id = R.id.pointsHistoryLabel;
      AppCompatTextView pointsHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryLabel == null) {
        break missingId;
      }

      id = R.id.startShopping;
      // Last lookup: a missing startShopping is reported only when all six earlier views were
      // found.
      MaterialButton startShopping = ViewBindings.findChildViewById(rootView, id);
      if (startShopping == null) {
        break missingId;
      }

      // The top view is cast only now, so a top element that is not a ConstraintLayout throws
      // ClassCastException after all children are found.
      return new FragmentPromotionPointsHistoryBinding((ConstraintLayout) rootView,
          groupPointsHistory, groupPointsHistoryEmpty, pointsHistory,
          pointsHistoryEmptyStateDescription, pointsHistoryEmptyStateLabel, pointsHistoryLabel,
          startShopping);
    }
    // Example: with pointsHistory absent, the first two lookups pass, id is R.id.pointsHistory,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
