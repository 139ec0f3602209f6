/*
 * Binds the preorder promo code layout: a LinearLayoutCompat root holding a promo code field with
 * its apply text view, and a ConstraintLayout section with a confirmation code field and its own
 * apply text view. Each field is an AppCompatEditText inside a Material TextInputLayout, and both
 * are exposed, so text comes from the edit text while hints or errors go on the wrapper. bind
 * requires seven children and reuses the root as promoCodesLayout, and the inflate overloads build
 * the tree and then call bind.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;

public final class ComponentPromoCodePreorderBinding implements ViewBinding {
  /**
   * Same object as promoCodesLayout; both are set from one root view in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView applyConfirmationCode;

  @NonNull
  public final AppCompatTextView applyPromoCode;

  @NonNull
  public final AppCompatEditText confirmationCode;

  @NonNull
  public final TextInputLayout confirmationCodeInputLayout;

  @NonNull
  public final ConstraintLayout confirmationCodeLayout;

  @NonNull
  public final AppCompatEditText promoCode;

  @NonNull
  public final TextInputLayout promoCodeInputLayout;

  /**
   * Not a separate view: changes made through this field and through getRoot act on the same
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat promoCodesLayout;

  private ComponentPromoCodePreorderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView applyConfirmationCode,
      @NonNull AppCompatTextView applyPromoCode, @NonNull AppCompatEditText confirmationCode,
      @NonNull TextInputLayout confirmationCodeInputLayout,
      @NonNull ConstraintLayout confirmationCodeLayout, @NonNull AppCompatEditText promoCode,
      @NonNull TextInputLayout promoCodeInputLayout,
      @NonNull LinearLayoutCompat promoCodesLayout) {
    this.rootView = rootView;
    this.applyConfirmationCode = applyConfirmationCode;
    this.applyPromoCode = applyPromoCode;
    this.confirmationCode = confirmationCode;
    this.confirmationCodeInputLayout = confirmationCodeInputLayout;
    this.confirmationCodeLayout = confirmationCodeLayout;
    this.promoCode = promoCode;
    this.promoCodeInputLayout = promoCodeInputLayout;
    this.promoCodesLayout = promoCodesLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPromoCodePreorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPromoCodePreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done by the explicit addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_promo_code_preorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPromoCodePreorderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found, in the order listed.
    missingId: {
      id = R.id.applyConfirmationCode;
      AppCompatTextView applyConfirmationCode = ViewBindings.findChildViewById(rootView, id);
      if (applyConfirmationCode == null) {
        break missingId;
      }

      id = R.id.applyPromoCode;
      AppCompatTextView applyPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoCode == null) {
        break missingId;
      }

      id = R.id.confirmationCode;
      AppCompatEditText confirmationCode = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCode == null) {
        break missingId;
      }

      id = R.id.confirmationCodeInputLayout;
      // The TextInputLayout wrappers are views separate from the edit texts inside them, and both
      // are required, so a layout with the field but no wrapper still fails bind.
      TextInputLayout confirmationCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.confirmationCodeLayout;
      ConstraintLayout confirmationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCodeLayout == null) {
        break missingId;
      }

      id = R.id.promoCode;
      AppCompatEditText promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promoCodeInputLayout;
      TextInputLayout promoCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInputLayout == null) {
        break missingId;
      }

      // The root view itself is the promo codes layout.
      LinearLayoutCompat promoCodesLayout = (LinearLayoutCompat) rootView;

      // The root is cast rather than looked up because findChildViewById searches only the root's
      // children and would never return the root itself; a root that is not a LinearLayoutCompat
      // throws ClassCastException.
      return new ComponentPromoCodePreorderBinding((LinearLayoutCompat) rootView,
          applyConfirmationCode, applyPromoCode, confirmationCode, confirmationCodeInputLayout,
          confirmationCodeLayout, promoCode, promoCodeInputLayout, promoCodesLayout);
    }
    // Turns the last id that was set into its full resource name for the message, so the failure
    // points to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
