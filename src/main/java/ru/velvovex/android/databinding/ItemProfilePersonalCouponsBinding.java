/*
 * Binds the item_profile_personal_coupons layout: a ConstraintLayout with an icon, a title, a
 * coupons count, a count skeleton and a ShimmerFrameLayout. Both inflate overloads load the layout
 * and delegate to bind. bind resolves the five children by id and constructs the object only when
 * all are present. A missing child, or a root that is not a ConstraintLayout, ends in an exception
 * instead of a partly filled binding.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.velvovex.android.R;

public final class ItemProfilePersonalCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView profileBonusesCountSkeleton;

  @NonNull
  public final ShimmerFrameLayout profilePersonalCouponsShimmerLayout;

  @NonNull
  public final AppCompatTextView tvMyBonuses;

  @NonNull
  public final AppCompatTextView tvPersonalCouponsCount;

  /**
   * Private; all five views arrive from bind already checked against null.
   */
  private ItemProfilePersonalCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView profileBonusesCountSkeleton,
      @NonNull ShimmerFrameLayout profilePersonalCouponsShimmerLayout,
      @NonNull AppCompatTextView tvMyBonuses,
      @NonNull AppCompatTextView tvPersonalCouponsCount) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.profileBonusesCountSkeleton = profileBonusesCountSkeleton;
    this.profilePersonalCouponsShimmerLayout = profilePersonalCouponsShimmerLayout;
    this.tvMyBonuses = tvMyBonuses;
    this.tvPersonalCouponsCount = tvPersonalCouponsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is returned unattached and without parent layout params.
   */
  @NonNull
  public static ItemProfilePersonalCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilePersonalCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but attachToRoot stays false; attaching is
    // left to the addView step.
    View root = inflater.inflate(R.layout.item_profile_personal_coupons, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePersonalCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the order ivIcon, profileBonusesCountSkeleton,
    // profilePersonalCouponsShimmerLayout, tvMyBonuses, then tvPersonalCouponsCount; for example,
    // if only the last two are missing, tvMyBonuses is the one reported.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.profileBonusesCountSkeleton;
      AppCompatTextView profileBonusesCountSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (profileBonusesCountSkeleton == null) {
        break missingId;
      }

      id = R.id.profilePersonalCouponsShimmerLayout;
      // The type ShimmerFrameLayout is taken from the variable, so a view with this id of another
      // class throws ClassCastException on assignment.
      ShimmerFrameLayout profilePersonalCouponsShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalCouponsShimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvMyBonuses;
      AppCompatTextView tvMyBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBonuses == null) {
        break missingId;
      }

      id = R.id.tvPersonalCouponsCount;
      AppCompatTextView tvPersonalCouponsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCouponsCount == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the root given to bind to be of that type.
      return new ItemProfilePersonalCouponsBinding((ConstraintLayout) rootView, ivIcon,
          profileBonusesCountSkeleton, profilePersonalCouponsShimmerLayout, tvMyBonuses,
          tvPersonalCouponsCount);
    }
    // Reached only through a break, with id left at the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
