/*
 * Binds the views of the layout_lottery_authorization layout, a login text and a register button,
 * to typed fields. inflate creates the tree and delegates to bind. bind finds both children by id
 * and exposes the root ConstraintLayout under layoutLotteryAuthorization. A missing child makes
 * bind throw rather than return a partial binding.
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

public final class LayoutLotteryAuthorizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although named like a button, this is declared as AppCompatTextView, and the lookup must find
   * a view of that class.
   */
  @NonNull
  public final AppCompatTextView btnPromotionResultsLogin;

  @NonNull
  public final MaterialButton btnPromotionResultsRegister;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutLotteryAuthorization;

  private LayoutLotteryAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnPromotionResultsLogin,
      @NonNull MaterialButton btnPromotionResultsRegister,
      @NonNull ConstraintLayout layoutLotteryAuthorization) {
    this.rootView = rootView;
    this.btnPromotionResultsLogin = btnPromotionResultsLogin;
    this.btnPromotionResultsRegister = btnPromotionResultsRegister;
    this.layoutLotteryAuthorization = layoutLotteryAuthorization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_lottery_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryAuthorizationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    // If both children are missing, only btnPromotionResultsLogin is reported, because it is
    // checked first.
    missingId: {
      id = R.id.btnPromotionResultsLogin;
      AppCompatTextView btnPromotionResultsLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotionResultsLogin == null) {
        break missingId;
      }

      id = R.id.btnPromotionResultsRegister;
      // The view under this id must be a MaterialButton or a subclass.
      MaterialButton btnPromotionResultsRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotionResultsRegister == null) {
        break missingId;
      }

      // Casting the root takes no lookup, so it can fail only with ClassCastException and not with
      // the missing-view exception.
      ConstraintLayout layoutLotteryAuthorization = (ConstraintLayout) rootView;

      return new LayoutLotteryAuthorizationBinding((ConstraintLayout) rootView,
          btnPromotionResultsLogin, btnPromotionResultsRegister, layoutLotteryAuthorization);
    }
    // Converts the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
