/*
 * Binds the user-name entry layout: a LinearLayoutCompat root holding an editable name field, a
 * TextInputLayout named tilBirthday and an apply button. inflate builds
 * R.layout.layout_enter_user_name_stream and passes the root to bind. bind resolves the three
 * children in the order btnApply, tilBirthday, userName and throws for the first one absent.
 * Callers that already have the inflated view can call bind directly.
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

public final class LayoutEnterUserNameStreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * Typed as the TextInputLayout container rather than as an edit text.
   */
  @NonNull
  public final TextInputLayout tilBirthday;

  @NonNull
  public final AppCompatEditText userName;

  private LayoutEnterUserNameStreamBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnApply, @NonNull TextInputLayout tilBirthday,
      @NonNull AppCompatEditText userName) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.tilBirthday = tilBirthday;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterUserNameStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterUserNameStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params keeps the inflater from attaching. When attachToParent
    // is true the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_enter_user_name_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterUserNameStreamBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id at the view that was not found. For example, with btnApply present but
    // tilBirthday absent, the message names tilBirthday and userName is never looked up.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.tilBirthday;
      TextInputLayout tilBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tilBirthday == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast, so a root of another type throws ClassCastException here even after all
      // children were found.
      return new LayoutEnterUserNameStreamBinding((LinearLayoutCompat) rootView, btnApply,
          tilBirthday, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
