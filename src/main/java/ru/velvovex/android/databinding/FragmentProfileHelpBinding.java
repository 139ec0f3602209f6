/*
 * Connects the fragment_profile_help layout to typed fields for a toolbar, one logo image and
 * seven text views. Either inflate overload passes the root to bind, which resolves nine required
 * children in a fixed order and hands them to the private constructor. The first child not found
 * ends bind with a NullPointerException carrying its resource name. Fields are final and set once,
 * so a binding never points at a different view later.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * Класс для генерации ViewBinding из layout файла разметки
 */
public final class FragmentProfileHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryInfoBtn;

  @NonNull
  public final DefaultToolbar profileHelpAppbar;

  @NonNull
  public final TextView profileHelpDeskBtn;

  @NonNull
  public final TextView profileHelpFaqBtn;

  @NonNull
  public final TextView profileHelpHowToRemoveAccountKari;

  @NonNull
  public final ImageView profileHelpKariLogo;

  @NonNull
  public final TextView profileHelpPrivacyBtn;

  @NonNull
  public final TextView profileHelpRateBtn;

  @NonNull
  public final TextView profileHelpShareBtn;

  /**
   * Private, so bind is the only way to obtain an instance; bind passes the root first, followed
   * by the children in lookup order.
   */
  private FragmentProfileHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryInfoBtn, @NonNull DefaultToolbar profileHelpAppbar,
      @NonNull TextView profileHelpDeskBtn, @NonNull TextView profileHelpFaqBtn,
      @NonNull TextView profileHelpHowToRemoveAccountKari, @NonNull ImageView profileHelpKariLogo,
      @NonNull TextView profileHelpPrivacyBtn, @NonNull TextView profileHelpRateBtn,
      @NonNull TextView profileHelpShareBtn) {
    this.rootView = rootView;
    this.deliveryInfoBtn = deliveryInfoBtn;
    this.profileHelpAppbar = profileHelpAppbar;
    this.profileHelpDeskBtn = profileHelpDeskBtn;
    this.profileHelpFaqBtn = profileHelpFaqBtn;
    this.profileHelpHowToRemoveAccountKari = profileHelpHowToRemoveAccountKari;
    this.profileHelpKariLogo = profileHelpKariLogo;
    this.profileHelpPrivacyBtn = profileHelpPrivacyBtn;
    this.profileHelpRateBtn = profileHelpRateBtn;
    this.profileHelpShareBtn = profileHelpShareBtn;
  }

  /**
   * Returns the root as ConstraintLayout, narrower than the View the interface declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so no container generates layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, letting parent generate layout params without adding the
    // view; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_profile_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileHelpBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out of this labeled block, leaving id at the failed lookup;
    // if profileHelpRateBtn and profileHelpShareBtn are both absent, only the rate button is
    // reported because the share lookup never runs.
    missingId: {
      id = R.id.deliveryInfoBtn;
      TextView deliveryInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoBtn == null) {
        break missingId;
      }

      id = R.id.profileHelpAppbar;
      DefaultToolbar profileHelpAppbar = ViewBindings.findChildViewById(rootView, id);
      if (profileHelpAppbar == null) {
        break missingId;
      }

      id = R.id.profileHelpDeskBtn;
      TextView profileHelpDeskBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileHelpDeskBtn == null) {
        break missingId;
      }

      id = R.id.profileHelpFaqBtn;
      TextView profileHelpFaqBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileHelpFaqBtn == null) {
        break missingId;
      }

      id = R.id.profileHelpHowToRemoveAccountKari;
      TextView profileHelpHowToRemoveAccountKari = ViewBindings.findChildViewById(rootView, id);
      if (profileHelpHowToRemoveAccountKari == null) {
        break missingId;
      }

      id = R.id.profileHelpKariLogo;
      ImageView profileHelpKariLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileHelpKariLogo == null) {
        break missingId;
      }

      id = R.id.profileHelpPrivacyBtn;
      TextView profileHelpPrivacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileHelpPrivacyBtn == null) {
        break missingId;
      }

      id = R.id.profileHelpRateBtn;
      TextView profileHelpRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileHelpRateBtn == null) {
        break missingId;
      }

      id = R.id.profileHelpShareBtn;
      TextView profileHelpShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileHelpShareBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views; the root cast here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentProfileHelpBinding((ConstraintLayout) rootView, deliveryInfoBtn,
          profileHelpAppbar, profileHelpDeskBtn, profileHelpFaqBtn,
          profileHelpHowToRemoveAccountKari, profileHelpKariLogo, profileHelpPrivacyBtn,
          profileHelpRateBtn, profileHelpShareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the prefix plus the resource name, for example the
    // full name of R.id.deliveryInfoBtn when that view is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
