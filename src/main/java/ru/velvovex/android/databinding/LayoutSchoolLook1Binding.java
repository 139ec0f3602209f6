/*
 * Holds typed references into the layout_school_look_1 view tree: a ConstraintLayout root, five
 * image views and ten guidelines. Either inflate overload hands the inflated root to bind. bind
 * looks up each child by ID in declaration order and constructs the binding only when every lookup
 * succeeds. A failed lookup ends in a NullPointerException carrying the resource name of the first
 * ID not found, so a binding never exists with a null field.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutSchoolLook1Binding implements ViewBinding {
  /**
   * getRoot returns this field. It is the view bind received, cast once when the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only by the constructor. bind has checked that each of these was found under rootView, so
   * callers may use them without null checks.
   */
  @NonNull
  public final AppCompatImageView btnSchoolSundress1;

  @NonNull
  public final AppCompatImageView btnSchoolSundress2;

  @NonNull
  public final AppCompatImageView btnSchoolSundress3;

  @NonNull
  public final AppCompatImageView btnSchoolSundress4;

  @NonNull
  public final AppCompatImageView btnSchoolSundress5;

  @NonNull
  public final Guideline guidelineSchool0;

  @NonNull
  public final Guideline guidelineSchool1;

  @NonNull
  public final Guideline guidelineSchool2;

  @NonNull
  public final Guideline guidelineSchool3;

  @NonNull
  public final Guideline guidelineSchool4;

  @NonNull
  public final Guideline guidelineSchool5;

  @NonNull
  public final Guideline guidelineSchool6;

  @NonNull
  public final Guideline guidelineSchool7;

  @NonNull
  public final Guideline guidelineSchool8;

  @NonNull
  public final Guideline guidelineSchool9;

  /**
   * Only bind calls this, passing arguments in the order the fields are declared. Adding a view
   * means changing the fields, this parameter list and the bind call together.
   */
  private LayoutSchoolLook1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSchoolSundress1, @NonNull AppCompatImageView btnSchoolSundress2,
      @NonNull AppCompatImageView btnSchoolSundress3, @NonNull AppCompatImageView btnSchoolSundress4,
      @NonNull AppCompatImageView btnSchoolSundress5, @NonNull Guideline guidelineSchool0,
      @NonNull Guideline guidelineSchool1, @NonNull Guideline guidelineSchool2,
      @NonNull Guideline guidelineSchool3, @NonNull Guideline guidelineSchool4,
      @NonNull Guideline guidelineSchool5, @NonNull Guideline guidelineSchool6,
      @NonNull Guideline guidelineSchool7, @NonNull Guideline guidelineSchool8,
      @NonNull Guideline guidelineSchool9) {
    this.rootView = rootView;
    this.btnSchoolSundress1 = btnSchoolSundress1;
    this.btnSchoolSundress2 = btnSchoolSundress2;
    this.btnSchoolSundress3 = btnSchoolSundress3;
    this.btnSchoolSundress4 = btnSchoolSundress4;
    this.btnSchoolSundress5 = btnSchoolSundress5;
    this.guidelineSchool0 = guidelineSchool0;
    this.guidelineSchool1 = guidelineSchool1;
    this.guidelineSchool2 = guidelineSchool2;
    this.guidelineSchool3 = guidelineSchool3;
    this.guidelineSchool4 = guidelineSchool4;
    this.guidelineSchool5 = guidelineSchool5;
    this.guidelineSchool6 = guidelineSchool6;
    this.guidelineSchool7 = guidelineSchool7;
    this.guidelineSchool8 = guidelineSchool8;
    this.guidelineSchool9 = guidelineSchool9;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so the root can be used as a
   * ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The result is detached and must be added to a
   * container by the caller.
   */
  @NonNull
  public static LayoutSchoolLook1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchoolLook1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is always the inflated layout even when a
    // parent is given. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.layout_school_look_1, parent, false);
    // With attachToParent true, a null parent fails here at addView with a NullPointerException
    // before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchoolLook1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup jumps straight out of the labeled block to the error path. id is updated
    // before each search, so after a break it names the view that was not found. If
    // guidelineSchool7 is absent, for instance, the twelve lookups before it succeed and the
    // message names guidelineSchool7.
    missingId: {
      id = R.id.btnSchoolSundress1;
      AppCompatImageView btnSchoolSundress1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress1 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress2;
      AppCompatImageView btnSchoolSundress2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress2 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress3;
      AppCompatImageView btnSchoolSundress3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress3 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress4;
      AppCompatImageView btnSchoolSundress4 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress4 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress5;
      AppCompatImageView btnSchoolSundress5 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress5 == null) {
        break missingId;
      }

      id = R.id.guidelineSchool0;
      Guideline guidelineSchool0 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSchool0 == null) {
        break missingId;
      }

      id = R.id.guidelineSchool1;
      Guideline guidelineSchool1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSchool1 == null) {
        break missingId;
      }

      id = R.id.guidelineSchool2;
      Guideline guidelineSchool2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSchool2 == null) {
        break missingId;
      }

      id = R.id.guidelineSchool3;
      Guideline guidelineSchool3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSchool3 == null) {
        break missingId;
      }

      id = R.id.guidelineSchool4;
      Guideline guidelineSchool4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSchool4 == null) {
        break missingId;
      }

      id = R.id.guidelineSchool5;
      Guideline guidelineSchool5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSchool5 == null) {
        break missingId;
      }

      id = R.id.guidelineSchool6;
      Guideline guidelineSchool6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSchool6 == null) {
        break missingId;
      }

      id = R.id.guidelineSchool7;
      Guideline guidelineSchool7 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSchool7 == null) {
        break missingId;
      }

      id = R.id.guidelineSchool8;
      Guideline guidelineSchool8 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSchool8 == null) {
        break missingId;
      }

      id = R.id.guidelineSchool9;
      Guideline guidelineSchool9 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSchool9 == null) {
        break missingId;
      }

      // Reached only once all fifteen children are found. The ConstraintLayout cast happens here,
      // so a root of another type fails with ClassCastException after the searches.
      return new LayoutSchoolLook1Binding((ConstraintLayout) rootView, btnSchoolSundress1,
          btnSchoolSundress2, btnSchoolSundress3, btnSchoolSundress4, btnSchoolSundress5,
          guidelineSchool0, guidelineSchool1, guidelineSchool2, guidelineSchool3, guidelineSchool4,
          guidelineSchool5, guidelineSchool6, guidelineSchool7, guidelineSchool8, guidelineSchool9);
    }
    // getResourceName gives a package:type/entry string, for example
    // ru.velvovex.android:id/btnSchoolSundress4, which points the error at the layout's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
