/*
 * Binds the prize list screen, whose tree holds a toolbar, a network state banner and a
 * RecyclerView. inflate builds the tree from fragment_prizes_list and passes it to bind. bind
 * checks the three ids in order and either returns a binding with all three views set or throws a
 * NullPointerException naming the first missing one.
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
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentPrizesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetworkStateBanner prizeCatalogBanner;

  @NonNull
  public final DefaultToolbar prizesToolbar;

  @NonNull
  public final RecyclerView rvPrizes;

  private FragmentPrizesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkStateBanner prizeCatalogBanner, @NonNull DefaultToolbar prizesToolbar,
      @NonNull RecyclerView rvPrizes) {
    this.rootView = rootView;
    this.prizeCatalogBanner = prizeCatalogBanner;
    this.prizesToolbar = prizesToolbar;
    this.rvPrizes = rvPrizes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrizesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrizesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but never attached by the inflater. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_prizes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrizesListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // A missing view breaks out to the throw after this block, so the binding is never built with
    // a null field.
    missingId: {
      id = R.id.prizeCatalogBanner;
      NetworkStateBanner prizeCatalogBanner = ViewBindings.findChildViewById(rootView, id);
      if (prizeCatalogBanner == null) {
        break missingId;
      }

      id = R.id.prizesToolbar;
      DefaultToolbar prizesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (prizesToolbar == null) {
        break missingId;
      }

      id = R.id.rvPrizes;
      RecyclerView rvPrizes = ViewBindings.findChildViewById(rootView, id);
      if (rvPrizes == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException only after all three lookups pass.
      return new FragmentPrizesListBinding((ConstraintLayout) rootView, prizeCatalogBanner,
          prizesToolbar, rvPrizes);
    }
    // id still holds the lookup that failed. For example, if only the list is absent, it is
    // R.id.rvPrizes, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
