/*
 * Binds the edit-child layout: name and birthday fields, a gender radio group with two buttons, an
 * error text, and a full-screen loading overlay. The overlay is an included layout held as its own
 * nested binding rather than as a raw view. inflate produces the views and hands the root to bind.
 * bind resolves each child in a fixed order, binds the overlay through
 * LoadingIndicatorAllScreenBinding.bind, and only then calls the private constructor. The first
 * missing child ends binding with a NullPointerException naming that resource. getRoot returns the
 * top ConstraintLayout, shared with editChildLayout.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;

public final class FragmentEditChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in editChildLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addChild;

  @NonNull
  public final RadioButton boy;

  @NonNull
  public final TextInputEditText edEditChildBirthday;

  @NonNull
  public final TextInputEditText edEditChildName;

  @NonNull
  public final ConstraintLayout editChildLayout;

  /**
   * Holds a child binding for the included overlay, built in bind from the view found under
   * editChildLoadingScreen. Code reaches the overlay's own views through this object.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding editChildLoadingScreen;

  @NonNull
  public final RadioGroup gender;

  @NonNull
  public final RadioButton girl;

  @NonNull
  public final AppCompatTextView sexErr;

  @NonNull
  public final LinearLayoutCompat sexLayout;

  @NonNull
  public final TextInputLayout tilEditChildBirthday;

  @NonNull
  public final TextInputLayout tilEditChildName;

  /**
   * Reached only from bind, once every view and the nested binding exist.
   */
  private FragmentEditChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addChild, @NonNull RadioButton boy,
      @NonNull TextInputEditText edEditChildBirthday, @NonNull TextInputEditText edEditChildName,
      @NonNull ConstraintLayout editChildLayout,
      @NonNull LoadingIndicatorAllScreenBinding editChildLoadingScreen, @NonNull RadioGroup gender,
      @NonNull RadioButton girl, @NonNull AppCompatTextView sexErr,
      @NonNull LinearLayoutCompat sexLayout, @NonNull TextInputLayout tilEditChildBirthday,
      @NonNull TextInputLayout tilEditChildName) {
    this.rootView = rootView;
    this.addChild = addChild;
    this.boy = boy;
    this.edEditChildBirthday = edEditChildBirthday;
    this.edEditChildName = edEditChildName;
    this.editChildLayout = editChildLayout;
    this.editChildLoadingScreen = editChildLoadingScreen;
    this.gender = gender;
    this.girl = girl;
    this.sexErr = sexErr;
    this.sexLayout = sexLayout;
    this.tilEditChildBirthday = tilEditChildBirthday;
    this.tilEditChildName = tilEditChildName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root needed by bind. Attaching to the
    // parent, if requested, is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_edit_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditChildBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the failure path after it still sees the last id tried.
    int id;
    missingId: {
      // Every lookup assigns id before searching, so a break leaves id on the view that was
      // missing.
      id = R.id.addChild;
      MaterialButton addChild = ViewBindings.findChildViewById(rootView, id);
      if (addChild == null) {
        break missingId;
      }

      id = R.id.boy;
      RadioButton boy = ViewBindings.findChildViewById(rootView, id);
      if (boy == null) {
        break missingId;
      }

      id = R.id.edEditChildBirthday;
      TextInputEditText edEditChildBirthday = ViewBindings.findChildViewById(rootView, id);
      if (edEditChildBirthday == null) {
        break missingId;
      }

      id = R.id.edEditChildName;
      TextInputEditText edEditChildName = ViewBindings.findChildViewById(rootView, id);
      if (edEditChildName == null) {
        break missingId;
      }

      // Reuses the root by cast instead of a lookup, so it has no null check. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout editChildLayout = (ConstraintLayout) rootView;

      id = R.id.editChildLoadingScreen;
      // Looked up as a plain View because it is only an anchor for the nested binding created
      // next.
      View editChildLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (editChildLoadingScreen == null) {
        break missingId;
      }
      // This runs before gender, girl and the later views are checked, so the overlay is bound
      // even when one of them turns out to be missing.
      LoadingIndicatorAllScreenBinding binding_editChildLoadingScreen = LoadingIndicatorAllScreenBinding.bind(editChildLoadingScreen);

      id = R.id.gender;
      RadioGroup gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.girl;
      RadioButton girl = ViewBindings.findChildViewById(rootView, id);
      if (girl == null) {
        break missingId;
      }

      id = R.id.sexErr;
      AppCompatTextView sexErr = ViewBindings.findChildViewById(rootView, id);
      if (sexErr == null) {
        break missingId;
      }

      id = R.id.sexLayout;
      LinearLayoutCompat sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.tilEditChildBirthday;
      TextInputLayout tilEditChildBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tilEditChildBirthday == null) {
        break missingId;
      }

      id = R.id.tilEditChildName;
      TextInputLayout tilEditChildName = ViewBindings.findChildViewById(rootView, id);
      if (tilEditChildName == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and editChildLayout hold the same
      // object.
      return new FragmentEditChildBinding((ConstraintLayout) rootView, addChild, boy,
          edEditChildBirthday, edEditChildName, editChildLayout, binding_editChildLoadingScreen,
          gender, girl, sexErr, sexLayout, tilEditChildBirthday, tilEditChildName);
    }
    // For example, if every earlier lookup succeeds but sexErr is absent, id is R.id.sexErr.
    // getResourceName yields its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
