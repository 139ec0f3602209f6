/*
 * Maps the fragment_client_name_russian_post layout, whose root is a LinearLayoutCompat, to typed
 * fields for three name inputs, each an edit text paired with a TextInputLayout, plus a save
 * button. inflate creates the tree and delegates to bind, which looks up each required child by id
 * in a fixed order and builds the holder only if all of them are present. The first absent id ends
 * the lookups and is reported in a NullPointerException, so code that receives an instance can use
 * every field without null checks.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;

public final class FragmentClientNameRussianPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each edit text and its input layout are found separately by their own ids; bind does not check
   * that the edit text sits inside that layout.
   */
  @NonNull
  public final AppCompatEditText firstName;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final AppCompatEditText patronymic;

  @NonNull
  public final TextInputLayout patronymicInputLayout;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialButton saveClientName;

  private FragmentClientNameRussianPostBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText firstName, @NonNull TextInputLayout firstNameInputLayout,
      @NonNull AppCompatEditText lastName, @NonNull TextInputLayout lastNameInputLayout,
      @NonNull AppCompatEditText patronymic, @NonNull TextInputLayout patronymicInputLayout,
      @NonNull LinearLayoutCompat root, @NonNull MaterialButton saveClientName) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastName = lastName;
    this.lastNameInputLayout = lastNameInputLayout;
    this.patronymic = patronymic;
    this.patronymicInputLayout = patronymicInputLayout;
    this.root = root;
    this.saveClientName = saveClientName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientNameRussianPostBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientNameRussianPostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can produce fitting layout params; attaching,
    // when requested, is a separate addView, and the binding's root is the inflated layout either
    // way.
    View root = inflater.inflate(R.layout.fragment_client_name_russian_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientNameRussianPostBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in this order; for example, when lastName is missing, id is left at
    // R.id.lastName and the four later ids are never searched.
    missingId: {
      id = R.id.firstName;
      AppCompatEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.lastName;
      AppCompatEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.patronymic;
      AppCompatEditText patronymic = ViewBindings.findChildViewById(rootView, id);
      if (patronymic == null) {
        break missingId;
      }

      id = R.id.patronymicInputLayout;
      TextInputLayout patronymicInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (patronymicInputLayout == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayoutCompat; the cast happens before saveClientName is
      // looked up, so a wrong root type fails first, with ClassCastException.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.saveClientName;
      MaterialButton saveClientName = ViewBindings.findChildViewById(rootView, id);
      if (saveClientName == null) {
        break missingId;
      }

      return new FragmentClientNameRussianPostBinding((LinearLayoutCompat) rootView, firstName,
          firstNameInputLayout, lastName, lastNameInputLayout, patronymic, patronymicInputLayout,
          root, saveClientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
