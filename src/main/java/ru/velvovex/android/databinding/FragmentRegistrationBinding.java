/*
 * Binds the registration layout. It holds three edit texts, each with its own TextInputLayout,
 * plus a button, a close image, a toolbar, a scroll view, description texts and two included
 * layouts: the agreements block and the full-screen loading indicator. Inflating uses the fixed
 * registration layout and passes its root to bind, which finds each view by id in a fixed order.
 * The two included layouts are found as plain views and then bound by their own binding classes,
 * so callers get nested bindings for them. A missing view stops bind at that point, and it throws
 * naming that id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * Built only by bind, so each field is a found view or a binding over one, and the root is a
 * ConstraintLayout.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included agreements layout rather than its raw view; that layout's
   * own fields are reached through it.
   */
  @NonNull
  public final LayoutUserAgreementsBinding agreementsLayout;

  @NonNull
  public final MaterialButton btnRegistration;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final DefaultToolbar dtbRegistration;

  @NonNull
  public final AppCompatEditText edEmail;

  @NonNull
  public final AppCompatEditText edLastName;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final LinearLayout llDescriptions;

  /**
   * Also a nested binding, here over the included full-screen loading indicator.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding loadingScreen;

  @NonNull
  public final ScrollView mainScrollRegistration;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescriptionUserNotFounded;

  /**
   * Private, so bind is the only caller and runs its checks first; the constructor stores the
   * sixteen references as given.
   */
  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutUserAgreementsBinding agreementsLayout,
      @NonNull MaterialButton btnRegistration, @NonNull AppCompatImageView close,
      @NonNull DefaultToolbar dtbRegistration, @NonNull AppCompatEditText edEmail,
      @NonNull AppCompatEditText edLastName, @NonNull AppCompatEditText edName,
      @NonNull LinearLayout llDescriptions, @NonNull LoadingIndicatorAllScreenBinding loadingScreen,
      @NonNull ScrollView mainScrollRegistration, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilName,
      @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDescriptionUserNotFounded) {
    this.rootView = rootView;
    this.agreementsLayout = agreementsLayout;
    this.btnRegistration = btnRegistration;
    this.close = close;
    this.dtbRegistration = dtbRegistration;
    this.edEmail = edEmail;
    this.edLastName = edLastName;
    this.edName = edName;
    this.llDescriptions = llDescriptions;
    this.loadingScreen = loadingScreen;
    this.mainScrollRegistration = mainScrollRegistration;
    this.tilEmail = tilEmail;
    this.tilLastName = tilLastName;
    this.tilName = tilName;
    this.tvDescription = tvDescription;
    this.tvDescriptionUserNotFounded = tvDescriptionUserNotFounded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, which bind needs. The
    // parent, if any, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.agreementsLayout;
      // Found as a plain View because only its presence is checked here; it is wrapped in the next
      // step.
      View agreementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementsLayout == null) {
        break missingId;
      }
      // The found view is handed to the agreements binding's bind, and the resulting binding, not
      // the view, is what the constructor receives.
      LayoutUserAgreementsBinding binding_agreementsLayout = LayoutUserAgreementsBinding.bind(agreementsLayout);

      id = R.id.btnRegistration;
      MaterialButton btnRegistration = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistration == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dtbRegistration;
      // The toolbar is a project component class. The assignment casts the found view to it, so a
      // different view type under this id fails with a ClassCastException.
      DefaultToolbar dtbRegistration = ViewBindings.findChildViewById(rootView, id);
      if (dtbRegistration == null) {
        break missingId;
      }

      id = R.id.edEmail;
      AppCompatEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edLastName;
      AppCompatEditText edLastName = ViewBindings.findChildViewById(rootView, id);
      if (edLastName == null) {
        break missingId;
      }

      id = R.id.edName;
      AppCompatEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.llDescriptions;
      LinearLayout llDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (llDescriptions == null) {
        break missingId;
      }

      id = R.id.loadingScreen;
      // Handled like agreementsLayout: checked as a View first, then wrapped by its own binding.
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      // This binding is built before the remaining lookups. A later miss discards it along with
      // everything else already found.
      LoadingIndicatorAllScreenBinding binding_loadingScreen = LoadingIndicatorAllScreenBinding.bind(loadingScreen);

      id = R.id.mainScrollRegistration;
      ScrollView mainScrollRegistration = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollRegistration == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, every required view was present.
      id = R.id.tvDescriptionUserNotFounded;
      AppCompatTextView tvDescriptionUserNotFounded = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionUserNotFounded == null) {
        break missingId;
      }

      // The cast fixes the root type: a layout whose root is not a ConstraintLayout fails here
      // even with all children found.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView, binding_agreementsLayout,
          btnRegistration, close, dtbRegistration, edEmail, edLastName, edName, llDescriptions,
          binding_loadingScreen, mainScrollRegistration, tilEmail, tilLastName, tilName,
          tvDescription, tvDescriptionUserNotFounded);
    }
    // Example: if edLastName is absent, id still holds R.id.edLastName, and the message ends with
    // its resource name, such as package:id/edLastName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
