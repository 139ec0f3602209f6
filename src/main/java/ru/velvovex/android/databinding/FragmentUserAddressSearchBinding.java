/*
 * Binds the fragment_user_address_search layout. It exposes its four child views and its
 * ConstraintLayout root as final fields, so callers reach each view without repeated lookups. The
 * inflate methods load the layout and then hand the root to bind. Bind can also be called alone on
 * a tree inflated elsewhere. If any required child is absent, bind throws a NullPointerException
 * naming that ID.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentUserAddressSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionAddress;

  @NonNull
  public final SearchView edSearchAddress;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final AppCompatTextView titleAddress;

  private FragmentUserAddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionAddress, @NonNull SearchView edSearchAddress,
      @NonNull RecyclerView rvAddresses, @NonNull AppCompatTextView titleAddress) {
    this.rootView = rootView;
    this.descriptionAddress = descriptionAddress;
    this.edSearchAddress = edSearchAddress;
    this.rvAddresses = rvAddresses;
    this.titleAddress = titleAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout params and
    // the call returns the layout's own root rather than the parent. Attaching is done afterwards.
    View root = inflater.inflate(R.layout.fragment_user_address_search, parent, false);
    // Passing true with a null parent fails at addView, since only the false path tolerates a null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAddressSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break therefore leaves id holding the
    // first missing view, and the code after the block reports it.
    missingId: {
      id = R.id.descriptionAddress;
      AppCompatTextView descriptionAddress = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAddress == null) {
        break missingId;
      }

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

      id = R.id.titleAddress;
      AppCompatTextView titleAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddress == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other class throws ClassCastException
      // here instead of the missing-ID error.
      return new FragmentUserAddressSearchBinding((ConstraintLayout) rootView, descriptionAddress,
          edSearchAddress, rvAddresses, titleAddress);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
