/*
 * Binds the fragment_not_available_products_bottomsheet layout: a FrameLayout root holding a
 * MaterialButton, two TextViews and a RecyclerView. inflate turns the layout into views and passes
 * the root to bind. bind finds the four children and either returns the binding or throws, naming
 * the first missing id. The root is reachable only through getRoot(); there is no separate root
 * field.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentNotAvailableProductsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton notAvailableProductsConfirm;

  @NonNull
  public final TextView notAvailableProductsDescription;

  @NonNull
  public final RecyclerView notAvailableProductsRecycler;

  @NonNull
  public final TextView notAvailableProductsTitle;

  private FragmentNotAvailableProductsBottomsheetBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton notAvailableProductsConfirm,
      @NonNull TextView notAvailableProductsDescription,
      @NonNull RecyclerView notAvailableProductsRecycler,
      @NonNull TextView notAvailableProductsTitle) {
    this.rootView = rootView;
    this.notAvailableProductsConfirm = notAvailableProductsConfirm;
    this.notAvailableProductsDescription = notAvailableProductsDescription;
    this.notAvailableProductsRecycler = notAvailableProductsRecycler;
    this.notAvailableProductsTitle = notAvailableProductsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotAvailableProductsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotAvailableProductsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs. The parent only
    // supplies layout params, and attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.fragment_not_available_products_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotAvailableProductsBottomsheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.notAvailableProductsConfirm;
      // Checks run in field order: if both the button and the recycler were absent, the error
      // would name notAvailableProductsConfirm because it is checked first.
      MaterialButton notAvailableProductsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableProductsConfirm == null) {
        break missingId;
      }

      id = R.id.notAvailableProductsDescription;
      TextView notAvailableProductsDescription = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableProductsDescription == null) {
        break missingId;
      }

      id = R.id.notAvailableProductsRecycler;
      // The two TextViews share a type, so only their ids keep description and title apart.
      // Swapped ids in the layout would bind them the wrong way round without any error.
      RecyclerView notAvailableProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableProductsRecycler == null) {
        break missingId;
      }

      id = R.id.notAvailableProductsTitle;
      TextView notAvailableProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableProductsTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes after every lookup, so a root of another type fails with
      // ClassCastException only once all children are present.
      return new FragmentNotAvailableProductsBottomsheetBinding((FrameLayout) rootView,
          notAvailableProductsConfirm, notAvailableProductsDescription,
          notAvailableProductsRecycler, notAvailableProductsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a binding
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
