/*
 * Binds the fragment_on_change_email layout: a LinearLayout root holding an AppCompatEditText, a
 * TextInputLayout and a MaterialButton. inflate builds the views and calls bind, which requires
 * all three children and throws, naming the first one missing.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;

public final class FragmentOnChangeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * email and emailInput are looked up under separate ids, so the edit text and the
   * TextInputLayout must each carry their own id in the layout.
   */
  @NonNull
  public final AppCompatEditText email;

  /**
   * Any view with the emailInput id is cast to TextInputLayout, and any other type throws
   * ClassCastException during bind.
   */
  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final MaterialButton toSave;

  private FragmentOnChangeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText email, @NonNull TextInputLayout emailInput,
      @NonNull MaterialButton toSave) {
    this.rootView = rootView;
    this.email = email;
    this.emailInput = emailInput;
    this.toSave = toSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_on_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnChangeEmailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.email;
      // The order email, emailInput, toSave decides which id the error names: with both email and
      // toSave absent, the message ends in id/email.
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.toSave;
      MaterialButton toSave = ViewBindings.findChildViewById(rootView, id);
      if (toSave == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all three lookups, so a root of another type fails only
      // when every child exists.
      return new FragmentOnChangeEmailBinding((LinearLayout) rootView, email, emailInput, toSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through break. The exception replaces a return, so no binding with a missing
    // view can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
