/*
 * Builds a typed holder of views for the layout_school_look_7 layout, from a fresh inflation or
 * from a view tree that already exists. Each inflate overload funnels into bind, which checks
 * every required child id in turn and gives up at the first missing one with an exception that
 * names it. Only when all lookups succeed does bind cast the root to ConstraintLayout and pass
 * everything to the private constructor, so callers either get a holder whose fields are all set
 * or no holder at all. The layout has more sundress views and guidelines than the look 6 layout,
 * but the flow is the same.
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

/**
 * Instances come only from bind, since the constructor is private; every field is final, so the
 * view references never change after construction.
 */
public final class LayoutSchoolLook7Binding implements ViewBinding {
  /**
   * Kept private so the root is reached through getRoot, the single method the ViewBinding
   * interface demands.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  /**
   * The six sundress image views are returned as found; nothing here configures their images or
   * click handling.
   */
  @NonNull
  public final AppCompatImageView btnSchoolSundress1Look7;

  @NonNull
  public final AppCompatImageView btnSchoolSundress2Look7;

  @NonNull
  public final AppCompatImageView btnSchoolSundress3Look7;

  @NonNull
  public final AppCompatImageView btnSchoolSundress4Look7;

  @NonNull
  public final AppCompatImageView btnSchoolSundress5Look7;

  @NonNull
  public final AppCompatImageView btnSchoolSundress6Look7;

  /**
   * The twelve guidelines are layout anchors with no drawing of their own, but each is still a
   * required lookup in bind, so removing one from the layout makes bind throw.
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
  public final Guideline guidelineSchool15;

  @NonNull
  public final Guideline guidelineSchool2;

  @NonNull
  public final Guideline guidelineSchool3;

  @NonNull
  public final Guideline guidelineSchool6;

  @NonNull
  public final Guideline guidelineSchool7;

  /**
   * Assigns references without checking them, because bind has already rejected every null before
   * calling it.
   */
  private LayoutSchoolLook7Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView btnSchoolSundress1Look7,
      @NonNull AppCompatImageView btnSchoolSundress2Look7,
      @NonNull AppCompatImageView btnSchoolSundress3Look7,
      @NonNull AppCompatImageView btnSchoolSundress4Look7,
      @NonNull AppCompatImageView btnSchoolSundress5Look7,
      @NonNull AppCompatImageView btnSchoolSundress6Look7, @NonNull Guideline guidelineSchool0,
      @NonNull Guideline guidelineSchool1, @NonNull Guideline guidelineSchool10,
      @NonNull Guideline guidelineSchool11, @NonNull Guideline guidelineSchool12,
      @NonNull Guideline guidelineSchool13, @NonNull Guideline guidelineSchool14,
      @NonNull Guideline guidelineSchool15, @NonNull Guideline guidelineSchool2,
      @NonNull Guideline guidelineSchool3, @NonNull Guideline guidelineSchool6,
      @NonNull Guideline guidelineSchool7) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.btnSchoolSundress1Look7 = btnSchoolSundress1Look7;
    this.btnSchoolSundress2Look7 = btnSchoolSundress2Look7;
    this.btnSchoolSundress3Look7 = btnSchoolSundress3Look7;
    this.btnSchoolSundress4Look7 = btnSchoolSundress4Look7;
    this.btnSchoolSundress5Look7 = btnSchoolSundress5Look7;
    this.btnSchoolSundress6Look7 = btnSchoolSundress6Look7;
    this.guidelineSchool0 = guidelineSchool0;
    this.guidelineSchool1 = guidelineSchool1;
    this.guidelineSchool10 = guidelineSchool10;
    this.guidelineSchool11 = guidelineSchool11;
    this.guidelineSchool12 = guidelineSchool12;
    this.guidelineSchool13 = guidelineSchool13;
    this.guidelineSchool14 = guidelineSchool14;
    this.guidelineSchool15 = guidelineSchool15;
    this.guidelineSchool2 = guidelineSchool2;
    this.guidelineSchool3 = guidelineSchool3;
    this.guidelineSchool6 = guidelineSchool6;
    this.guidelineSchool7 = guidelineSchool7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout params from the layout file are not turned
   * into params for any container and the root is left detached.
   */
  @NonNull
  public static LayoutSchoolLook7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchoolLook7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachToRoot stays false so the
    // call returns this layout's root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.layout_school_look_7, parent, false);
    // Attaching here rather than inside the inflater keeps the returned view the same in both
    // cases; a true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree built elsewhere, but its root must be a ConstraintLayout for the final
   * cast to succeed.
   */
  @NonNull
  public static LayoutSchoolLook7Binding bind(@NonNull View rootView) {
    // Shared by every lookup below; a break leaves it at the id that just failed, which the code
    // after the block reports.
    int id;
    // Any break jumps past the return to the error path, so no holder is built once one lookup
    // fails.
    missingId: {
      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress1Look7;
      AppCompatImageView btnSchoolSundress1Look7 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress1Look7 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress2Look7;
      AppCompatImageView btnSchoolSundress2Look7 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress2Look7 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress3Look7;
      AppCompatImageView btnSchoolSundress3Look7 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress3Look7 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress4Look7;
      AppCompatImageView btnSchoolSundress4Look7 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress4Look7 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress5Look7;
      AppCompatImageView btnSchoolSundress5Look7 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress5Look7 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress6Look7;
      AppCompatImageView btnSchoolSundress6Look7 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress6Look7 == null) {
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

      id = R.id.guidelineSchool15;
      Guideline guidelineSchool15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSchool15 == null) {
        break missingId;
      }

      // Lookups follow field order rather than numeric order, so guidelineSchool10 through
      // guidelineSchool15 are checked before guidelineSchool2; if both guidelineSchool12 and
      // guidelineSchool2 were missing, only guidelineSchool12 would be named.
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

      // Reached only after all nineteen child lookups returned views.
      return new LayoutSchoolLook7Binding((ConstraintLayout) rootView, appCompatImageView5,
          btnSchoolSundress1Look7, btnSchoolSundress2Look7, btnSchoolSundress3Look7,
          btnSchoolSundress4Look7, btnSchoolSundress5Look7, btnSchoolSundress6Look7,
          guidelineSchool0, guidelineSchool1, guidelineSchool10, guidelineSchool11,
          guidelineSchool12, guidelineSchool13, guidelineSchool14, guidelineSchool15,
          guidelineSchool2, guidelineSchool3, guidelineSchool6, guidelineSchool7);
    }
    // getResourceName gives the package-qualified entry name, for example a string of the form
    // package:id/btnSchoolSundress5Look7 when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never yield a partly filled
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
