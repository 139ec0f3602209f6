/*
 * Binds the component_name_preorder layout: three text views and a MaterialButton are found by id
 * under a LinearLayoutCompat root and exposed as final public fields. inflate creates the tree and
 * then bind resolves the views, and bind can also be called alone on an existing tree. Lookups
 * stop at the first absent view with a NullPointerException, so no instance is built with a null
 * field.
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

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class ComponentNamePreorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView clientName;

  @NonNull
  public final AppCompatTextView descriptionClientName;

  @NonNull
  public final MaterialButton enterClientName;

  @NonNull
  public final AppCompatTextView toChangeName;

  private ComponentNamePreorderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView clientName, @NonNull AppCompatTextView descriptionClientName,
      @NonNull MaterialButton enterClientName, @NonNull AppCompatTextView toChangeName) {
    this.rootView = rootView;
    this.clientName = clientName;
    this.descriptionClientName = descriptionClientName;
    this.enterClientName = enterClientName;
    this.toChangeName = toChangeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNamePreorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented, unattached inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNamePreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards lets parent size the root through
    // its layout params without attaching it unless asked; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.component_name_preorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNamePreorderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clientName;
      AppCompatTextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.descriptionClientName;
      AppCompatTextView descriptionClientName = ViewBindings.findChildViewById(rootView, id);
      if (descriptionClientName == null) {
        break missingId;
      }

      id = R.id.enterClientName;
      // Typed as MaterialButton, so a view of another type under this id fails at this assignment
      // with ClassCastException rather than at the null check.
      MaterialButton enterClientName = ViewBindings.findChildViewById(rootView, id);
      if (enterClientName == null) {
        break missingId;
      }

      id = R.id.toChangeName;
      AppCompatTextView toChangeName = ViewBindings.findChildViewById(rootView, id);
      if (toChangeName == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; the root must be a LinearLayoutCompat or the
      // cast throws.
      return new ComponentNamePreorderBinding((LinearLayoutCompat) rootView, clientName,
          descriptionClientName, enterClientName, toChangeName);
    }
    // getResourceName turns the saved id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
