/*
 * Binds the views of the layout_school_look_10 resource to typed final fields, so callers reach
 * its seven image views and twelve guidelines without their own lookups. Both inflate overloads
 * end in bind. bind searches the inflated tree for each required ID in a fixed order and calls the
 * private constructor only after every search succeeds. If any search fails, bind throws a
 * NullPointerException naming the first absent ID instead of returning a partial binding. The root
 * must be a ConstraintLayout, because bind casts it once all lookups are done.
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

public final class LayoutSchoolLook10Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once, in the constructor. It refers to a descendant of
   * rootView that bind found by the matching R.id.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView btnSchoolSundress1Look10;

  @NonNull
  public final AppCompatImageView btnSchoolSundress2Look10;

  @NonNull
  public final AppCompatImageView btnSchoolSundress3Look10;

  @NonNull
  public final AppCompatImageView btnSchoolSundress4Look10;

  @NonNull
  public final AppCompatImageView btnSchoolSundress5Look10;

  @NonNull
  public final AppCompatImageView btnSchoolSundress6Look10;

  /**
   * Guideline fields follow the string order of their names, so guidelineSchool10 to
   * guidelineSchool12 come before guidelineSchool3. The constructor parameters and the bind
   * lookups use the same order.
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

  private LayoutSchoolLook10Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView btnSchoolSundress1Look10,
      @NonNull AppCompatImageView btnSchoolSundress2Look10,
      @NonNull AppCompatImageView btnSchoolSundress3Look10,
      @NonNull AppCompatImageView btnSchoolSundress4Look10,
      @NonNull AppCompatImageView btnSchoolSundress5Look10,
      @NonNull AppCompatImageView btnSchoolSundress6Look10, @NonNull Guideline guidelineSchool0,
      @NonNull Guideline guidelineSchool1, @NonNull Guideline guidelineSchool10,
      @NonNull Guideline guidelineSchool11, @NonNull Guideline guidelineSchool12,
      @NonNull Guideline guidelineSchool3, @NonNull Guideline guidelineSchool4,
      @NonNull Guideline guidelineSchool5, @NonNull Guideline guidelineSchool6,
      @NonNull Guideline guidelineSchool7, @NonNull Guideline guidelineSchool8,
      @NonNull Guideline guidelineSchool9) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.btnSchoolSundress1Look10 = btnSchoolSundress1Look10;
    this.btnSchoolSundress2Look10 = btnSchoolSundress2Look10;
    this.btnSchoolSundress3Look10 = btnSchoolSundress3Look10;
    this.btnSchoolSundress4Look10 = btnSchoolSundress4Look10;
    this.btnSchoolSundress5Look10 = btnSchoolSundress5Look10;
    this.btnSchoolSundress6Look10 = btnSchoolSundress6Look10;
    this.guidelineSchool0 = guidelineSchool0;
    this.guidelineSchool1 = guidelineSchool1;
    this.guidelineSchool10 = guidelineSchool10;
    this.guidelineSchool11 = guidelineSchool11;
    this.guidelineSchool12 = guidelineSchool12;
    this.guidelineSchool3 = guidelineSchool3;
    this.guidelineSchool4 = guidelineSchool4;
    this.guidelineSchool5 = guidelineSchool5;
    this.guidelineSchool6 = guidelineSchool6;
    this.guidelineSchool7 = guidelineSchool7;
    this.guidelineSchool8 = guidelineSchool8;
    this.guidelineSchool9 = guidelineSchool9;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers can use the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root comes back detached. With no parent, the
   * inflater has nothing to build layout params from, so the root's layout attributes from XML are
   * not applied until the view is added to a container.
   */
  @NonNull
  public static LayoutSchoolLook10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchoolLook10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the inflated layout rather than the
    // parent. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_school_look_10, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchoolLook10Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw, while id still holds the ID that was not found. For example, if
    // btnSchoolSundress3Look10 is absent, the three lookups before it succeed, id is left as
    // R.id.btnSchoolSundress3Look10, and the guideline lookups never run.
    missingId: {
      id = R.id.appCompatImageView5;
      // ViewBindings.findChildViewById searches under rootView and returns null when the ID is not
      // there, rather than throwing.
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress1Look10;
      AppCompatImageView btnSchoolSundress1Look10 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress1Look10 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress2Look10;
      AppCompatImageView btnSchoolSundress2Look10 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress2Look10 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress3Look10;
      AppCompatImageView btnSchoolSundress3Look10 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress3Look10 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress4Look10;
      AppCompatImageView btnSchoolSundress4Look10 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress4Look10 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress5Look10;
      AppCompatImageView btnSchoolSundress5Look10 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress5Look10 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress6Look10;
      AppCompatImageView btnSchoolSundress6Look10 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress6Look10 == null) {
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

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, and this is checked only here, after the child
      // searches.
      return new LayoutSchoolLook10Binding((ConstraintLayout) rootView, appCompatImageView5,
          btnSchoolSundress1Look10, btnSchoolSundress2Look10, btnSchoolSundress3Look10,
          btnSchoolSundress4Look10, btnSchoolSundress5Look10, btnSchoolSundress6Look10,
          guidelineSchool0, guidelineSchool1, guidelineSchool10, guidelineSchool11,
          guidelineSchool12, guidelineSchool3, guidelineSchool4, guidelineSchool5, guidelineSchool6,
          guidelineSchool7, guidelineSchool8, guidelineSchool9);
    }
    // Turns the numeric ID into its full resource name, such as
    // ru.velvovex.android:id/guidelineSchool5, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
