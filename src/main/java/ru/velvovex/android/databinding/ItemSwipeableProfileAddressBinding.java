/*
 * Binds item_swipeable_profile_address: a SwipeRevealLayout root wrapping an embedded
 * profile-address layout, a delete image and a label. bind looks up addressDelete, reuses the root
 * as addressSwipeLayout, binds the embedded view through ItemProfileAddressBinding.bind, and then
 * finds the label. The first id it does not find ends binding with a NullPointerException naming
 * it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import ru.velvovex.android.R;

public final class ItemSwipeableProfileAddressBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final AppCompatImageView addressDelete;

  /**
   * Same object as getRoot, set by casting the root in bind.
   */
  @NonNull
  public final SwipeRevealLayout addressSwipeLayout;

  /**
   * Built by ItemProfileAddressBinding.bind from the view found under R.id.itemProfileAddress, not
   * looked up directly as a typed view.
   */
  @NonNull
  public final ItemProfileAddressBinding itemProfileAddress;

  @NonNull
  public final TextView labelAcceptDelete;

  private ItemSwipeableProfileAddressBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull AppCompatImageView addressDelete, @NonNull SwipeRevealLayout addressSwipeLayout,
      @NonNull ItemProfileAddressBinding itemProfileAddress,
      @NonNull TextView labelAcceptDelete) {
    this.rootView = rootView;
    this.addressDelete = addressDelete;
    this.addressSwipeLayout = addressSwipeLayout;
    this.itemProfileAddress = itemProfileAddress;
    this.labelAcceptDelete = labelAcceptDelete;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwipeableProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwipeableProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate, so the result is this layout's root; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_swipeable_profile_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwipeableProfileAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id left at that lookup's id.
    missingId: {
      id = R.id.addressDelete;
      AppCompatImageView addressDelete = ViewBindings.findChildViewById(rootView, id);
      if (addressDelete == null) {
        break missingId;
      }

      // The root is reused without a lookup. If it is not a SwipeRevealLayout, ClassCastException
      // is thrown here, after addressDelete is found but before itemProfileAddress is checked.
      SwipeRevealLayout addressSwipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.itemProfileAddress;
      // Found as a plain View; only its presence is checked before the nested bind.
      View itemProfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileAddress == null) {
        break missingId;
      }
      ItemProfileAddressBinding binding_itemProfileAddress = ItemProfileAddressBinding.bind(itemProfileAddress);

      id = R.id.labelAcceptDelete;
      TextView labelAcceptDelete = ViewBindings.findChildViewById(rootView, id);
      if (labelAcceptDelete == null) {
        break missingId;
      }

      // rootView is passed as both the root and addressSwipeLayout, so the two are the same
      // object.
      return new ItemSwipeableProfileAddressBinding((SwipeRevealLayout) rootView, addressDelete,
          addressSwipeLayout, binding_itemProfileAddress, labelAcceptDelete);
    }
    // Example: when addressDelete exists but itemProfileAddress does not, id holds
    // R.id.itemProfileAddress and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
