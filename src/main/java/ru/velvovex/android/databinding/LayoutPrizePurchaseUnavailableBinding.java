/*
 * Binds the layout_prize_purchase_unavailable resource to a holder of its ConstraintLayout root
 * and three child views. The inflate overloads inflate the resource and delegate to bind, which
 * can also be given a tree inflated elsewhere. Lookups run in a fixed order, and the first id not
 * found stops the search and becomes the exception message.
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

import ru.velvovex.android.R;

public final class LayoutPrizePurchaseUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView. bind casts the root before any lookup, so a
   * root of another class fails with ClassCastException even when every child is present.
   */
  @NonNull
  public final ConstraintLayout layoutPrizePurchaseUnavailable;

  @NonNull
  public final AppCompatTextView prizePurchaseConditions;

  @NonNull
  public final AppCompatImageView prizePurchaseUnavailableIcon;

  @NonNull
  public final AppCompatTextView prizePurchaseUnavailableTitle;

  private LayoutPrizePurchaseUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPrizePurchaseUnavailable,
      @NonNull AppCompatTextView prizePurchaseConditions,
      @NonNull AppCompatImageView prizePurchaseUnavailableIcon,
      @NonNull AppCompatTextView prizePurchaseUnavailableTitle) {
    this.rootView = rootView;
    this.layoutPrizePurchaseUnavailable = layoutPrizePurchaseUnavailable;
    this.prizePurchaseConditions = prizePurchaseConditions;
    this.prizePurchaseUnavailableIcon = prizePurchaseUnavailableIcon;
    this.prizePurchaseUnavailableTitle = prizePurchaseUnavailableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrizePurchaseUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against, so a
    // caller that adds the root itself must supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrizePurchaseUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prize_purchase_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrizePurchaseUnavailableBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    ConstraintLayout layoutPrizePurchaseUnavailable = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.prizePurchaseConditions;
      // The lookup result is cast to the declared type on assignment, so a child that has this id
      // but is not an AppCompatTextView throws ClassCastException here rather than reaching the
      // missing-id path.
      AppCompatTextView prizePurchaseConditions = ViewBindings.findChildViewById(rootView, id);
      if (prizePurchaseConditions == null) {
        break missingId;
      }

      id = R.id.prizePurchaseUnavailableIcon;
      AppCompatImageView prizePurchaseUnavailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (prizePurchaseUnavailableIcon == null) {
        break missingId;
      }

      id = R.id.prizePurchaseUnavailableTitle;
      AppCompatTextView prizePurchaseUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (prizePurchaseUnavailableTitle == null) {
        break missingId;
      }

      return new LayoutPrizePurchaseUnavailableBinding((ConstraintLayout) rootView,
          layoutPrizePurchaseUnavailable, prizePurchaseConditions, prizePurchaseUnavailableIcon,
          prizePurchaseUnavailableTitle);
    }
    // Reached only after a break, while id still holds the last id tried. For example, if the icon
    // is absent, id equals R.id.prizePurchaseUnavailableIcon and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
