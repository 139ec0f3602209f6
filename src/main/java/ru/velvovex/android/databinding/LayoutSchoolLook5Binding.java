/*
 * Gives typed access to the nine required child views of the layout_school_look_5 layout: one
 * image view, two text views, two btnSchoolSundress...Look5 image views and four guidelines. Both
 * inflate methods end in bind. bind resolves the ids in a fixed order and either constructs the
 * binding or throws a NullPointerException naming the first missing id. The root must be a
 * ConstraintLayout, because bind casts it.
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
 * Obtained only through inflate or bind, since the constructor is private.
 */
public final class LayoutSchoolLook5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  /**
   * Second text view, checked third in bind, right after appCompatTextView2.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView4;

  /**
   * Only two buttons in this layout, numbered 1 and 2.
   */
  @NonNull
  public final AppCompatImageView btnSchoolSundress1Look5;

  @NonNull
  public final AppCompatImageView btnSchoolSundress2Look5;

  /**
   * Four guidelines, guidelineSchool0 to guidelineSchool3, are the last ids checked.
   */
  @NonNull
  public final Guideline guidelineSchool0;

  @NonNull
  public final Guideline guidelineSchool1;

  @NonNull
  public final Guideline guidelineSchool2;

  @NonNull
  public final Guideline guidelineSchool3;

  /**
   * Stores the already verified views; callers cannot reach it directly.
   */
  private LayoutSchoolLook5Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatImageView btnSchoolSundress1Look5,
      @NonNull AppCompatImageView btnSchoolSundress2Look5, @NonNull Guideline guidelineSchool0,
      @NonNull Guideline guidelineSchool1, @NonNull Guideline guidelineSchool2,
      @NonNull Guideline guidelineSchool3) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView4 = appCompatTextView4;
    this.btnSchoolSundress1Look5 = btnSchoolSundress1Look5;
    this.btnSchoolSundress2Look5 = btnSchoolSundress2Look5;
    this.guidelineSchool0 = guidelineSchool0;
    this.guidelineSchool1 = guidelineSchool1;
    this.guidelineSchool2 = guidelineSchool2;
    this.guidelineSchool3 = guidelineSchool3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchoolLook5Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchoolLook5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns this layout's root, not parent;
    // attaching, when asked, is done on the next lines.
    View root = inflater.inflate(R.layout.layout_school_look_5, parent, false);
    // Requires a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchoolLook5Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Exits via break on the first null lookup, bypassing the return below.
    missingId: {
      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      // If everything up to appCompatTextView2 is found but this lookup fails, id stays
      // R.id.appCompatTextView4 and the exception names that id.
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress1Look5;
      AppCompatImageView btnSchoolSundress1Look5 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress1Look5 == null) {
        break missingId;
      }

      id = R.id.btnSchoolSundress2Look5;
      AppCompatImageView btnSchoolSundress2Look5 = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSundress2Look5 == null) {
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

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout, even after
      // every child was found.
      return new LayoutSchoolLook5Binding((ConstraintLayout) rootView, appCompatImageView5,
          appCompatTextView2, appCompatTextView4, btnSchoolSundress1Look5, btnSchoolSundress2Look5,
          guidelineSchool0, guidelineSchool1, guidelineSchool2, guidelineSchool3);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
