/*
 * Gives typed access to the views of the payment schedule bottom sheet. `inflate` builds the view
 * tree and passes its root to `bind`. `bind` looks up a title text, a linear container and eight
 * schedule text views by id, then stores them in final fields. A binding object is only built when
 * every one of those views is found; otherwise `bind` throws before the constructor runs.
 * `getRoot()` and the public `root` field hold the same `ConstraintLayout` that was handed to
 * `bind`.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutPaymentScheduleBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat10;

  @NonNull
  public final TextView paymentScheduleTv1;

  @NonNull
  public final TextView paymentScheduleTv2;

  @NonNull
  public final TextView paymentScheduleTv3;

  @NonNull
  public final TextView paymentScheduleTv4;

  @NonNull
  public final TextView paymentScheduleTv5;

  @NonNull
  public final TextView paymentScheduleTv6;

  @NonNull
  public final TextView paymentScheduleTv7;

  @NonNull
  public final TextView paymentScheduleTv8;

  /**
   * Holds the very object stored in `rootView`, obtained by casting the root rather than by an id
   * lookup, so `root` and `getRoot()` can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout root;

  private LayoutPaymentScheduleBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView5,
      @NonNull LinearLayoutCompat linearLayoutCompat10, @NonNull TextView paymentScheduleTv1,
      @NonNull TextView paymentScheduleTv2, @NonNull TextView paymentScheduleTv3,
      @NonNull TextView paymentScheduleTv4, @NonNull TextView paymentScheduleTv5,
      @NonNull TextView paymentScheduleTv6, @NonNull TextView paymentScheduleTv7,
      @NonNull TextView paymentScheduleTv8, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.appCompatTextView5 = appCompatTextView5;
    this.linearLayoutCompat10 = linearLayoutCompat10;
    this.paymentScheduleTv1 = paymentScheduleTv1;
    this.paymentScheduleTv2 = paymentScheduleTv2;
    this.paymentScheduleTv3 = paymentScheduleTv3;
    this.paymentScheduleTv4 = paymentScheduleTv4;
    this.paymentScheduleTv5 = paymentScheduleTv5;
    this.paymentScheduleTv6 = paymentScheduleTv6;
    this.paymentScheduleTv7 = paymentScheduleTv7;
    this.paymentScheduleTv8 = paymentScheduleTv8;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, so the root's
    // own `layout_*` attributes are not applied until some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that `inflate` returns the layout's own root instead of
    // `parent`, which is what `bind` needs. Passing `parent` still lets the inflater build
    // matching layout params for the root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_payment_schedule_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null `parent` whenever `attachToParent` is true, because it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentScheduleBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves `id` naming
    // the absent view. Lookups run in this fixed order and stop at the first gap: if
    // `paymentScheduleTv3` is absent, `Tv4` through `Tv8` are never searched.
    missingId: {
      id = R.id.appCompatTextView5;
      // `findChildViewById` searches beneath `rootView` rather than matching `rootView` itself. It
      // returns null when no view has the id. A view with the id but of another class fails with
      // `ClassCastException` at this assignment.
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat10;
      LinearLayoutCompat linearLayoutCompat10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat10 == null) {
        break missingId;
      }

      id = R.id.paymentScheduleTv1;
      TextView paymentScheduleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleTv1 == null) {
        break missingId;
      }

      id = R.id.paymentScheduleTv2;
      TextView paymentScheduleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleTv2 == null) {
        break missingId;
      }

      id = R.id.paymentScheduleTv3;
      TextView paymentScheduleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleTv3 == null) {
        break missingId;
      }

      id = R.id.paymentScheduleTv4;
      TextView paymentScheduleTv4 = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleTv4 == null) {
        break missingId;
      }

      id = R.id.paymentScheduleTv5;
      TextView paymentScheduleTv5 = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleTv5 == null) {
        break missingId;
      }

      id = R.id.paymentScheduleTv6;
      TextView paymentScheduleTv6 = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleTv6 == null) {
        break missingId;
      }

      id = R.id.paymentScheduleTv7;
      TextView paymentScheduleTv7 = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleTv7 == null) {
        break missingId;
      }

      id = R.id.paymentScheduleTv8;
      TextView paymentScheduleTv8 = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleTv8 == null) {
        break missingId;
      }

      // The root needs no id. It is cast directly, so a layout whose root is not a
      // `ConstraintLayout` throws `ClassCastException` here instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LayoutPaymentScheduleBottomSheetBinding((ConstraintLayout) rootView,
          appCompatTextView5, linearLayoutCompat10, paymentScheduleTv1, paymentScheduleTv2,
          paymentScheduleTv3, paymentScheduleTv4, paymentScheduleTv5, paymentScheduleTv6,
          paymentScheduleTv7, paymentScheduleTv8, root);
    }
    // Reached only through a break. `getResourceName` gives a `package:id/entry` name, so an
    // absent fifth schedule text yields a message ending in `id/paymentScheduleTv5`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
