/*
 * Binds a phone entry layout made of a country code field, a PhoneEditText for the number and a
 * hint text, placed directly inside a caller-supplied parent. Unlike the other bindings here, its
 * root is that parent itself, typed as a plain View. inflate requires a non-null parent and always
 * attaches to it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.PhoneEditText;

public final class LayoutEnterPhoneBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText edCountryCode;

  @NonNull
  public final PhoneEditText edPhoneNumber;

  @NonNull
  public final AppCompatTextView tvPhoneNumberHint;

  private LayoutEnterPhoneBinding(@NonNull View rootView,
      @NonNull AppCompatEditText edCountryCode, @NonNull PhoneEditText edPhoneNumber,
      @NonNull AppCompatTextView tvPhoneNumberHint) {
    this.rootView = rootView;
    this.edCountryCode = edCountryCode;
    this.edPhoneNumber = edPhoneNumber;
    this.tvPhoneNumberHint = tvPhoneNumberHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking variant exists, because the layout's content is added into parent rather
   * than built as a separate tree.
   */
  @NonNull
  public static LayoutEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so bind searches parent and the
    // binding's root becomes parent.
    inflater.inflate(R.layout.layout_enter_phone, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEnterPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edCountryCode;
      AppCompatEditText edCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (edCountryCode == null) {
        break missingId;
      }

      id = R.id.edPhoneNumber;
      PhoneEditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberHint;
      AppCompatTextView tvPhoneNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberHint == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View works as root as long as all three children are
      // found under it.
      return new LayoutEnterPhoneBinding(rootView, edCountryCode, edPhoneNumber, tvPhoneNumberHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
