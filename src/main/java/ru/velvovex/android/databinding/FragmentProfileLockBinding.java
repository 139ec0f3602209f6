/*
 * Connects the fragment_profile_lock layout to typed fields: a button, five text views, three
 * images and an included full-screen loading indicator. inflate produces the view tree, and bind
 * resolves ten required children in declaration order. bind wraps the included one in its own
 * binding before calling the private constructor. Any child that cannot be found stops bind with a
 * NullPointerException naming it, so a returned binding has no null fields.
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

/**
 * Класс для генерации ViewBinding из layout файла разметки
 */
public final class FragmentProfileLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEnter;

  @NonNull
  public final AppCompatTextView btnRegistration;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView loginViaOkAccount;

  @NonNull
  public final AppCompatImageView loginViaVkAccount;

  @NonNull
  public final AppCompatTextView subTopLabel;

  @NonNull
  public final AppCompatTextView topLabel;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvEnterAnother;

  /**
   * Holds a nested binding, not a view; the included layout's children are reached through it.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding unauthorizedUserLoadingScreen;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private FragmentProfileLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEnter, @NonNull AppCompatTextView btnRegistration,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView loginViaOkAccount,
      @NonNull AppCompatImageView loginViaVkAccount, @NonNull AppCompatTextView subTopLabel,
      @NonNull AppCompatTextView topLabel, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvEnterAnother,
      @NonNull LoadingIndicatorAllScreenBinding unauthorizedUserLoadingScreen) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnRegistration = btnRegistration;
    this.ivLogo = ivLogo;
    this.loginViaOkAccount = loginViaOkAccount;
    this.loginViaVkAccount = loginViaVkAccount;
    this.subTopLabel = subTopLabel;
    this.topLabel = topLabel;
    this.tvDescription = tvDescription;
    this.tvEnterAnother = tvEnterAnother;
    this.unauthorizedUserLoadingScreen = unauthorizedUserLoadingScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no parent generates layout params for the root
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the layout's own root rather than the
    // parent; when attachToParent is true, the addView below attaches it, and parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_profile_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLockBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the missing view; with
    // btnEnter present and btnRegistration absent, bind stops at the second step and reports
    // btnRegistration.
    missingId: {
      id = R.id.btnEnter;
      MaterialButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btnRegistration;
      AppCompatTextView btnRegistration = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistration == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loginViaOkAccount;
      AppCompatImageView loginViaOkAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginViaOkAccount == null) {
        break missingId;
      }

      id = R.id.loginViaVkAccount;
      AppCompatImageView loginViaVkAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginViaVkAccount == null) {
        break missingId;
      }

      id = R.id.subTopLabel;
      AppCompatTextView subTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTopLabel == null) {
        break missingId;
      }

      id = R.id.topLabel;
      AppCompatTextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEnterAnother;
      AppCompatTextView tvEnterAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterAnother == null) {
        break missingId;
      }

      // The include is looked up last, so its nested bind runs only after the nine direct children
      // have been found.
      id = R.id.unauthorizedUserLoadingScreen;
      View unauthorizedUserLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedUserLoadingScreen == null) {
        break missingId;
      }
      // This call checks the include's own children, and any exception it throws leaves this bind
      // directly without going through the message below.
      LoadingIndicatorAllScreenBinding binding_unauthorizedUserLoadingScreen = LoadingIndicatorAllScreenBinding.bind(unauthorizedUserLoadingScreen);

      // The root is cast here, after all lookups, so a non-ConstraintLayout root fails with
      // ClassCastException only once every child exists.
      return new FragmentProfileLockBinding((ConstraintLayout) rootView, btnEnter, btnRegistration,
          ivLogo, loginViaOkAccount, loginViaVkAccount, subTopLabel, topLabel, tvDescription,
          tvEnterAnother, binding_unauthorizedUserLoadingScreen);
    }
    // getResourceName maps the stored numeric ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
