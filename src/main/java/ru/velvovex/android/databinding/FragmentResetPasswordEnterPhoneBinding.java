/*
 * Holds typed references to the five views of a layout with a button, an included loading
 * indicator, a toolbar, a description text and an EnterPhoneView. inflate builds the layout and
 * hands its root to bind. bind finds each view by id in a fixed order and throws on the first one
 * that is absent. getRoot returns the enclosing ConstraintLayout.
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
import ru.velvovex.android.presentation.common.castom.EnterPhoneView;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * One instance wraps one inflated layout, and its fields never change after construction.
 */
public final class FragmentResetPasswordEnterPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetCode;

  /**
   * A nested binding, so the indicator's inner views are reached through it, not through this
   * class.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding loadingScreen;

  @NonNull
  public final DefaultToolbar resetPasswordToolbar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final EnterPhoneView vEnterPhone;

  /**
   * Does no validation; bind passes only non-null views it has already found.
   */
  private FragmentResetPasswordEnterPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetCode, @NonNull LoadingIndicatorAllScreenBinding loadingScreen,
      @NonNull DefaultToolbar resetPasswordToolbar, @NonNull AppCompatTextView tvDescription,
      @NonNull EnterPhoneView vEnterPhone) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.loadingScreen = loadingScreen;
    this.resetPasswordToolbar = resetPasswordToolbar;
    this.tvDescription = tvDescription;
    this.vEnterPhone = vEnterPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the layout root, while parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_reset_password_enter_phone, parent, false);
    // Needs a non-null parent when the flag is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordEnterPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    missingId: {
      // The first absent view in this order is the one reported. If btnGetCode and vEnterPhone are
      // both missing, the message names btnGetCode.
      id = R.id.btnGetCode;
      MaterialButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.loadingScreen;
      // Fetched as a plain View and wrapped only after the null check, so the nested bind never
      // gets null.
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      LoadingIndicatorAllScreenBinding binding_loadingScreen = LoadingIndicatorAllScreenBinding.bind(loadingScreen);

      id = R.id.resetPasswordToolbar;
      DefaultToolbar resetPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordToolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.vEnterPhone;
      // The generic lookup is assigned to EnterPhoneView, so a view with this id of another class
      // fails with ClassCastException, not with the missing-view error.
      EnterPhoneView vEnterPhone = ViewBindings.findChildViewById(rootView, id);
      if (vEnterPhone == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or ClassCastException is thrown
      // here.
      return new FragmentResetPasswordEnterPhoneBinding((ConstraintLayout) rootView, btnGetCode,
          binding_loadingScreen, resetPasswordToolbar, tvDescription, vEnterPhone);
    }
    // Only a break reaches this point, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
