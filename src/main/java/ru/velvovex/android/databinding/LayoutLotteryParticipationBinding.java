/*
 * Wraps the lottery participation layout in a typed holder. inflate builds the view tree and hands
 * its root to bind, which looks up the button and the user agreement text by id and passes them to
 * the private constructor. Every inflate path ends in bind, so a layout missing either child fails
 * when the holder is created, not when a field is first used. The root is stored twice, as
 * rootView and as layoutLotteryParticipation, so both refer to one ConstraintLayout.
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

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class LayoutLotteryParticipationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPromotionBecomeParticipant;

  @NonNull
  public final ConstraintLayout layoutLotteryParticipation;

  @NonNull
  public final AppCompatTextView tvUserAgreement;

  private LayoutLotteryParticipationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPromotionBecomeParticipant,
      @NonNull ConstraintLayout layoutLotteryParticipation,
      @NonNull AppCompatTextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnPromotionBecomeParticipant = btnPromotionBecomeParticipant;
    this.layoutLotteryParticipation = layoutLotteryParticipation;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryParticipationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryParticipationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params
    // for the root, and attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.layout_lottery_participation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryParticipationBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // id is set before each lookup, so when a break reaches the error code it still holds the id
    // of the first child that was not found.
    missingId: {
      id = R.id.btnPromotionBecomeParticipant;
      MaterialButton btnPromotionBecomeParticipant = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotionBecomeParticipant == null) {
        break missingId;
      }

      // The root is exposed as its own field. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout layoutLotteryParticipation = (ConstraintLayout) rootView;

      id = R.id.tvUserAgreement;
      AppCompatTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      return new LayoutLotteryParticipationBinding((ConstraintLayout) rootView,
          btnPromotionBecomeParticipant, layoutLotteryParticipation, tvUserAgreement);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
