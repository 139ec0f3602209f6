/*
 * Wraps the view tree of the layout_school_look_3 layout, resolving its sixteen required child
 * views once so callers can use typed fields instead of repeated id lookups. Both inflate
 * overloads end in bind. bind looks up each child id in a fixed order. It then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. The
 * root must be a ConstraintLayout, since bind casts it before handing it to the constructor. Every
 * field is final and set only by that constructor, so a binding never changes which views it
 * points to.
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
 * The constructor is private, so instances come only from bind, and a returned binding means every
 * field below was found.
 */
public final class LayoutSchoolLook3Binding implements ViewBinding {
  /**
   * Root of the inflated or bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First id that bind checks, so a layout lacking it fails before any other lookup runs.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView5;

  /**
   * The five btnSchoolSundress...Look3 image views are looked up and stored in numeric order, 1 to
   * 5.
   */
  @NonNull
  public final AppCompatImageView btnSchoolSundress1Look3;

  @NonNull
  public final AppCompatImageView btnSchoolSundress2Look3;

  @NonNull
  public final AppCompatImageView btnSchoolSundress3Look3;

  @NonNull
  public final AppCompatImageView btnSchoolSundress4Look3;

  @NonNull
  public final AppCompatImageView btnSchoolSundress5Look3;

  /**
   * Ten guidelines, guidelineSchool0 to guidelineSchool9, are checked after all image views, and a
   * missing guideline fails the whole bind just as a missing button does.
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

  @NonNull
  public final Guideline guidelineSchool8;

  @NonNull
  public final Guideline guidelineSchool9;

  /**
   * Only stores references; it does no checking itself and relies on bind having verified every
   * argument first.
   */
  private LayoutSchoolLook3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView btnSchoolSundress1Look3,
      @NonNull AppCompatImageView btnSchoolSundress2Look3,
      @NonNull AppCompatImageView btnSchoolSundress3Look3,
      @NonNull AppCompatImageView btnSchoolSundress4Look3,
      @NonNull AppCompatImageView btnSchoolSundress5Look3, @NonNull Guideline guidelineSchool0,
      @NonNull Guideline guidelineSchool1, @NonNull Guideline guidelineSchool2,
      @NonNull Guideline guidelineSchool3, @NonNull Guideline guidelineSchool4,
      @NonNull Guideline guidelineSchool5, @NonNull Guideline guidelineSchool6,
      @NonNull Guideline guidelineSchool7, @NonNull Guideline guidelineSchool8,
      @NonNull Guideline guidelineSchool9) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.btnSchoolSundress1Look3 = btnSchoolSundress1Look3;
    this.btnSchoolSundress2Look3 = btnSchoolSundress2Look3;
    this.btnSchoolSundress3Look3 = btnSchoolSundress3Look3;
    this.btnSchoolSundress4Look3 = btnSchoolSundress4Look3;
    this.btnSchoolSundress5Look3 = btnSchoolSundress5Look3;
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
   * Returns the same ConstraintLayout that bind cast and passed to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached and gets no layout
   * params from a container.
   */
  @NonNull
  public static LayoutSchoolLook3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutSchoolLook3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching: with true the inflater would return
    // parent rather than the layout root, and bind needs the layout root. Passing parent still
    // lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.layout_school_look_3, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the view that bind wraps.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere; lookups are scoped under rootView, and any required
   * child that is absent ends in a NullPointerException rather than a null field.
   */
  @NonNull
  public static LayoutSchoolLook3Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names exactly the lookup that
      // failed.
      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress1Look3;
      AppCompatImageView btnSchoolSundress1Look3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress1Look3 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress2Look3;
      AppCompatImageView btnSchoolSundress2Look3 = ViewBindings.findChildViewById(rootView, id);
      // Example: if appCompatImageView5 and btnSchoolSundress1Look3 are found but this one is not,
      // the break here leaves id equal to R.id.btnSchoolSundress2Look3 and the later lookups never
      // run.
      if (btnSchoolSundress2Look3 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress3Look3;
      AppCompatImageView btnSchoolSundress3Look3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress3Look3 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress4Look3;
      AppCompatImageView btnSchoolSundress4Look3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress4Look3 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress5Look3;
      AppCompatImageView btnSchoolSundress5Look3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress5Look3 == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutSchoolLook3Binding((ConstraintLayout) rootView, appCompatImageView5,
          btnSchoolSundress1Look3, btnSchoolSundress2Look3, btnSchoolSundress3Look3,
          btnSchoolSundress4Look3, btnSchoolSundress5Look3, guidelineSchool0, guidelineSchool1,
          guidelineSchool2, guidelineSchool3, guidelineSchool4, guidelineSchool5, guidelineSchool6,
          guidelineSchool7, guidelineSchool8, guidelineSchool9);
    }
    // Turns the numeric id back into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
