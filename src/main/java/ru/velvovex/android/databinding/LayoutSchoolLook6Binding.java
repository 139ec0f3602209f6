/*
 * Builds a typed holder of views for the layout_school_look_6 layout, either by inflating that
 * layout or by wrapping a view tree that already exists. Both inflate overloads end in bind, which
 * looks up each required child by resource id in a fixed order and stops at the first one that is
 * absent. When every lookup succeeds, the root is cast to ConstraintLayout and handed with the
 * found views to the private constructor, so a holder never exists with an unset field.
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
 * All fields are final and the constructor is private, so the only way to get an instance is
 * through bind, and its references stay fixed for the holder's lifetime.
 */
public final class LayoutSchoolLook6Binding implements ViewBinding {
  /**
   * Root of the tree; it stays private and is exposed only through getRoot, which is the method
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  /**
   * This holder sets no images or listeners on the four sundress views; it only hands out the
   * references found in the layout.
   */
  @NonNull
  public final AppCompatImageView btnSchoolSundress1Look6;

  @NonNull
  public final AppCompatImageView btnSchoolSundress2Look6;

  @NonNull
  public final AppCompatImageView btnSchoolSundress3Look6;

  @NonNull
  public final AppCompatImageView btnSchoolSundress4Look6;

  /**
   * Guidelines draw nothing and act as positioning anchors inside the ConstraintLayout, yet bind
   * still treats each one as required.
   */
  @NonNull
  public final Guideline guidelineSchool0;

  @NonNull
  public final Guideline guidelineSchool1;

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

  private LayoutSchoolLook6Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView btnSchoolSundress1Look6,
      @NonNull AppCompatImageView btnSchoolSundress2Look6,
      @NonNull AppCompatImageView btnSchoolSundress3Look6,
      @NonNull AppCompatImageView btnSchoolSundress4Look6, @NonNull Guideline guidelineSchool0,
      @NonNull Guideline guidelineSchool1, @NonNull Guideline guidelineSchool3,
      @NonNull Guideline guidelineSchool4, @NonNull Guideline guidelineSchool5,
      @NonNull Guideline guidelineSchool6, @NonNull Guideline guidelineSchool7,
      @NonNull Guideline guidelineSchool8) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.btnSchoolSundress1Look6 = btnSchoolSundress1Look6;
    this.btnSchoolSundress2Look6 = btnSchoolSundress2Look6;
    this.btnSchoolSundress3Look6 = btnSchoolSundress3Look6;
    this.btnSchoolSundress4Look6 = btnSchoolSundress4Look6;
    this.guidelineSchool0 = guidelineSchool0;
    this.guidelineSchool1 = guidelineSchool1;
    this.guidelineSchool3 = guidelineSchool3;
    this.guidelineSchool4 = guidelineSchool4;
    this.guidelineSchool5 = guidelineSchool5;
    this.guidelineSchool6 = guidelineSchool6;
    this.guidelineSchool7 = guidelineSchool7;
    this.guidelineSchool8 = guidelineSchool8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root from a container, and the
   * root is not attached anywhere.
   */
  @NonNull
  public static LayoutSchoolLook6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchoolLook6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it,
    // while attaching separately keeps the return value the layout's own root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_school_look_6, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout or the cast before the constructor fails, and because
   * lookups run one by one only the first missing view is reported.
   */
  @NonNull
  public static LayoutSchoolLook6Binding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so after a break it holds exactly the id that was not found.
    int id;
    missingId: {
      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress1Look6;
      AppCompatImageView btnSchoolSundress1Look6 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress1Look6 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress2Look6;
      AppCompatImageView btnSchoolSundress2Look6 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress2Look6 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress3Look6;
      AppCompatImageView btnSchoolSundress3Look6 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress3Look6 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress4Look6;
      AppCompatImageView btnSchoolSundress4Look6 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress4Look6 == null) {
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

      return new LayoutSchoolLook6Binding((ConstraintLayout) rootView, appCompatImageView5,
          btnSchoolSundress1Look6, btnSchoolSundress2Look6, btnSchoolSundress3Look6,
          btnSchoolSundress4Look6, guidelineSchool0, guidelineSchool1, guidelineSchool3,
          guidelineSchool4, guidelineSchool5, guidelineSchool6, guidelineSchool7, guidelineSchool8);
    }
    // Example: if btnSchoolSundress3Look6 is absent, id still equals R.id.btnSchoolSundress3Look6
    // here, and getResourceName turns it into a name of the form
    // package:id/btnSchoolSundress3Look6 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
