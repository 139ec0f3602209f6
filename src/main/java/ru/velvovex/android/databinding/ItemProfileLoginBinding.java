/*
 * Gives typed access to the root and the seven child views of the item_profile_login layout.
 * Callers get an instance from one of the two inflate overloads or by handing an already inflated
 * view to bind. Every path ends in bind, which looks up each child by id and builds the object
 * only when all of them are found. Each field is final and set once, so an instance stays tied to
 * the view tree it was bound from.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class ItemProfileLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btLogin;

  @NonNull
  public final MaterialButton btLoginReg;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvLoginOtherPhone;

  @NonNull
  public final TextView tvLoginToProfile;

  @NonNull
  public final TextView tvLoginWithPhone;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ItemProfileLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btLogin, @NonNull MaterialButton btLoginReg,
      @NonNull TextView textView, @NonNull TextView tvLoginOtherPhone,
      @NonNull TextView tvLoginToProfile, @NonNull TextView tvLoginWithPhone,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btLoginReg = btLoginReg;
    this.textView = textView;
    this.tvLoginOtherPhone = tvLoginOtherPhone;
    this.tvLoginToProfile = tvLoginToProfile;
    this.tvLoginWithPhone = tvLoginWithPhone;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  /**
   * Returns the view passed to bind, cast to LinearLayoutCompat; with inflate this is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent and false, the root is neither attached nor given layout params from a
   * parent, so the caller must add it somewhere.
   */
  @NonNull
  public static ItemProfileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater can use parent only to build the root's
    // layout params, and the view comes back unattached.
    View root = inflater.inflate(R.layout.item_profile_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so only the first absent view is reported; for example, if
    // btLogin is found but btLoginReg is not, the message names btLoginReg even if later views are
    // also missing.
    missingId: {
      id = R.id.btLogin;
      MaterialButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.btLoginReg;
      MaterialButton btLoginReg = ViewBindings.findChildViewById(rootView, id);
      if (btLoginReg == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvLoginOtherPhone;
      TextView tvLoginOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOtherPhone == null) {
        break missingId;
      }

      id = R.id.tvLoginToProfile;
      TextView tvLoginToProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginToProfile == null) {
        break missingId;
      }

      id = R.id.tvLoginWithPhone;
      TextView tvLoginWithPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new ItemProfileLoginBinding((LinearLayoutCompat) rootView, btLogin, btLoginReg,
          textView, tvLoginOtherPhone, tvLoginToProfile, tvLoginWithPhone, tvPhoneNumber);
    }
    // This is reached only through a break, so id holds the missing view's id, and getResourceName
    // turns it into a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
