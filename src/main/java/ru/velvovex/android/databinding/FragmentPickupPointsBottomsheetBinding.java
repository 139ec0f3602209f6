/*
 * Binds the pickup points bottom sheet layout, exposing a divider, a list, a search field, a
 * search icon and the root ConstraintLayout under a second name. Both inflate paths end in bind.
 * bind looks up each id in order, takes the root directly, and either builds the binding or throws
 * with the first missing view's resource name. The binding only holds references; list setup and
 * search handling are left to callers.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

/**
 * A view binding for the fragment_pickup_points_bottomsheet layout.
 */
public final class FragmentPickupPointsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind checks only that a view with this id exists, not which widget
   * class it is.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView pickupPointsBottomSheetRecycler;

  /**
   * The root view of the layout
   */
  @NonNull
  public final ConstraintLayout pickupPointsBottomSheetRoot;

  @NonNull
  public final AppCompatEditText pickupPointsBottomSheetSearchField;

  @NonNull
  public final AppCompatImageView pickupPointsBottomSheetSearchIcon;

  /**
   * Called only by bind once all lookups have succeeded, so every argument is non-null.
   */
  private FragmentPickupPointsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RecyclerView pickupPointsBottomSheetRecycler,
      @NonNull ConstraintLayout pickupPointsBottomSheetRoot,
      @NonNull AppCompatEditText pickupPointsBottomSheetSearchField,
      @NonNull AppCompatImageView pickupPointsBottomSheetSearchIcon) {
    this.rootView = rootView;
    this.divider = divider;
    this.pickupPointsBottomSheetRecycler = pickupPointsBottomSheetRecycler;
    this.pickupPointsBottomSheetRoot = pickupPointsBottomSheetRoot;
    this.pickupPointsBottomSheetSearchField = pickupPointsBottomSheetSearchField;
    this.pickupPointsBottomSheetSearchIcon = pickupPointsBottomSheetSearchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentPickupPointsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupPointsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off returns this layout's root even when a parent is given, so bind
    // always receives the sheet's own root.
    View root = inflater.inflate(R.layout.fragment_pickup_points_bottomsheet, parent, false);
    // Requires a non-null parent here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupPointsBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // A failed lookup jumps past the return to the error code, leaving id as the view that was not
    // found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pickupPointsBottomSheetRecycler;
      RecyclerView pickupPointsBottomSheetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointsBottomSheetRecycler == null) {
        break missingId;
      }

      // The root cannot be found by id through the lookups, which search only below it, so it is
      // cast directly; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout pickupPointsBottomSheetRoot = (ConstraintLayout) rootView;

      id = R.id.pickupPointsBottomSheetSearchField;
      AppCompatEditText pickupPointsBottomSheetSearchField = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointsBottomSheetSearchField == null) {
        break missingId;
      }

      id = R.id.pickupPointsBottomSheetSearchIcon;
      AppCompatImageView pickupPointsBottomSheetSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointsBottomSheetSearchIcon == null) {
        break missingId;
      }

      // The same root object fills both rootView and pickupPointsBottomSheetRoot, so either
      // reference reaches the same view.
      return new FragmentPickupPointsBottomsheetBinding((ConstraintLayout) rootView, divider,
          pickupPointsBottomSheetRecycler, pickupPointsBottomSheetRoot,
          pickupPointsBottomSheetSearchField, pickupPointsBottomSheetSearchIcon);
    }
    // For example, if the search icon is missing, the first three lookups succeed, id is
    // R.id.pickupPointsBottomSheetSearchIcon, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
