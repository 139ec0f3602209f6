/*
 * Connects the fragment_profile_addresses layout to typed fields. inflate builds the view tree,
 * may attach it to a parent, and then hands the root to bind. bind resolves each required child by
 * ID and only then calls the private constructor. A missing child aborts bind with a
 * NullPointerException naming its ID, so every instance has all of its fields filled. The loading
 * indicator is an included layout wrapped in its own binding, and the root also serves as
 * profileAddressesLayout.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * Класс для генерации ViewBinding из layout файла разметки
 */
public final class FragmentProfileAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addAddress;

  @NonNull
  public final LinearLayoutCompat layoutNoAddresses;

  @NonNull
  public final DefaultToolbar profileAddressesAppbar;

  @NonNull
  public final ConstraintLayout profileAddressesLayout;

  @NonNull
  public final LoadingIndicatorAllScreenBinding profileAddressesLoadingIndicator;

  @NonNull
  public final RecyclerView profileAddressesRecycler;

  private FragmentProfileAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addAddress, @NonNull LinearLayoutCompat layoutNoAddresses,
      @NonNull DefaultToolbar profileAddressesAppbar,
      @NonNull ConstraintLayout profileAddressesLayout,
      @NonNull LoadingIndicatorAllScreenBinding profileAddressesLoadingIndicator,
      @NonNull RecyclerView profileAddressesRecycler) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.layoutNoAddresses = layoutNoAddresses;
    this.profileAddressesAppbar = profileAddressesAppbar;
    this.profileAddressesLayout = profileAddressesLayout;
    this.profileAddressesLoadingIndicator = profileAddressesLoadingIndicator;
    this.profileAddressesRecycler = profileAddressesRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when attaching is wanted, so parent only
    // supplies layout params; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAddressesBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, and a null result breaks out of this labeled block with it
    // still set; if addAddress is found but layoutNoAddresses is not, the message names
    // layoutNoAddresses.
    missingId: {
      id = R.id.addAddress;
      MaterialButton addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.layoutNoAddresses;
      LinearLayoutCompat layoutNoAddresses = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAddresses == null) {
        break missingId;
      }

      id = R.id.profileAddressesAppbar;
      DefaultToolbar profileAddressesAppbar = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressesAppbar == null) {
        break missingId;
      }

      // This is the same object as rootView; the cast runs here, before the later lookups, so a
      // root of another type fails first with ClassCastException.
      ConstraintLayout profileAddressesLayout = (ConstraintLayout) rootView;

      id = R.id.profileAddressesLoadingIndicator;
      View profileAddressesLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressesLoadingIndicator == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and may throw for a view missing inside
      // it.
      LoadingIndicatorAllScreenBinding binding_profileAddressesLoadingIndicator = LoadingIndicatorAllScreenBinding.bind(profileAddressesLoadingIndicator);

      id = R.id.profileAddressesRecycler;
      RecyclerView profileAddressesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressesRecycler == null) {
        break missingId;
      }

      return new FragmentProfileAddressesBinding((ConstraintLayout) rootView, addAddress,
          layoutNoAddresses, profileAddressesAppbar, profileAddressesLayout,
          binding_profileAddressesLoadingIndicator, profileAddressesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
