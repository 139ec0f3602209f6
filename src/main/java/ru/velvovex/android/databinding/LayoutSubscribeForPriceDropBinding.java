/*
 * Binds the layout_subscribe_for_price_drop layout to its email input, its text input layout and
 * its subscribe button. inflate loads the layout and forwards to bind, which resolves the three
 * children in that order and throws on the first missing one before building the binding.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;

public final class LayoutSubscribeForPriceDropBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout tilFlat;

  @NonNull
  public final MaterialButton toSubscribe;

  private LayoutSubscribeForPriceDropBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText email, @NonNull TextInputLayout tilFlat,
      @NonNull MaterialButton toSubscribe) {
    this.rootView = rootView;
    this.email = email;
    this.tilFlat = tilFlat;
    this.toSubscribe = toSubscribe;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscribeForPriceDropBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscribeForPriceDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done by hand below, so true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_subscribe_for_price_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscribeForPriceDropBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order email, tilFlat, toSubscribe decides which id is reported if more than one view
      // is absent.
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.tilFlat;
      TextInputLayout tilFlat = ViewBindings.findChildViewById(rootView, id);
      if (tilFlat == null) {
        break missingId;
      }

      id = R.id.toSubscribe;
      MaterialButton toSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (toSubscribe == null) {
        break missingId;
      }

      // Reached only when all three children are found; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new LayoutSubscribeForPriceDropBinding((LinearLayoutCompat) rootView, email, tilFlat,
          toSubscribe);
    }
    // If only toSubscribe is missing, both earlier checks pass, id stays R.id.toSubscribe, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
