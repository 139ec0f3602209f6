/*
 * Binds the two children of the fragment_delivery_address_search layout, a SearchView and a
 * RecyclerView, to typed final fields. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up both views by ID and throws, naming the first one absent, if either is
 * missing.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentDeliveryAddressSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView edSearchAddress;

  @NonNull
  public final RecyclerView rvAddresses;

  private FragmentDeliveryAddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView edSearchAddress, @NonNull RecyclerView rvAddresses) {
    this.rootView = rootView;
    this.edSearchAddress = edSearchAddress;
    this.rvAddresses = rvAddresses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so bind receives the layout root rather than the parent; the
    // addView below attaches on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressSearchBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out to the throw. If edSearchAddress is missing, rvAddresses
    // is never searched and the message names edSearchAddress.
    missingId: {
      id = R.id.edSearchAddress;
      SearchView edSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (edSearchAddress == null) {
        break missingId;
      }

      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      // Casts the root, so a layout root other than ConstraintLayout throws ClassCastException
      // here even when both lookups succeed.
      return new FragmentDeliveryAddressSearchBinding((ConstraintLayout) rootView, edSearchAddress,
          rvAddresses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
