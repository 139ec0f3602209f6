/*
 * Wraps an inflated layout_school_look_2 tree, exposing its five image views and ten guidelines as
 * final public fields beside a private ConstraintLayout root. The inflate overloads inflate the
 * resource, optionally add it to a parent, and delegate to bind. bind resolves each ID under the
 * root one after another and builds the object through the private constructor only if none is
 * absent. Otherwise it throws a NullPointerException whose message holds the resource name of the
 * first ID not found.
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

public final class LayoutSchoolLook2Binding implements ViewBinding {
  /**
   * getRoot is the only accessor, and it returns this exact instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field stays non-null for the object's whole life. The constructor is its only
   * writer, and bind calls it only after every search has found a view.
   */
  @NonNull
  public final AppCompatImageView btnSchoolSundress1Look2;

  @NonNull
  public final AppCompatImageView btnSchoolSundress2Look2;

  @NonNull
  public final AppCompatImageView btnSchoolSundress3Look2;

  @NonNull
  public final AppCompatImageView btnSchoolSundress4Look2;

  @NonNull
  public final AppCompatImageView btnSchoolSundress5Look2;

  /**
   * bind requires the guidelines just as it requires the image views, so a layout lacking any one
   * of them fails the whole bind.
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
   * Outside code gets an instance only from bind or the inflate methods, which keeps the non-null
   * guarantee on the fields.
   */
  private LayoutSchoolLook2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSchoolSundress1Look2,
      @NonNull AppCompatImageView btnSchoolSundress2Look2,
      @NonNull AppCompatImageView btnSchoolSundress3Look2,
      @NonNull AppCompatImageView btnSchoolSundress4Look2,
      @NonNull AppCompatImageView btnSchoolSundress5Look2, @NonNull Guideline guidelineSchool0,
      @NonNull Guideline guidelineSchool1, @NonNull Guideline guidelineSchool2,
      @NonNull Guideline guidelineSchool3, @NonNull Guideline guidelineSchool4,
      @NonNull Guideline guidelineSchool5, @NonNull Guideline guidelineSchool6,
      @NonNull Guideline guidelineSchool7, @NonNull Guideline guidelineSchool8,
      @NonNull Guideline guidelineSchool9) {
    this.rootView = rootView;
    this.btnSchoolSundress1Look2 = btnSchoolSundress1Look2;
    this.btnSchoolSundress2Look2 = btnSchoolSundress2Look2;
    this.btnSchoolSundress3Look2 = btnSchoolSundress3Look2;
    this.btnSchoolSundress4Look2 = btnSchoolSundress4Look2;
    this.btnSchoolSundress5Look2 = btnSchoolSundress5Look2;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). Without a parent, the inflater drops the root's
   * XML layout params, so they take effect only once the view is added to a container.
   */
  @NonNull
  public static LayoutSchoolLook2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchoolLook2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and returning the parent. The parent is
    // consulted only to generate layout params for root.
    View root = inflater.inflate(R.layout.layout_school_look_2, parent, false);
    // Attaching here, before bind, means the view is already in parent when bind runs. parent must
    // not be null in this case, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchoolLook2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed null check breaks out of this block, bypassing the return. Because id is
    // assigned before each search, the throw after the block reports the failing one. If
    // btnSchoolSundress1Look2 is absent, the first search fails, no other view is looked up, and
    // the message names that ID.
    missingId: {
      id = R.id.btnSchoolSundress1Look2;
      // findChildViewById returns null for an ID not present under rootView, leaving the check
      // below to decide.
      AppCompatImageView btnSchoolSundress1Look2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress1Look2 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress2Look2;
      AppCompatImageView btnSchoolSundress2Look2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress2Look2 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress3Look2;
      AppCompatImageView btnSchoolSundress3Look2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress3Look2 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress4Look2;
      AppCompatImageView btnSchoolSundress4Look2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress4Look2 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress5Look2;
      AppCompatImageView btnSchoolSundress5Look2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress5Look2 == null) {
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

      // The cast to ConstraintLayout is done once, after all fifteen searches succeed. A root of
      // another type throws ClassCastException here.
      return new LayoutSchoolLook2Binding((ConstraintLayout) rootView, btnSchoolSundress1Look2,
          btnSchoolSundress2Look2, btnSchoolSundress3Look2, btnSchoolSundress4Look2,
          btnSchoolSundress5Look2, guidelineSchool0, guidelineSchool1, guidelineSchool2,
          guidelineSchool3, guidelineSchool4, guidelineSchool5, guidelineSchool6, guidelineSchool7,
          guidelineSchool8, guidelineSchool9);
    }
    // Resolves the stored ID to a readable resource name for the message, using the resources
    // reached through rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
