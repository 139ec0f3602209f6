/*
 * Binds the address selection screen's layout to typed fields: an address list, the address and
 * flat inputs with their wrapping views, a progress bar, a description and a confirm button. The
 * root is a LinearLayoutCompat. inflate builds R.layout.fragment_select_user_address and hands it
 * to bind, which finds eight children by id in a fixed order. If any is missing, bind throws a
 * NullPointerException naming the first absent one, so every field is non-null once constructed.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;

public final class FragmentSelectUserAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView addresses;

  @NonNull
  public final MaterialButton confirmAddress;

  @NonNull
  public final TextInputLayout hintPostFlat;

  @NonNull
  public final EditText postAddress;

  @NonNull
  public final EditText postFlat;

  /**
   * A LinearLayoutCompat found by id among the root's descendants, separate from rootView even
   * though it has the same type.
   */
  @NonNull
  public final LinearLayoutCompat postLayout;

  @NonNull
  public final ProgressBar progressCheckAddress;

  @NonNull
  public final AppCompatTextView userAddressDescription;

  private FragmentSelectUserAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView addresses, @NonNull MaterialButton confirmAddress,
      @NonNull TextInputLayout hintPostFlat, @NonNull EditText postAddress,
      @NonNull EditText postFlat, @NonNull LinearLayoutCompat postLayout,
      @NonNull ProgressBar progressCheckAddress,
      @NonNull AppCompatTextView userAddressDescription) {
    this.rootView = rootView;
    this.addresses = addresses;
    this.confirmAddress = confirmAddress;
    this.hintPostFlat = hintPostFlat;
    this.postAddress = postAddress;
    this.postFlat = postFlat;
    this.postLayout = postLayout;
    this.progressCheckAddress = progressCheckAddress;
    this.userAddressDescription = userAddressDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. It is attached below when asked, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectUserAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null, so checks stop at the first gap. For example,
    // if the address list and the confirm button are both present but hintPostFlat is absent, the
    // exception names R.id.hintPostFlat and the lookups after it never run.
    missingId: {
      id = R.id.addresses;
      RecyclerView addresses = ViewBindings.findChildViewById(rootView, id);
      if (addresses == null) {
        break missingId;
      }

      id = R.id.confirmAddress;
      MaterialButton confirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddress == null) {
        break missingId;
      }

      id = R.id.hintPostFlat;
      TextInputLayout hintPostFlat = ViewBindings.findChildViewById(rootView, id);
      if (hintPostFlat == null) {
        break missingId;
      }

      id = R.id.postAddress;
      EditText postAddress = ViewBindings.findChildViewById(rootView, id);
      if (postAddress == null) {
        break missingId;
      }

      id = R.id.postFlat;
      EditText postFlat = ViewBindings.findChildViewById(rootView, id);
      if (postFlat == null) {
        break missingId;
      }

      id = R.id.postLayout;
      // Declared as LinearLayoutCompat, so the view with this id must be that type or a subclass.
      LinearLayoutCompat postLayout = ViewBindings.findChildViewById(rootView, id);
      if (postLayout == null) {
        break missingId;
      }

      id = R.id.progressCheckAddress;
      ProgressBar progressCheckAddress = ViewBindings.findChildViewById(rootView, id);
      if (progressCheckAddress == null) {
        break missingId;
      }

      id = R.id.userAddressDescription;
      AppCompatTextView userAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (userAddressDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; another root type throws ClassCastException.
      return new FragmentSelectUserAddressBinding((LinearLayoutCompat) rootView, addresses,
          confirmAddress, hintPostFlat, postAddress, postFlat, postLayout, progressCheckAddress,
          userAddressDescription);
    }
    // Only reachable through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
