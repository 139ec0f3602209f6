/*
 * Binds the wheel-of-fortune description layout, exposing its root LinearLayoutCompat and its
 * single descriptionOfAction text view, and throws with the missing id's name when that text view
 * is absent.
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

public final class FragmentAboutWheelOfFortuneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView descriptionOfAction;

  private FragmentAboutWheelOfFortuneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView descriptionOfAction) {
    this.rootView = rootView;
    this.descriptionOfAction = descriptionOfAction;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because the view is added by addView
   * after inflation and not by the inflater.
   */
  @NonNull
  public static FragmentAboutWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_wheel_of_fortune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutWheelOfFortuneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child: if no descendant has this id, control jumps past the return to
      // the exception below.
      id = R.id.descriptionOfAction;
      AppCompatTextView descriptionOfAction = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOfAction == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeded, so a wrong root type gives a
      // ClassCastException, not the missing-view error.
      return new FragmentAboutWheelOfFortuneBinding((LinearLayoutCompat) rootView,
          descriptionOfAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
