/*
 * Inflates or wraps the phone authorization layout and holds typed references to its views, so
 * callers can use them without their own id lookups. Both inflate overloads end in bind. bind
 * looks up each required view by id in a fixed order, wraps the included documents layout in its
 * own binding, and then builds the instance through the private constructor. The first view that
 * is not found stops the lookups, and bind throws with that view's resource name. After
 * construction every field is final, so a binding always refers to the views of one inflated tree.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * A view binding for the fragment_phone_authorization layout.
 */
public final class FragmentPhoneAuthorizationBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and reached only through getRoot; it is cast to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView authTitle;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Not a plain view: bind passes the found view to LayoutUserAgreementsBinding.bind, so callers
   * reach the included layout's children through this nested binding.
   */
  @NonNull
  public final LayoutUserAgreementsBinding documentsLayout;

  @NonNull
  public final LinearLayoutCompat loginNavigationLayout;

  @NonNull
  public final AppCompatImageView loginViaVK;

  @NonNull
  public final AppCompatImageView loginViaYandex;

  @NonNull
  public final DefaultToolbar phoneAuthorizationAppbar;

  @NonNull
  public final MaterialButton phoneAuthorizationGetCode;

  @NonNull
  public final TextInputLayout phoneAuthorizationInput;

  @NonNull
  public final LinearLayoutCompat phoneAuthorizationLoadingScreen;

  @NonNull
  public final AppCompatEditText phoneAuthorizationNumber;

  @NonNull
  public final TextView tvChangeTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores the references.
   */
  private FragmentPhoneAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView authTitle, @NonNull AppCompatImageView close,
      @NonNull LayoutUserAgreementsBinding documentsLayout,
      @NonNull LinearLayoutCompat loginNavigationLayout, @NonNull AppCompatImageView loginViaVK,
      @NonNull AppCompatImageView loginViaYandex, @NonNull DefaultToolbar phoneAuthorizationAppbar,
      @NonNull MaterialButton phoneAuthorizationGetCode,
      @NonNull TextInputLayout phoneAuthorizationInput,
      @NonNull LinearLayoutCompat phoneAuthorizationLoadingScreen,
      @NonNull AppCompatEditText phoneAuthorizationNumber, @NonNull TextView tvChangeTitle) {
    this.rootView = rootView;
    this.authTitle = authTitle;
    this.close = close;
    this.documentsLayout = documentsLayout;
    this.loginNavigationLayout = loginNavigationLayout;
    this.loginViaVK = loginViaVK;
    this.loginViaYandex = loginViaYandex;
    this.phoneAuthorizationAppbar = phoneAuthorizationAppbar;
    this.phoneAuthorizationGetCode = phoneAuthorizationGetCode;
    this.phoneAuthorizationInput = phoneAuthorizationInput;
    this.phoneAuthorizationLoadingScreen = phoneAuthorizationLoadingScreen;
    this.phoneAuthorizationNumber = phoneAuthorizationNumber;
    this.tvChangeTitle = tvChangeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself, for example by returning it from a fragment's view creation.
   */
  @NonNull
  public static FragmentPhoneAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is false so
    // inflate returns the layout's own root instead of the parent; attaching is done in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_phone_authorization, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, such as a fragment's view; it throws instead of
   * returning a partial binding when any required id is absent.
   */
  @NonNull
  public static FragmentPhoneAuthorizationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so code after the block
    // runs only when a view is missing and id still holds that view's id.
    missingId: {
      id = R.id.authTitle;
      AppCompatTextView authTitle = ViewBindings.findChildViewById(rootView, id);
      if (authTitle == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.documentsLayout;
      View documentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsLayout == null) {
        break missingId;
      }
      // Binding the included layout here means a failure inside it surfaces from this call, before
      // any field of the outer binding exists.
      LayoutUserAgreementsBinding binddocumentsLayout = LayoutUserAgreementsBinding.bind(documentsLayout);

      id = R.id.loginNavigationLayout;
      LinearLayoutCompat loginNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginNavigationLayout == null) {
        break missingId;
      }

      id = R.id.loginViaVK;
      AppCompatImageView loginViaVK = ViewBindings.findChildViewById(rootView, id);
      if (loginViaVK == null) {
        break missingId;
      }

      id = R.id.loginViaYandex;
      AppCompatImageView loginViaYandex = ViewBindings.findChildViewById(rootView, id);
      if (loginViaYandex == null) {
        break missingId;
      }

      id = R.id.phoneAuthorizationAppbar;
      DefaultToolbar phoneAuthorizationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (phoneAuthorizationAppbar == null) {
        break missingId;
      }

      id = R.id.phoneAuthorizationGetCode;
      MaterialButton phoneAuthorizationGetCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneAuthorizationGetCode == null) {
        break missingId;
      }

      id = R.id.phoneAuthorizationInput;
      TextInputLayout phoneAuthorizationInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneAuthorizationInput == null) {
        break missingId;
      }

      id = R.id.phoneAuthorizationLoadingScreen;
      LinearLayoutCompat phoneAuthorizationLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (phoneAuthorizationLoadingScreen == null) {
        break missingId;
      }

      id = R.id.phoneAuthorizationNumber;
      AppCompatEditText phoneAuthorizationNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneAuthorizationNumber == null) {
        break missingId;
      }

      id = R.id.tvChangeTitle;
      TextView tvChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // lookups succeed.
      return new FragmentPhoneAuthorizationBinding((ConstraintLayout) rootView, authTitle, close,
          binddocumentsLayout, loginNavigationLayout, loginViaVK, loginViaYandex,
          phoneAuthorizationAppbar, phoneAuthorizationGetCode, phoneAuthorizationInput,
          phoneAuthorizationLoadingScreen, phoneAuthorizationNumber, tvChangeTitle);
    }
    // Turns the numeric id into its full resource name for the message. For example, if authTitle
    // is found but close is not, id is R.id.close when the break happens, and the message names
    // close; no lookups after close are attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
