/*
 * Binds the promo error layout, which holds one looked-up text view, getQrCode. inflate builds
 * R.layout.layout_promo_something_went_wrong and hands the root to bind. bind checks that
 * getQrCode exists and then builds the binding. The public root field and getRoot both return the
 * same LinearLayoutCompat.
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

public final class LayoutPromoSomethingWentWrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView getQrCode;

  /**
   * Same object as rootView, exposed as a field. bind takes it from the root itself, so it is
   * never looked up and can never be reported missing.
   */
  @NonNull
  public final LinearLayoutCompat root;

  private LayoutPromoSomethingWentWrongBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView getQrCode, @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.getQrCode = getQrCode;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_promo_something_went_wrong, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoSomethingWentWrongBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.getQrCode;
      // Null here, when no view below the root has the getQrCode id, is the only way this bind
      // reaches the exception.
      AppCompatTextView getQrCode = ViewBindings.findChildViewById(rootView, id);
      if (getQrCode == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, not the missing-view error.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new LayoutPromoSomethingWentWrongBinding((LinearLayoutCompat) rootView, getQrCode,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
