/*
 * Wraps the component_alternative_text layout, whose root is a single AppCompatTextView, so the
 * root and orderPickupPointsTitle are the same view; inflate produces that view and passes it to
 * bind, which only casts it and builds the binding.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class ComponentAlternativeTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView orderPickupPointsTitle;

  private ComponentAlternativeTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView orderPickupPointsTitle) {
    this.rootView = rootView;
    this.orderPickupPointsTitle = orderPickupPointsTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAlternativeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller must add getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAlternativeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false; the view joins parent only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_alternative_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAlternativeTextBinding bind(@NonNull View rootView) {
    // A null would pass the cast below unnoticed, since casting null always succeeds, so it is
    // rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the title view.
    AppCompatTextView orderPickupPointsTitle = (AppCompatTextView) rootView;
    // The cast throws ClassCastException if rootView is not an AppCompatTextView.
    return new ComponentAlternativeTextBinding(orderPickupPointsTitle, orderPickupPointsTitle);
  }
}
