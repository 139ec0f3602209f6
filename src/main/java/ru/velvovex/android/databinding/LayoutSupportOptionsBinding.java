/*
 * Gives typed access to the layout_support_options layout, whose LinearLayoutCompat root holds
 * five text views. inflate loads the layout and passes it to bind, which looks up the five views
 * by id one after another and builds the binding only if every one is found; otherwise it throws
 * naming the first missing id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutSupportOptionsBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * All five option fields share the type AppCompatTextView; each must be found under the root for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatTextView errorInApp;

  @NonNull
  public final AppCompatTextView otherErrors;

  @NonNull
  public final AppCompatTextView problemsWithBonuses;

  @NonNull
  public final AppCompatTextView problemsWithPurchase;

  @NonNull
  public final AppCompatTextView problemsWithReturn;

  private LayoutSupportOptionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView errorInApp, @NonNull AppCompatTextView otherErrors,
      @NonNull AppCompatTextView problemsWithBonuses,
      @NonNull AppCompatTextView problemsWithPurchase,
      @NonNull AppCompatTextView problemsWithReturn) {
    this.rootView = rootView;
    this.errorInApp = errorInApp;
    this.otherErrors = otherErrors;
    this.problemsWithBonuses = problemsWithBonuses;
    this.problemsWithPurchase = problemsWithPurchase;
    this.problemsWithReturn = problemsWithReturn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand: no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build matching layout params; the
    // explicit addView below does the attaching, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_support_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The five lookups run in declaration order, errorInApp first, so errorInApp is the one
      // reported when all are missing.
      id = R.id.errorInApp;
      AppCompatTextView errorInApp = ViewBindings.findChildViewById(rootView, id);
      if (errorInApp == null) {
        break missingId;
      }

      id = R.id.otherErrors;
      AppCompatTextView otherErrors = ViewBindings.findChildViewById(rootView, id);
      if (otherErrors == null) {
        break missingId;
      }

      id = R.id.problemsWithBonuses;
      AppCompatTextView problemsWithBonuses = ViewBindings.findChildViewById(rootView, id);
      if (problemsWithBonuses == null) {
        break missingId;
      }

      id = R.id.problemsWithPurchase;
      AppCompatTextView problemsWithPurchase = ViewBindings.findChildViewById(rootView, id);
      if (problemsWithPurchase == null) {
        break missingId;
      }

      id = R.id.problemsWithReturn;
      AppCompatTextView problemsWithReturn = ViewBindings.findChildViewById(rootView, id);
      if (problemsWithReturn == null) {
        break missingId;
      }

      // Every check passed; the root is cast only now, throwing ClassCastException if it is not a
      // LinearLayoutCompat.
      return new LayoutSupportOptionsBinding((LinearLayoutCompat) rootView, errorInApp, otherErrors,
          problemsWithBonuses, problemsWithPurchase, problemsWithReturn);
    }
    // For a tree that has errorInApp and otherErrors but lacks problemsWithBonuses, id is
    // R.id.problemsWithBonuses here, and the remaining two views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
