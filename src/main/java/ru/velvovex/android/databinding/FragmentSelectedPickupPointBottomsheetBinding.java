/*
 * Binds the chosen pickup point sheet's layout to typed fields under a FrameLayout root: a pickup
 * point view, a confirm button and an item list. inflate builds
 * R.layout.fragment_selected_pickup_point_bottomsheet and defers to bind. bind casts the root,
 * then finds the three children by id. If one is missing, bind throws a NullPointerException
 * naming it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.pickup_point.PickupPointComponent;

public final class FragmentSelectedPickupPointBottomsheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same instance as rootView, published as a public field of the root type.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final PickupPointComponent selectedPickupPointComponent;

  @NonNull
  public final MaterialButton selectedPickupPointConfirm;

  @NonNull
  public final RecyclerView selectedPickupPointItemRecycler;

  private FragmentSelectedPickupPointBottomsheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root, @NonNull PickupPointComponent selectedPickupPointComponent,
      @NonNull MaterialButton selectedPickupPointConfirm,
      @NonNull RecyclerView selectedPickupPointItemRecycler) {
    this.rootView = rootView;
    this.root = root;
    this.selectedPickupPointComponent = selectedPickupPointComponent;
    this.selectedPickupPointConfirm = selectedPickupPointConfirm;
    this.selectedPickupPointItemRecycler = selectedPickupPointItemRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedPickupPointBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedPickupPointBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The root is attached below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selected_pickup_point_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedPickupPointBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup. If the root is not a FrameLayout, ClassCastException is thrown
      // instead of the missing-id error.
      FrameLayout root = (FrameLayout) rootView;

      // The three children are checked in this order, and the first null one is reported.
      id = R.id.selectedPickupPointComponent;
      // The custom component must be found by this id and be of the declared type, or the
      // assignment fails.
      PickupPointComponent selectedPickupPointComponent = ViewBindings.findChildViewById(rootView, id);
      if (selectedPickupPointComponent == null) {
        break missingId;
      }

      id = R.id.selectedPickupPointConfirm;
      MaterialButton selectedPickupPointConfirm = ViewBindings.findChildViewById(rootView, id);
      if (selectedPickupPointConfirm == null) {
        break missingId;
      }

      id = R.id.selectedPickupPointItemRecycler;
      RecyclerView selectedPickupPointItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectedPickupPointItemRecycler == null) {
        break missingId;
      }

      // The root cast is repeated for the private field, so both fields refer to the same view.
      return new FragmentSelectedPickupPointBottomsheetBinding((FrameLayout) rootView, root,
          selectedPickupPointComponent, selectedPickupPointConfirm,
          selectedPickupPointItemRecycler);
    }
    // Turns the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
