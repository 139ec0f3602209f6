/*
 * Binds the edit-address layout, whose root is a LinearLayoutCompat, to a button, two text fields
 * with their input layouts, and a title. inflate creates the views and delegates to bind. bind
 * looks up all six children before the private constructor stores them. A missing child stops
 * binding with a NullPointerException naming its resource. Unlike the other bindings here, no
 * field aliases the root; it is reachable only via getRoot.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;

public final class FragmentEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton applyChanges;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etFlat;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilFlat;

  @NonNull
  public final AppCompatTextView titleAddressDialog;

  /**
   * Private; bind is the only caller, and it passes only views it has already null-checked.
   */
  private FragmentEditAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton applyChanges, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etFlat, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilFlat, @NonNull AppCompatTextView titleAddressDialog) {
    this.rootView = rootView;
    this.applyChanges = applyChanges;
    this.etAddress = etAddress;
    this.etFlat = etFlat;
    this.tilAddress = tilAddress;
    this.tilFlat = tilFlat;
    this.titleAddressDialog = titleAddressDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent.
    // Attaching, when asked, happens separately below.
    View root = inflater.inflate(R.layout.fragment_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddressBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the error path can name the failed lookup.
    int id;
    missingId: {
      // id is updated before each search; breaking out leaves it set to the view that was not
      // found.
      id = R.id.applyChanges;
      MaterialButton applyChanges = ViewBindings.findChildViewById(rootView, id);
      if (applyChanges == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etFlat;
      TextInputEditText etFlat = ViewBindings.findChildViewById(rootView, id);
      if (etFlat == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilFlat;
      TextInputLayout tilFlat = ViewBindings.findChildViewById(rootView, id);
      if (tilFlat == null) {
        break missingId;
      }

      id = R.id.titleAddressDialog;
      AppCompatTextView titleAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleAddressDialog == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, which throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new FragmentEditAddressBinding((LinearLayoutCompat) rootView, applyChanges, etAddress,
          etFlat, tilAddress, tilFlat, titleAddressDialog);
    }
    // For example, if applyChanges and etAddress are found but etFlat is missing, id is
    // R.id.etFlat. Its resource name is what the exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
