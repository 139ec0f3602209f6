/*
 * Binds the wheel-of-fortune result layout to typed fields for its five named children and its
 * root. inflate creates the tree and passes it to bind; bind checks each child in turn and only
 * builds an instance once all are found. If any child is missing, bind throws NullPointerException
 * naming the first absent ID.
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

public final class ComponentResultsOfWheelOfFortuneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView discontInformation;

  @NonNull
  public final AppCompatTextView discountName;

  @NonNull
  public final LinearLayoutCompat promocodeLayout;

  @NonNull
  public final LinearLayoutCompat shareDiscount;

  @NonNull
  public final AppCompatTextView youWinnerLabel;

  @NonNull
  public final LinearLayoutCompat youWinnerLayout;

  /**
   * Reached only from bind, after all five child lookups have returned non-null views.
   */
  private ComponentResultsOfWheelOfFortuneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView discontInformation, @NonNull AppCompatTextView discountName,
      @NonNull LinearLayoutCompat promocodeLayout, @NonNull LinearLayoutCompat shareDiscount,
      @NonNull AppCompatTextView youWinnerLabel, @NonNull LinearLayoutCompat youWinnerLayout) {
    this.rootView = rootView;
    this.discontInformation = discontInformation;
    this.discountName = discountName;
    this.promocodeLayout = promocodeLayout;
    this.shareDiscount = shareDiscount;
    this.youWinnerLabel = youWinnerLabel;
    this.youWinnerLayout = youWinnerLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentResultsOfWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentResultsOfWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done manually below, so bind always receives the layout's own
    // root even when a parent is passed.
    View root = inflater.inflate(R.layout.component_results_of_wheel_of_fortune, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentResultsOfWheelOfFortuneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in field order. The first null result leaves id at that view's ID and exits the
    // block to the error path after it.
    missingId: {
      id = R.id.discontInformation;
      AppCompatTextView discontInformation = ViewBindings.findChildViewById(rootView, id);
      if (discontInformation == null) {
        break missingId;
      }

      id = R.id.discountName;
      AppCompatTextView discountName = ViewBindings.findChildViewById(rootView, id);
      if (discountName == null) {
        break missingId;
      }

      id = R.id.promocodeLayout;
      LinearLayoutCompat promocodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promocodeLayout == null) {
        break missingId;
      }

      id = R.id.shareDiscount;
      LinearLayoutCompat shareDiscount = ViewBindings.findChildViewById(rootView, id);
      if (shareDiscount == null) {
        break missingId;
      }

      id = R.id.youWinnerLabel;
      AppCompatTextView youWinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (youWinnerLabel == null) {
        break missingId;
      }

      // The root itself serves as this view, so no lookup is needed. A root of another type fails
      // with ClassCastException rather than the missing-view message.
      LinearLayoutCompat youWinnerLayout = (LinearLayoutCompat) rootView;

      return new ComponentResultsOfWheelOfFortuneBinding((LinearLayoutCompat) rootView,
          discontInformation, discountName, promocodeLayout, shareDiscount, youWinnerLabel,
          youWinnerLayout);
    }
    // Turns the failed numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
