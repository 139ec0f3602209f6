/*
 * Binds the item_profile_address layout, whose root is a LinearLayoutCompat, to a field for its
 * single TextView. inflate builds the tree, attaches it with addView only when asked, and calls
 * bind. bind finds the text view by id and throws a NullPointerException naming that id if the
 * view is absent.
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

import ru.velvovex.android.R;

public final class ItemProfileAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView; it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat addressCard;

  @NonNull
  public final TextView addressValue;

  private ItemProfileAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addressCard, @NonNull TextView addressValue) {
    this.rootView = rootView;
    this.addressCard = addressCard;
    this.addressValue = addressValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_profile_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileAddressBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first missing view so its id can be reported.
    LinearLayoutCompat addressCard = (LinearLayoutCompat) rootView;

    // Only addressValue can be missing, so the labelled block covers just that one lookup; the
    // cast above it never takes the error path.
    int id;
    missingId: {
      id = R.id.addressValue;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      // The root fills both rootView and addressCard.
      return new ItemProfileAddressBinding((LinearLayoutCompat) rootView, addressCard,
          addressValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
