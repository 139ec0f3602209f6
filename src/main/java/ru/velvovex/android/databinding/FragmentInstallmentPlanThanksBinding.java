/*
 * Binds the thanks screen's layout, whose root is a LinearLayoutCompat holding one required
 * button, well. Both inflate overloads end in bind, which either returns a binding with that
 * button set or throws naming its id.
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

import ru.velvovex.android.R;

public final class FragmentInstallmentPlanThanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton well;

  private FragmentInstallmentPlanThanksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton well) {
    this.rootView = rootView;
    this.well = well;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallmentPlanThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallmentPlanThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while attachment stays
    // explicit; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_installment_plan_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallmentPlanThanksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.well;
      MaterialButton well = ViewBindings.findChildViewById(rootView, id);
      if (well == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat here, so a root of any other type throws
      // ClassCastException even when well is present.
      return new FragmentInstallmentPlanThanksBinding((LinearLayoutCompat) rootView, well);
    }
    // Reached only when well is missing, since it is the sole lookup; the message then ends in
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
