/*
 * Binds the brands screen layout to its item list, network state banner and titled search toolbar
 * under a ConstraintLayout root. inflate reads R.layout.fragment_brands and hands the tree to
 * bind. bind looks up the three children in order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.TitledSearchToolbar;

public final class FragmentBrandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView brandsItems;

  @NonNull
  public final NetworkStateBanner brandsNetworkStateBanner;

  @NonNull
  public final TitledSearchToolbar searchBar;

  private FragmentBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brandsItems, @NonNull NetworkStateBanner brandsNetworkStateBanner,
      @NonNull TitledSearchToolbar searchBar) {
    this.rootView = rootView;
    this.brandsItems = brandsItems;
    this.brandsNetworkStateBanner = brandsNetworkStateBanner;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params. Attaching waits for addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the throw below can report which view was absent.
    int id;
    missingId: {
      id = R.id.brandsItems;
      RecyclerView brandsItems = ViewBindings.findChildViewById(rootView, id);
      if (brandsItems == null) {
        break missingId;
      }

      id = R.id.brandsNetworkStateBanner;
      NetworkStateBanner brandsNetworkStateBanner = ViewBindings.findChildViewById(rootView, id);
      if (brandsNetworkStateBanner == null) {
        break missingId;
      }

      id = R.id.searchBar;
      TitledSearchToolbar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The root is cast only here, after the three lookups, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentBrandsBinding((ConstraintLayout) rootView, brandsItems,
          brandsNetworkStateBanner, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
