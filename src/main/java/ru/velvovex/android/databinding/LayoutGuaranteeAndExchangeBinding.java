/*
 * Binds the layout_guarantee_and_exchange layout, a NestedScrollView root holding one required
 * text view, so callers get mainText without a lookup of their own.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutGuaranteeAndExchangeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView mainText;

  private LayoutGuaranteeAndExchangeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView mainText) {
    this.rootView = rootView;
    this.mainText = mainText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuaranteeAndExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuaranteeAndExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The view is added to it afterwards when attachToParent
    // is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guarantee_and_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuaranteeAndExchangeBinding bind(@NonNull View rootView) {
    // With a single ID there is no labeled block: a missing mainText throws at once, named through
    // getResourceName.
    int id = R.id.mainText;
    AppCompatTextView mainText = ViewBindings.findChildViewById(rootView, id);
    if (mainText == null) {
      throw new NullPointerException("Missing required view with ID: "
      .concat(rootView.getResources().getResourceName(id)));
    }
    // The cast throws ClassCastException if the layout root is not a NestedScrollView.
    return new LayoutGuaranteeAndExchangeBinding((NestedScrollView) rootView, mainText);
  }
}
