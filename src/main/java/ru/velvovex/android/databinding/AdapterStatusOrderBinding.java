/*
 * Binds the adapter_status_order layout, a ConstraintLayout root with three images and two text
 * views, into typed fields. Both inflate variants produce the tree and then call bind. bind checks
 * five ids in a fixed order and returns a binding that holds all of them, or throws a
 * NullPointerException naming the first id not found. Every field is final and set once in the
 * private constructor, so a binding stays tied to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterStatusOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView orderStatusBridge;

  @NonNull
  public final AppCompatImageView orderStatusBridgeForLogo;

  @NonNull
  public final AppCompatTextView orderStatusDateText;

  @NonNull
  public final AppCompatImageView orderStatusLogo;

  @NonNull
  public final AppCompatTextView orderStatusText;

  /**
   * Private, so instances come only from bind, after every view passed in has been checked for
   * null.
   */
  private AdapterStatusOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView orderStatusBridge,
      @NonNull AppCompatImageView orderStatusBridgeForLogo,
      @NonNull AppCompatTextView orderStatusDateText, @NonNull AppCompatImageView orderStatusLogo,
      @NonNull AppCompatTextView orderStatusText) {
    this.rootView = rootView;
    this.orderStatusBridge = orderStatusBridge;
    this.orderStatusBridgeForLogo = orderStatusBridgeForLogo;
    this.orderStatusDateText = orderStatusDateText;
    this.orderStatusLogo = orderStatusLogo;
    this.orderStatusText = orderStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatusOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatusOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_status_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatusOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order is orderStatusBridge, orderStatusBridgeForLogo, orderStatusDateText,
    // orderStatusLogo, orderStatusText. Each step sets id before its lookup, so the id that fails
    // is the one left in id.
    missingId: {
      id = R.id.orderStatusBridge;
      AppCompatImageView orderStatusBridge = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusBridge == null) {
        break missingId;
      }

      id = R.id.orderStatusBridgeForLogo;
      AppCompatImageView orderStatusBridgeForLogo = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusBridgeForLogo == null) {
        break missingId;
      }

      id = R.id.orderStatusDateText;
      AppCompatTextView orderStatusDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusDateText == null) {
        break missingId;
      }

      id = R.id.orderStatusLogo;
      AppCompatImageView orderStatusLogo = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLogo == null) {
        break missingId;
      }

      id = R.id.orderStatusText;
      AppCompatTextView orderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // instead of the missing-view error.
      return new AdapterStatusOrderBinding((ConstraintLayout) rootView, orderStatusBridge,
          orderStatusBridgeForLogo, orderStatusDateText, orderStatusLogo, orderStatusText);
    }
    // Example: if only orderStatusLogo is absent, the first three checks pass and id is set to
    // R.id.orderStatusLogo. The break then skips the constructor, and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
