/*
 * Binds the empty recently-viewed-products layout: a ConstraintLayout root with an image, a title,
 * a description and a start-shopping button. The text field names match those of the empty-basket
 * layout, while the image is reached as ivEmptyHistory. Both inflate methods build
 * R.layout.layout_empty_recent_product_history and pass its root to bind. bind resolves the four
 * children in order and throws for the first missing one, so every field of a returned binding
 * refers to a real view.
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

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class LayoutEmptyRecentProductHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStartShopping;

  @NonNull
  public final AppCompatTextView descriptionEmptyBasket;

  @NonNull
  public final AppCompatImageView ivEmptyHistory;

  @NonNull
  public final AppCompatTextView labelEmptyBasket;

  /**
   * Holds the root itself, cast to ConstraintLayout in bind, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout layoutEmptyRecentProductHistory;

  private LayoutEmptyRecentProductHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStartShopping, @NonNull AppCompatTextView descriptionEmptyBasket,
      @NonNull AppCompatImageView ivEmptyHistory, @NonNull AppCompatTextView labelEmptyBasket,
      @NonNull ConstraintLayout layoutEmptyRecentProductHistory) {
    this.rootView = rootView;
    this.btnStartShopping = btnStartShopping;
    this.descriptionEmptyBasket = descriptionEmptyBasket;
    this.ivEmptyHistory = ivEmptyHistory;
    this.labelEmptyBasket = labelEmptyBasket;
    this.layoutEmptyRecentProductHistory = layoutEmptyRecentProductHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyRecentProductHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached tree to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyRecentProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_recent_product_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyRecentProductHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks straight to the error path with id still set to it, and later lookups
    // are skipped. If both ivEmptyHistory and labelEmptyBasket were absent, only ivEmptyHistory
    // would be named.
    missingId: {
      id = R.id.btnStartShopping;
      MaterialButton btnStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnStartShopping == null) {
        break missingId;
      }

      id = R.id.descriptionEmptyBasket;
      AppCompatTextView descriptionEmptyBasket = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEmptyBasket == null) {
        break missingId;
      }

      id = R.id.ivEmptyHistory;
      AppCompatImageView ivEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyHistory == null) {
        break missingId;
      }

      id = R.id.labelEmptyBasket;
      AppCompatTextView labelEmptyBasket = ViewBindings.findChildViewById(rootView, id);
      if (labelEmptyBasket == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot trigger the missing-view error. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutEmptyRecentProductHistory = (ConstraintLayout) rootView;

      return new LayoutEmptyRecentProductHistoryBinding((ConstraintLayout) rootView,
          btnStartShopping, descriptionEmptyBasket, ivEmptyHistory, labelEmptyBasket,
          layoutEmptyRecentProductHistory);
    }
    // Resolves the int id to its resource name, so the message says which view is missing rather
    // than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
