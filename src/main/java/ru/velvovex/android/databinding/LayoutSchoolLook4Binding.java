/*
 * Binds the layout_school_look_4 layout to a typed holder of its fourteen required child views:
 * one image view, one text view, four btnSchoolSundress...Look4 image views and eight guidelines.
 * inflate builds the tree from the layout resource and passes its root to bind, and bind can also
 * be called directly on a root inflated elsewhere. bind checks the ids one at a time in
 * declaration order and stops at the first that is absent, throwing with that id's resource name.
 * Otherwise it calls the private constructor. The root is cast to ConstraintLayout, so the
 * layout's top element must be one.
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
 * Declared final with a private constructor, so the static methods below are the only way to get
 * an instance.
 */
public final class LayoutSchoolLook4Binding implements ViewBinding {
  /**
   * Held privately; callers reach it through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  /**
   * Looked up second in bind, between appCompatImageView5 and the first button, so its absence is
   * reported before any button is checked.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView2;

  /**
   * Four buttons here, numbered 1 to 4, and each must exist or bind fails.
   */
  @NonNull
  public final AppCompatImageView btnSchoolSundress1Look4;

  @NonNull
  public final AppCompatImageView btnSchoolSundress2Look4;

  @NonNull
  public final AppCompatImageView btnSchoolSundress3Look4;

  @NonNull
  public final AppCompatImageView btnSchoolSundress4Look4;

  /**
   * Eight guidelines, guidelineSchool0 to guidelineSchool7, checked last in bind.
   */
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

  /**
   * Pure field assignment; all null checks happen in bind before this is called.
   */
  private LayoutSchoolLook4Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatImageView btnSchoolSundress1Look4,
      @NonNull AppCompatImageView btnSchoolSundress2Look4,
      @NonNull AppCompatImageView btnSchoolSundress3Look4,
      @NonNull AppCompatImageView btnSchoolSundress4Look4, @NonNull Guideline guidelineSchool0,
      @NonNull Guideline guidelineSchool1, @NonNull Guideline guidelineSchool2,
      @NonNull Guideline guidelineSchool3, @NonNull Guideline guidelineSchool4,
      @NonNull Guideline guidelineSchool5, @NonNull Guideline guidelineSchool6,
      @NonNull Guideline guidelineSchool7) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatTextView2 = appCompatTextView2;
    this.btnSchoolSundress1Look4 = btnSchoolSundress1Look4;
    this.btnSchoolSundress2Look4 = btnSchoolSundress2Look4;
    this.btnSchoolSundress3Look4 = btnSchoolSundress3Look4;
    this.btnSchoolSundress4Look4 = btnSchoolSundress4Look4;
    this.guidelineSchool0 = guidelineSchool0;
    this.guidelineSchool1 = guidelineSchool1;
    this.guidelineSchool2 = guidelineSchool2;
    this.guidelineSchool3 = guidelineSchool3;
    this.guidelineSchool4 = guidelineSchool4;
    this.guidelineSchool5 = guidelineSchool5;
    this.guidelineSchool6 = guidelineSchool6;
    this.guidelineSchool7 = guidelineSchool7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment, so the root is returned
   * detached.
   */
  @NonNull
  public static LayoutSchoolLook4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, parent.addView throws a NullPointerException
   * after inflation has already happened.
   */
  @NonNull
  public static LayoutSchoolLook4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because then it would return parent instead of this
    // layout's root; parent is still given so the root's layout params come from it.
    View root = inflater.inflate(R.layout.layout_school_look_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the freshly inflated root, so a layout resource lacking any required id fails here
    // rather than at later field access.
    return bind(root);
  }

  /**
   * Does not inflate anything; it only resolves ids under rootView and wraps the results.
   */
  @NonNull
  public static LayoutSchoolLook4Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // A break anywhere in this block skips the constructor call and lands on the throw after it.
    missingId: {
      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      // Example: with appCompatImageView5 present and appCompatTextView2 absent, this is null, the
      // block exits with id equal to R.id.appCompatTextView2, and no button or guideline is looked
      // up.
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress1Look4;
      AppCompatImageView btnSchoolSundress1Look4 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress1Look4 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress2Look4;
      AppCompatImageView btnSchoolSundress2Look4 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress2Look4 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress3Look4;
      AppCompatImageView btnSchoolSundress3Look4 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress3Look4 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress4Look4;
      AppCompatImageView btnSchoolSundress4Look4 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress4Look4 == null) {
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

      // Only reachable after all fourteen lookups returned non-null views.
      return new LayoutSchoolLook4Binding((ConstraintLayout) rootView, appCompatImageView5,
          appCompatTextView2, btnSchoolSundress1Look4, btnSchoolSundress2Look4,
          btnSchoolSundress3Look4, btnSchoolSundress4Look4, guidelineSchool0, guidelineSchool1,
          guidelineSchool2, guidelineSchool3, guidelineSchool4, guidelineSchool5, guidelineSchool6,
          guidelineSchool7);
    }
    // Builds a readable resource name from the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
