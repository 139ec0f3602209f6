/*
 * Gives typed access to a layout with a text view, a MaterialButton and the ConstraintLayout root.
 * inflate builds the tree and calls bind, which finds both children by id and casts the root. The
 * result is a fully populated binding, or a NullPointerException naming the first missing id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class LayoutBluetoothPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final MaterialButton getBluetoothPermissions;

  @NonNull
  public final ConstraintLayout getBluetoothPermissionsLayout;

  /**
   * Reached only through bind, after both lookups succeeded. getBluetoothPermissionsLayout and
   * rootView are the same root object.
   */
  private LayoutBluetoothPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView,
      @NonNull MaterialButton getBluetoothPermissions,
      @NonNull ConstraintLayout getBluetoothPermissionsLayout) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.getBluetoothPermissions = getBluetoothPermissions;
    this.getBluetoothPermissionsLayout = getBluetoothPermissionsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBluetoothPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBluetoothPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false yields layout params only. addView below
    // attaches the root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bluetooth_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBluetoothPermissionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.getBluetoothPermissions;
      MaterialButton getBluetoothPermissions = ViewBindings.findChildViewById(rootView, id);
      if (getBluetoothPermissions == null) {
        break missingId;
      }

      // The root carries this id, and findChildViewById looks only below the root, so it is cast
      // instead. A root of another type throws ClassCastException.
      ConstraintLayout getBluetoothPermissionsLayout = (ConstraintLayout) rootView;

      return new LayoutBluetoothPermissionsBinding((ConstraintLayout) rootView, appCompatTextView,
          getBluetoothPermissions, getBluetoothPermissionsLayout);
    }
    // If appCompatTextView is absent, the button is never searched, and the message names
    // appCompatTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
