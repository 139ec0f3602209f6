/*
 * Wraps the installment plan main screen's layout and resolves eight child views into public final
 * fields, so callers reach them without repeated id lookups. Both inflate overloads end in bind,
 * which looks the ids up in alphabetical order of field name. It either builds the object in one
 * step with every field non-null or throws, naming the first id it could not find. The root must
 * be a ConstraintLayout, because bind casts it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentInstallmentPlanMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox acceptFinMollRules;

  @NonNull
  public final AppCompatTextView agreementsText;

  @NonNull
  public final DefaultToolbar appbar;

  @NonNull
  public final AppCompatTextView detailOfInstallment;

  @NonNull
  public final MaterialButton getFinMollCode;

  @NonNull
  public final AppCompatEditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberInput;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores references and checks nothing itself.
   */
  private FragmentInstallmentPlanMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox acceptFinMollRules, @NonNull AppCompatTextView agreementsText,
      @NonNull DefaultToolbar appbar, @NonNull AppCompatTextView detailOfInstallment,
      @NonNull MaterialButton getFinMollCode, @NonNull AppCompatEditText phoneNumber,
      @NonNull TextInputLayout phoneNumberInput, @NonNull LinearLayoutCompat progressLayout) {
    this.rootView = rootView;
    this.acceptFinMollRules = acceptFinMollRules;
    this.agreementsText = agreementsText;
    this.appbar = appbar;
    this.detailOfInstallment = detailOfInstallment;
    this.getFinMollCode = getFinMollCode;
    this.phoneNumber = phoneNumber;
    this.phoneNumberInput = phoneNumberInput;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallmentPlanMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallmentPlanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and attach
    // stays false so adding happens explicitly below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_installment_plan_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInstallmentPlanMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, carrying the id last
    // assigned. The order of the lookups decides which id is reported when several are absent.
    missingId: {
      id = R.id.acceptFinMollRules;
      AppCompatCheckBox acceptFinMollRules = ViewBindings.findChildViewById(rootView, id);
      if (acceptFinMollRules == null) {
        break missingId;
      }

      id = R.id.agreementsText;
      AppCompatTextView agreementsText = ViewBindings.findChildViewById(rootView, id);
      if (agreementsText == null) {
        break missingId;
      }

      id = R.id.appbar;
      DefaultToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.detailOfInstallment;
      AppCompatTextView detailOfInstallment = ViewBindings.findChildViewById(rootView, id);
      if (detailOfInstallment == null) {
        break missingId;
      }

      id = R.id.getFinMollCode;
      MaterialButton getFinMollCode = ViewBindings.findChildViewById(rootView, id);
      if (getFinMollCode == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      AppCompatEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      TextInputLayout phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all eight children were found.
      return new FragmentInstallmentPlanMainBinding((ConstraintLayout) rootView, acceptFinMollRules,
          agreementsText, appbar, detailOfInstallment, getFinMollCode, phoneNumber,
          phoneNumberInput, progressLayout);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, a missing
    // phoneNumber gives a message ending in id/phoneNumber instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
