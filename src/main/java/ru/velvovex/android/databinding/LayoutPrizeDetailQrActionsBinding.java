/*
 * Wraps the inflated QR-actions layout so callers reach its two action views through typed fields
 * instead of repeated id lookups. Control enters through either inflate overload, which inflates
 * the layout resource and hands the root to bind, or directly through bind on an existing view
 * tree. bind resolves each child by id in a fixed order and either builds the holder or throws an
 * exception naming the first id it could not find.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.velvovex.android.R;

public final class LayoutPrizeDetailQrActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the one root view for both constructor arguments, so the
   * root is also exposed under this name.
   */
  @NonNull
  public final ConstraintLayout layoutPrizeDetailQrActions;

  @NonNull
  public final MaterialCardView prizeDetailRejectQrCode;

  @NonNull
  public final MaterialButton prizeDetailRetrievePrize;

  private LayoutPrizeDetailQrActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPrizeDetailQrActions,
      @NonNull MaterialCardView prizeDetailRejectQrCode,
      @NonNull MaterialButton prizeDetailRetrievePrize) {
    this.rootView = rootView;
    this.layoutPrizeDetailQrActions = layoutPrizeDetailQrActions;
    this.prizeDetailRejectQrCode = prizeDetailRejectQrCode;
    this.prizeDetailRetrievePrize = prizeDetailRetrievePrize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrizeDetailQrActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrizeDetailQrActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout parameters, while false defers
    // attaching so the root is added only below and only when asked. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_prize_detail_qr_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrizeDetailQrActionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    ConstraintLayout layoutPrizeDetailQrActions = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.prizeDetailRejectQrCode;
      MaterialCardView prizeDetailRejectQrCode = ViewBindings.findChildViewById(rootView, id);
      if (prizeDetailRejectQrCode == null) {
        break missingId;
      }

      id = R.id.prizeDetailRetrievePrize;
      MaterialButton prizeDetailRetrievePrize = ViewBindings.findChildViewById(rootView, id);
      if (prizeDetailRetrievePrize == null) {
        break missingId;
      }

      return new LayoutPrizeDetailQrActionsBinding((ConstraintLayout) rootView,
          layoutPrizeDetailQrActions, prizeDetailRejectQrCode, prizeDetailRetrievePrize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
