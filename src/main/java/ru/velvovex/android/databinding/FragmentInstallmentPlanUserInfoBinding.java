/*
 * Binds the installment plan user info screen, a ConstraintLayout holding 22 required views. They
 * are a toolbar, a text view, a button, seven TextInputLayouts, seven EditTexts, a RadioGroup, two
 * RadioButtons, a ScrollView and a progress LinearLayoutCompat. Both inflate overloads hand the
 * root to bind, which resolves the views in alphabetical order of field name. bind either returns
 * a binding whose fields are all non-null or throws, naming the first id that is absent. The root
 * must be a ConstraintLayout, because bind casts it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentInstallmentPlanUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultToolbar appbar;

  @NonNull
  public final AppCompatTextView detailOfInstallment;

  @NonNull
  public final MaterialButton findOutInstallmentAmount;

  @NonNull
  public final TextInputLayout hintBirthday;

  @NonNull
  public final TextInputLayout hintLastName;

  @NonNull
  public final TextInputLayout hintMountlyIncome;

  @NonNull
  public final TextInputLayout hintName;

  @NonNull
  public final TextInputLayout hintPassportDateOfIssue;

  @NonNull
  public final TextInputLayout hintPassportSerialNumber;

  @NonNull
  public final TextInputLayout hintPatronymic;

  @NonNull
  public final RadioButton man;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText userBirthday;

  @NonNull
  public final EditText userLastName;

  @NonNull
  public final EditText userMountlyIncome;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPassportDateOfIssue;

  @NonNull
  public final EditText userPassportSerialNumber;

  @NonNull
  public final EditText userPatronymic;

  @NonNull
  public final RadioButton woman;

  /**
   * Takes all 22 views in the same order as the fields, so each assignment below pairs by name.
   * Being private, it is reached only from bind after every lookup has succeeded, and it performs
   * no checks of its own.
   */
  private FragmentInstallmentPlanUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultToolbar appbar, @NonNull AppCompatTextView detailOfInstallment,
      @NonNull MaterialButton findOutInstallmentAmount, @NonNull TextInputLayout hintBirthday,
      @NonNull TextInputLayout hintLastName, @NonNull TextInputLayout hintMountlyIncome,
      @NonNull TextInputLayout hintName, @NonNull TextInputLayout hintPassportDateOfIssue,
      @NonNull TextInputLayout hintPassportSerialNumber, @NonNull TextInputLayout hintPatronymic,
      @NonNull RadioButton man, @NonNull LinearLayoutCompat progressLayout,
      @NonNull RadioGroup radioGroup, @NonNull ScrollView scrollView, @NonNull EditText userBirthday,
      @NonNull EditText userLastName, @NonNull EditText userMountlyIncome,
      @NonNull EditText userName, @NonNull EditText userPassportDateOfIssue,
      @NonNull EditText userPassportSerialNumber, @NonNull EditText userPatronymic,
      @NonNull RadioButton woman) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.detailOfInstallment = detailOfInstallment;
    this.findOutInstallmentAmount = findOutInstallmentAmount;
    this.hintBirthday = hintBirthday;
    this.hintLastName = hintLastName;
    this.hintMountlyIncome = hintMountlyIncome;
    this.hintName = hintName;
    this.hintPassportDateOfIssue = hintPassportDateOfIssue;
    this.hintPassportSerialNumber = hintPassportSerialNumber;
    this.hintPatronymic = hintPatronymic;
    this.man = man;
    this.progressLayout = progressLayout;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.userBirthday = userBirthday;
    this.userLastName = userLastName;
    this.userMountlyIncome = userMountlyIncome;
    this.userName = userName;
    this.userPassportDateOfIssue = userPassportDateOfIssue;
    this.userPassportSerialNumber = userPassportSerialNumber;
    this.userPatronymic = userPatronymic;
    this.woman = woman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallmentPlanUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallmentPlanUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params, and attachment
    // is left to the explicit addView below. That addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_installment_plan_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a layout missing one of the 22 views throws only
    // after the root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInstallmentPlanUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks to the throw after this block, and id still holds the id that failed.
    // For example, if hintName is absent, the first six lookups succeed, id becomes R.id.hintName,
    // and the break skips every later lookup, so the message ends in id/hintName even if later
    // views are also missing.
    missingId: {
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

      id = R.id.findOutInstallmentAmount;
      MaterialButton findOutInstallmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (findOutInstallmentAmount == null) {
        break missingId;
      }

      id = R.id.hintBirthday;
      TextInputLayout hintBirthday = ViewBindings.findChildViewById(rootView, id);
      if (hintBirthday == null) {
        break missingId;
      }

      id = R.id.hintLastName;
      TextInputLayout hintLastName = ViewBindings.findChildViewById(rootView, id);
      if (hintLastName == null) {
        break missingId;
      }

      id = R.id.hintMountlyIncome;
      TextInputLayout hintMountlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (hintMountlyIncome == null) {
        break missingId;
      }

      id = R.id.hintName;
      TextInputLayout hintName = ViewBindings.findChildViewById(rootView, id);
      if (hintName == null) {
        break missingId;
      }

      id = R.id.hintPassportDateOfIssue;
      TextInputLayout hintPassportDateOfIssue = ViewBindings.findChildViewById(rootView, id);
      if (hintPassportDateOfIssue == null) {
        break missingId;
      }

      id = R.id.hintPassportSerialNumber;
      TextInputLayout hintPassportSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (hintPassportSerialNumber == null) {
        break missingId;
      }

      id = R.id.hintPatronymic;
      TextInputLayout hintPatronymic = ViewBindings.findChildViewById(rootView, id);
      if (hintPatronymic == null) {
        break missingId;
      }

      // The two RadioButtons are looked up by their own ids, separately from radioGroup, so the
      // layout must give each of them an id even though the group is bound as well.
      id = R.id.man;
      RadioButton man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The seven EditText fields are resolved from here, each independently of the
      // TextInputLayout lookups above. A layout that keeps a TextInputLayout but drops its
      // EditText therefore passes the earlier checks and fails in this stretch.
      id = R.id.userBirthday;
      EditText userBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userBirthday == null) {
        break missingId;
      }

      id = R.id.userLastName;
      EditText userLastName = ViewBindings.findChildViewById(rootView, id);
      if (userLastName == null) {
        break missingId;
      }

      id = R.id.userMountlyIncome;
      EditText userMountlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (userMountlyIncome == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPassportDateOfIssue;
      EditText userPassportDateOfIssue = ViewBindings.findChildViewById(rootView, id);
      if (userPassportDateOfIssue == null) {
        break missingId;
      }

      id = R.id.userPassportSerialNumber;
      EditText userPassportSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (userPassportSerialNumber == null) {
        break missingId;
      }

      id = R.id.userPatronymic;
      EditText userPatronymic = ViewBindings.findChildViewById(rootView, id);
      if (userPatronymic == null) {
        break missingId;
      }

      // woman is the last lookup, so getting past this check means all 22 ids were found under
      // rootView.
      id = R.id.woman;
      RadioButton woman = ViewBindings.findChildViewById(rootView, id);
      if (woman == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found. Its arguments follow the constructor's parameter order.
      return new FragmentInstallmentPlanUserInfoBinding((ConstraintLayout) rootView, appbar,
          detailOfInstallment, findOutInstallmentAmount, hintBirthday, hintLastName,
          hintMountlyIncome, hintName, hintPassportDateOfIssue, hintPassportSerialNumber,
          hintPatronymic, man, progressLayout, radioGroup, scrollView, userBirthday, userLastName,
          userMountlyIncome, userName, userPassportDateOfIssue, userPassportSerialNumber,
          userPatronymic, woman);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the message names the
    // view, for example ending in id/userName, instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
