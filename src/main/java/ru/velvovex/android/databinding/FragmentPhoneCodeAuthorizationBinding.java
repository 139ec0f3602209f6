/*
 * Binds the phone code entry layout and gives typed access to its PinView, text views, toolbar and
 * an included loading screen. Callers get an instance from either inflate overload or straight
 * from bind. bind checks the required ids in a fixed order and stops at the first one that is
 * missing. It then throws with that id's resource name; otherwise it builds the binding through
 * the private constructor.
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

import com.chaos.view.PinView;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * A view binding for the fragment_phone_code_authorization layout.
 */
public final class FragmentPhoneCodeAuthorizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView getNewPhoneCodeAuthorization;

  @NonNull
  public final PinView phoneCodeAuthorization;

  @NonNull
  public final DefaultToolbar phoneCodeAuthorizationAppbar;

  @NonNull
  public final AppCompatTextView phoneCodeAuthorizationDescription;

  @NonNull
  public final AppCompatTextView phoneCodeAuthorizationError;

  /**
   * Holds a nested binding for the included loading layout rather than its root view, so its inner
   * views are reached through this field.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding phoneCodeAuthorizationLoadingScreen;

  @NonNull
  public final AppCompatTextView phoneNumberDescription;

  /**
   * Only bind calls this, after every lookup has returned non-null; the references are stored as
   * given.
   */
  private FragmentPhoneCodeAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView getNewPhoneCodeAuthorization, @NonNull PinView phoneCodeAuthorization,
      @NonNull DefaultToolbar phoneCodeAuthorizationAppbar,
      @NonNull AppCompatTextView phoneCodeAuthorizationDescription,
      @NonNull AppCompatTextView phoneCodeAuthorizationError,
      @NonNull LoadingIndicatorAllScreenBinding phoneCodeAuthorizationLoadingScreen,
      @NonNull AppCompatTextView phoneNumberDescription) {
    this.rootView = rootView;
    this.getNewPhoneCodeAuthorization = getNewPhoneCodeAuthorization;
    this.phoneCodeAuthorization = phoneCodeAuthorization;
    this.phoneCodeAuthorizationAppbar = phoneCodeAuthorizationAppbar;
    this.phoneCodeAuthorizationDescription = phoneCodeAuthorizationDescription;
    this.phoneCodeAuthorizationError = phoneCodeAuthorizationError;
    this.phoneCodeAuthorizationLoadingScreen = phoneCodeAuthorizationLoadingScreen;
    this.phoneNumberDescription = phoneNumberDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller places getRoot() into the
   * view tree.
   */
  @NonNull
  public static FragmentPhoneCodeAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneCodeAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false even when a parent is given, so the inflated root, not the parent, is
    // returned and passed to bind; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_phone_code_authorization, parent, false);
    // Needs a non-null parent in this case, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneCodeAuthorizationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // A break from any null check below leaves this block with id set to the missing view, so the
    // return at its end runs only when all seven lookups succeed.
    missingId: {
      id = R.id.getNewPhoneCodeAuthorization;
      AppCompatTextView getNewPhoneCodeAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (getNewPhoneCodeAuthorization == null) {
        break missingId;
      }

      id = R.id.phoneCodeAuthorization;
      PinView phoneCodeAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeAuthorization == null) {
        break missingId;
      }

      id = R.id.phoneCodeAuthorizationAppbar;
      DefaultToolbar phoneCodeAuthorizationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeAuthorizationAppbar == null) {
        break missingId;
      }

      id = R.id.phoneCodeAuthorizationDescription;
      AppCompatTextView phoneCodeAuthorizationDescription = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeAuthorizationDescription == null) {
        break missingId;
      }

      id = R.id.phoneCodeAuthorizationError;
      AppCompatTextView phoneCodeAuthorizationError = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeAuthorizationError == null) {
        break missingId;
      }

      id = R.id.phoneCodeAuthorizationLoadingScreen;
      // Looked up as a plain View because only its existence is checked here; its typed children
      // come from the nested bind on the next line.
      View phoneCodeAuthorizationLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeAuthorizationLoadingScreen == null) {
        break missingId;
      }
      LoadingIndicatorAllScreenBinding bindphoneCodeAuthorizationLoadingScreen = LoadingIndicatorAllScreenBinding.bind(phoneCodeAuthorizationLoadingScreen);

      id = R.id.phoneNumberDescription;
      AppCompatTextView phoneNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise this throws
      // ClassCastException instead of the missing-view error.
      return new FragmentPhoneCodeAuthorizationBinding((ConstraintLayout) rootView,
          getNewPhoneCodeAuthorization, phoneCodeAuthorization, phoneCodeAuthorizationAppbar,
          phoneCodeAuthorizationDescription, phoneCodeAuthorizationError,
          bindphoneCodeAuthorizationLoadingScreen, phoneNumberDescription);
    }
    // Reached only through a break. For example, if phoneCodeAuthorizationError is absent, the
    // five earlier lookups succeed, id is that view's id, and the message names it; the loading
    // screen is never bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
