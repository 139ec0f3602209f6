/*
 * Gives typed access to the views of the payment method layout, including a nested binding for an
 * included loading screen. inflate builds the tree from R.layout.fragment_payment_method and hands
 * the root to bind. bind looks up each child by id in a fixed order and wraps the loading-screen
 * view in LoadingIndicatorAllScreenBinding. Only then does it construct the object. A missing view
 * stops construction with a NullPointerException that names the first absent id.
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

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.radio_button.ExtendedRadioButton;
import ru.velvovex.android.presentation.common.castom.radio_button.ExtendedRadioGroup;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedRadioButton bankCardPayment;

  @NonNull
  public final MaterialButton btnAcceptPayment;

  @NonNull
  public final ExtendedRadioButton cashPayment;

  @NonNull
  public final ExtendedRadioButton googlePayPayment;

  /**
   * Holds a binding for the included layout rather than a view; its root is the child found under
   * R.id.loadingScreen.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding loadingScreen;

  @NonNull
  public final DefaultToolbar paymentMethodsAppbar;

  @NonNull
  public final ExtendedRadioGroup paymentMethodsRadioGroup;

  /**
   * Called only from bind once every lookup has succeeded, so no field is ever left null.
   */
  private FragmentPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedRadioButton bankCardPayment, @NonNull MaterialButton btnAcceptPayment,
      @NonNull ExtendedRadioButton cashPayment, @NonNull ExtendedRadioButton googlePayPayment,
      @NonNull LoadingIndicatorAllScreenBinding loadingScreen,
      @NonNull DefaultToolbar paymentMethodsAppbar,
      @NonNull ExtendedRadioGroup paymentMethodsRadioGroup) {
    this.rootView = rootView;
    this.bankCardPayment = bankCardPayment;
    this.btnAcceptPayment = btnAcceptPayment;
    this.cashPayment = cashPayment;
    this.googlePayPayment = googlePayPayment;
    this.loadingScreen = loadingScreen;
    this.paymentMethodsAppbar = paymentMethodsAppbar;
    this.paymentMethodsRadioGroup = paymentMethodsRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects,
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.bankCardPayment;
      ExtendedRadioButton bankCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (bankCardPayment == null) {
        break missingId;
      }

      id = R.id.btnAcceptPayment;
      MaterialButton btnAcceptPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptPayment == null) {
        break missingId;
      }

      id = R.id.cashPayment;
      ExtendedRadioButton cashPayment = ViewBindings.findChildViewById(rootView, id);
      if (cashPayment == null) {
        break missingId;
      }

      id = R.id.googlePayPayment;
      ExtendedRadioButton googlePayPayment = ViewBindings.findChildViewById(rootView, id);
      if (googlePayPayment == null) {
        break missingId;
      }

      id = R.id.loadingScreen;
      // The included layout is fetched as a plain View; its typed children come from the nested
      // binding below.
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      // Bound as soon as its root is found and before the toolbar and radio group lookups, so an
      // error raised by the nested bind happens before those checks.
      LoadingIndicatorAllScreenBinding binding_loadingScreen = LoadingIndicatorAllScreenBinding.bind(loadingScreen);

      id = R.id.paymentMethodsAppbar;
      DefaultToolbar paymentMethodsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsAppbar == null) {
        break missingId;
      }

      id = R.id.paymentMethodsRadioGroup;
      ExtendedRadioGroup paymentMethodsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRadioGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all lookups, so a different root type
      // fails with ClassCastException only when every child was present.
      return new FragmentPaymentMethodBinding((ConstraintLayout) rootView, bankCardPayment,
          btnAcceptPayment, cashPayment, googlePayPayment, binding_loadingScreen,
          paymentMethodsAppbar, paymentMethodsRadioGroup);
    }
    // If btnAcceptPayment is absent, id still holds R.id.btnAcceptPayment when the break runs. The
    // message names that id even if later views such as paymentMethodsRadioGroup are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
