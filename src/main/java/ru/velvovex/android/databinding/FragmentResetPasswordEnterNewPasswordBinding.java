/*
 * Holds typed references to the views of a layout with two password fields, their
 * TextInputLayouts, a PinView code entry, a toolbar, text views, two buttons and an included
 * loading indicator. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up twelve child views by id in a fixed order and throws on the first one that is absent.
 * The included loading indicator gets its own nested binding, and getRoot returns the
 * ConstraintLayout that holds every field.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * One instance wraps one inflated layout. Every field is set once in the private constructor, so
 * an instance can only come from bind or inflate.
 */
public final class FragmentResetPasswordEnterNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnGetNewCode;

  @NonNull
  public final MaterialButton btnSaveNewPassword;

  @NonNull
  public final AppCompatEditText edPassword;

  @NonNull
  public final AppCompatEditText edPasswordRepeat;

  @NonNull
  public final LoadingIndicatorAllScreenBinding loadingScreen;

  @NonNull
  public final DefaultToolbar newPasswordToolbar;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordRepeat;

  @NonNull
  public final AppCompatTextView tvCodeDescription;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvErrorCode;

  @NonNull
  public final PinView tvSmsCode;

  /**
   * Does no checks of its own; bind passes only views it has already found to be non-null.
   */
  private FragmentResetPasswordEnterNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGetNewCode, @NonNull MaterialButton btnSaveNewPassword,
      @NonNull AppCompatEditText edPassword, @NonNull AppCompatEditText edPasswordRepeat,
      @NonNull LoadingIndicatorAllScreenBinding loadingScreen,
      @NonNull DefaultToolbar newPasswordToolbar, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPasswordRepeat, @NonNull AppCompatTextView tvCodeDescription,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvErrorCode,
      @NonNull PinView tvSmsCode) {
    this.rootView = rootView;
    this.btnGetNewCode = btnGetNewCode;
    this.btnSaveNewPassword = btnSaveNewPassword;
    this.edPassword = edPassword;
    this.edPasswordRepeat = edPasswordRepeat;
    this.loadingScreen = loadingScreen;
    this.newPasswordToolbar = newPasswordToolbar;
    this.tilPassword = tilPassword;
    this.tilPasswordRepeat = tilPasswordRepeat;
    this.tvCodeDescription = tvCodeDescription;
    this.tvDescription = tvDescription;
    this.tvErrorCode = tvErrorCode;
    this.tvSmsCode = tvSmsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordEnterNewPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordEnterNewPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that the returned view is the layout root and not parent.
    // Passing parent still lets LayoutInflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_reset_password_enter_new_password, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordEnterNewPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    missingId: {
      // Checks run in the order of this block. With edPassword and tvSmsCode both absent, the
      // message names edPassword, because its check comes first.
      id = R.id.btnGetNewCode;
      AppCompatTextView btnGetNewCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetNewCode == null) {
        break missingId;
      }

      id = R.id.btnSaveNewPassword;
      MaterialButton btnSaveNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveNewPassword == null) {
        break missingId;
      }

      id = R.id.edPassword;
      AppCompatEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edPasswordRepeat;
      AppCompatEditText edPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (edPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.loadingScreen;
      // Looked up as a plain View because this id marks an included layout, which is wrapped
      // below.
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always gets a non-null view.
      LoadingIndicatorAllScreenBinding binding_loadingScreen = LoadingIndicatorAllScreenBinding.bind(loadingScreen);

      id = R.id.newPasswordToolbar;
      DefaultToolbar newPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordToolbar == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPasswordRepeat;
      TextInputLayout tilPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.tvCodeDescription;
      AppCompatTextView tvCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorCode;
      AppCompatTextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tvSmsCode;
      // findChildViewById is generic, so a view with this id of another class would fail with
      // ClassCastException on assignment, not with the missing-view error.
      PinView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups succeed.
      return new FragmentResetPasswordEnterNewPasswordBinding((ConstraintLayout) rootView,
          btnGetNewCode, btnSaveNewPassword, edPassword, edPasswordRepeat, binding_loadingScreen,
          newPasswordToolbar, tilPassword, tilPasswordRepeat, tvCodeDescription, tvDescription,
          tvErrorCode, tvSmsCode);
    }
    // Reached only through a break, so id still holds the id of the view that was not found.
    // getResourceName turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
