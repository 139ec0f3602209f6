/*
 * Holds typed references to the views of the layout_school_look_9 layout under its
 * ConstraintLayout root: one image view, three text views, seven image views whose ids name
 * sundress buttons, and fourteen guidelines. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an already inflated root to bind
 * directly. bind looks up every child id in a fixed order and builds the object only after all of
 * them are found, so a constructed instance never holds a null field. If any id is absent, nothing
 * is built and a NullPointerException names the first id that failed.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

/**
 * Every field is final and set once in the private constructor, so the only way to get an instance
 * is through bind or the inflate methods that delegate to it.
 */
public final class LayoutSchoolLook9Binding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout. getRoot returns it so
   * callers can attach or show the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final AppCompatImageView btnSchoolSundress1Look9;

  @NonNull
  public final AppCompatImageView btnSchoolSundress2Look9;

  @NonNull
  public final AppCompatImageView btnSchoolSundress3Look9;

  @NonNull
  public final AppCompatImageView btnSchoolSundress4Look9;

  @NonNull
  public final AppCompatImageView btnSchoolSundress5Look9;

  @NonNull
  public final AppCompatImageView btnSchoolSundress6Look9;

  @NonNull
  public final AppCompatImageView btnSchoolSundress7Look9;

  /**
   * The guideline fields are declared and passed in string order of their names, so 10 to 14 come
   * before 3. A new field must go into the matching position of the constructor call in bind,
   * because all twenty-five views are passed by position.
   */
  @NonNull
  public final Guideline guidelineSchool0;

  @NonNull
  public final Guideline guidelineSchool1;

  @NonNull
  public final Guideline guidelineSchool10;

  @NonNull
  public final Guideline guidelineSchool11;

  @NonNull
  public final Guideline guidelineSchool12;

  @NonNull
  public final Guideline guidelineSchool13;

  @NonNull
  public final Guideline guidelineSchool14;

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
   * Private so that instances only come from bind, which has already checked every argument for
   * null. Many parameters share a type, such as fourteen Guidelines, so two of them swapped at the
   * call site would still compile but would fill the wrong fields.
   */
  private LayoutSchoolLook9Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatTextView appCompatTextView10, @NonNull AppCompatTextView appCompatTextView8,
      @NonNull AppCompatTextView appCompatTextView9, @NonNull AppCompatImageView btnSchoolSundress1Look9,
      @NonNull AppCompatImageView btnSchoolSundress2Look9,
      @NonNull AppCompatImageView btnSchoolSundress3Look9,
      @NonNull AppCompatImageView btnSchoolSundress4Look9,
      @NonNull AppCompatImageView btnSchoolSundress5Look9,
      @NonNull AppCompatImageView btnSchoolSundress6Look9,
      @NonNull AppCompatImageView btnSchoolSundress7Look9, @NonNull Guideline guidelineSchool0,
      @NonNull Guideline guidelineSchool1, @NonNull Guideline guidelineSchool10,
      @NonNull Guideline guidelineSchool11, @NonNull Guideline guidelineSchool12,
      @NonNull Guideline guidelineSchool13, @NonNull Guideline guidelineSchool14,
      @NonNull Guideline guidelineSchool3, @NonNull Guideline guidelineSchool4,
      @NonNull Guideline guidelineSchool5, @NonNull Guideline guidelineSchool6,
      @NonNull Guideline guidelineSchool7, @NonNull Guideline guidelineSchool8,
      @NonNull Guideline guidelineSchool9) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.btnSchoolSundress1Look9 = btnSchoolSundress1Look9;
    this.btnSchoolSundress2Look9 = btnSchoolSundress2Look9;
    this.btnSchoolSundress3Look9 = btnSchoolSundress3Look9;
    this.btnSchoolSundress4Look9 = btnSchoolSundress4Look9;
    this.btnSchoolSundress5Look9 = btnSchoolSundress5Look9;
    this.btnSchoolSundress6Look9 = btnSchoolSundress6Look9;
    this.btnSchoolSundress7Look9 = btnSchoolSundress7Look9;
    this.guidelineSchool0 = guidelineSchool0;
    this.guidelineSchool1 = guidelineSchool1;
    this.guidelineSchool10 = guidelineSchool10;
    this.guidelineSchool11 = guidelineSchool11;
    this.guidelineSchool12 = guidelineSchool12;
    this.guidelineSchool13 = guidelineSchool13;
    this.guidelineSchool14 = guidelineSchool14;
    this.guidelineSchool3 = guidelineSchool3;
    this.guidelineSchool4 = guidelineSchool4;
    this.guidelineSchool5 = guidelineSchool5;
    this.guidelineSchool6 = guidelineSchool6;
    this.guidelineSchool7 = guidelineSchool7;
    this.guidelineSchool8 = guidelineSchool8;
    this.guidelineSchool9 = guidelineSchool9;
  }

  /**
   * Returns the root view itself, not a copy, for use with setContentView or a fragment's
   * onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutSchoolLook9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true. LayoutInflater then returns
   * the layout's own root and still uses parent to build its layout params, and the explicit
   * addView attaches it afterwards. When attachToParent is true, parent is dereferenced, so it
   * must not be null.
   */
  @NonNull
  public static LayoutSchoolLook9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_school_look_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout resource lacks any expected id, bind throws here rather than returning a
    // partially filled binding.
    return bind(root);
  }

  /**
   * Looks up each required child by id and returns a binding only when all twenty-five are found.
   * id is overwritten before each lookup, so when a lookup returns null and control breaks out of
   * the labeled block, id still holds the id that failed. Example: if the first ten lookups
   * succeed and R.id.btnSchoolSundress7Look9 is not found, the break leaves id at that value and
   * the exception names it. Later ids are never checked.
   */
  @NonNull
  public static LayoutSchoolLook9Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the error path below. Control cannot run off the
    // end of the block, because the block ends in a return.
    missingId: {
      id = R.id.appCompatImageView5;
      // findChildViewById returns null instead of throwing when no view with that id exists within
      // rootView, and the null check that follows relies on this.
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView10;
      AppCompatTextView appCompatTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView10 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView8;
      AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView8 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView9;
      AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress1Look9;
      AppCompatImageView btnSchoolSundress1Look9 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress1Look9 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress2Look9;
      AppCompatImageView btnSchoolSundress2Look9 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress2Look9 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress3Look9;
      AppCompatImageView btnSchoolSundress3Look9 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress3Look9 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress4Look9;
      AppCompatImageView btnSchoolSundress4Look9 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress4Look9 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress5Look9;
      AppCompatImageView btnSchoolSundress5Look9 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress5Look9 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress6Look9;
      AppCompatImageView btnSchoolSundress6Look9 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress6Look9 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress7Look9;
      AppCompatImageView btnSchoolSundress7Look9 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress7Look9 == null) {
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

      id = R.id.guidelineSchool10;
      Guideline guidelineSchool10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSchool10 == null) {
        break missingId;
      }

      id = R.id.guidelineSchool11;
      Guideline guidelineSchool11 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSchool11 == null) {
        break missingId;
      }

      id = R.id.guidelineSchool12;
      Guideline guidelineSchool12 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSchool12 == null) {
        break missingId;
      }

      id = R.id.guidelineSchool13;
      Guideline guidelineSchool13 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSchool13 == null) {
        break missingId;
      }

      id = R.id.guidelineSchool14;
      Guideline guidelineSchool14 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSchool14 == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. The argument
      // order must match the constructor's parameter order exactly.
      return new LayoutSchoolLook9Binding((ConstraintLayout) rootView, appCompatImageView5,
          appCompatTextView10, appCompatTextView8, appCompatTextView9, btnSchoolSundress1Look9,
          btnSchoolSundress2Look9, btnSchoolSundress3Look9, btnSchoolSundress4Look9,
          btnSchoolSundress5Look9, btnSchoolSundress6Look9, btnSchoolSundress7Look9,
          guidelineSchool0, guidelineSchool1, guidelineSchool10, guidelineSchool11,
          guidelineSchool12, guidelineSchool13, guidelineSchool14, guidelineSchool3,
          guidelineSchool4, guidelineSchool5, guidelineSchool6, guidelineSchool7, guidelineSchool8,
          guidelineSchool9);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message. The local variable can share the label's name because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a binding with a null field never reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
