/*
 * Wraps the promotion list item layout and exposes its remaining-days text, its logo container and
 * image, its open arrow, its date range and its title. Both inflate overloads end in bind. bind
 * finds six children and then stores the top view twice: as the private rootView that getRoot
 * returns and as the public root field. The two are one object, so callers can use either to reach
 * the item's top view.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView daysForEnd;

  @NonNull
  public final ConstraintLayout logoLayout;

  @NonNull
  public final AppCompatImageView openPromotionArrow;

  @NonNull
  public final AppCompatTextView promotionFromToDate;

  @NonNull
  public final AppCompatImageView promotionLogo;

  @NonNull
  public final AppCompatTextView promotionTitle;

  @NonNull
  public final LinearLayoutCompat root;

  private ItemPromotionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView daysForEnd, @NonNull ConstraintLayout logoLayout,
      @NonNull AppCompatImageView openPromotionArrow,
      @NonNull AppCompatTextView promotionFromToDate,
      @NonNull AppCompatImageView promotionLogo, @NonNull AppCompatTextView promotionTitle,
      @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.daysForEnd = daysForEnd;
    this.logoLayout = logoLayout;
    this.openPromotionArrow = openPromotionArrow;
    this.promotionFromToDate = promotionFromToDate;
    this.promotionLogo = promotionLogo;
    this.promotionTitle = promotionTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false because asking LayoutInflater to attach would return the parent, not the item.
    // The item is added by hand below so that bind gets the layout's own top view.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Each lookup first updates id, so a break reports the first child not found. For example, if
    // promotionLogo is absent, the first four are found, promotionTitle is never searched, and the
    // message names promotionLogo.
    missingId: {
      id = R.id.daysForEnd;
      AppCompatTextView daysForEnd = ViewBindings.findChildViewById(rootView, id);
      if (daysForEnd == null) {
        break missingId;
      }

      id = R.id.logoLayout;
      ConstraintLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.openPromotionArrow;
      AppCompatImageView openPromotionArrow = ViewBindings.findChildViewById(rootView, id);
      if (openPromotionArrow == null) {
        break missingId;
      }

      id = R.id.promotionFromToDate;
      AppCompatTextView promotionFromToDate = ViewBindings.findChildViewById(rootView, id);
      if (promotionFromToDate == null) {
        break missingId;
      }

      id = R.id.promotionLogo;
      AppCompatImageView promotionLogo = ViewBindings.findChildViewById(rootView, id);
      if (promotionLogo == null) {
        break missingId;
      }

      id = R.id.promotionTitle;
      AppCompatTextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      // Reached only once all six children exist. The cast throws ClassCastException if the top
      // view is not a LinearLayoutCompat.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new ItemPromotionBinding((LinearLayoutCompat) rootView, daysForEnd, logoLayout,
          openPromotionArrow, promotionFromToDate, promotionLogo, promotionTitle, root);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
