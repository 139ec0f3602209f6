/*
 * Binds the views of the fragment_points_bottomsheet layout: the points list, the search field,
 * and the layout around the field. bind looks up those three children in order and takes the root
 * itself as pickupPointsBottomSheetRoot. It throws a NullPointerException naming the first id it
 * cannot find. The inflate overloads build the tree and pass it to bind.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

/**
 * Holds the views of the points list sheet: the search field in its layout and the list.
 */
public final class FragmentPointsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pickupPointsBottomSheetRecycler;

  /**
   * The same object as rootView; the layout root carries this id.
   */
  @NonNull
  public final ConstraintLayout pickupPointsBottomSheetRoot;

  @NonNull
  public final AppCompatEditText pickupPointsBottomSheetSearchField;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  private FragmentPointsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pickupPointsBottomSheetRecycler,
      @NonNull ConstraintLayout pickupPointsBottomSheetRoot,
      @NonNull AppCompatEditText pickupPointsBottomSheetSearchField,
      @NonNull LinearLayoutCompat searchLayout) {
    this.rootView = rootView;
    this.pickupPointsBottomSheetRecycler = pickupPointsBottomSheetRecycler;
    this.pickupPointsBottomSheetRoot = pickupPointsBottomSheetRoot;
    this.pickupPointsBottomSheetSearchField = pickupPointsBottomSheetSearchField;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A given parent only supplies layout parameters, and
    // attachToParent true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_points_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in order; the first missing view breaks out of the block with its id still
    // in id.
    missingId: {
      id = R.id.pickupPointsBottomSheetRecycler;
      RecyclerView pickupPointsBottomSheetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointsBottomSheetRecycler == null) {
        break missingId;
      }

      // Taken from rootView by a cast between two lookups, because a search of the children would
      // not find the root itself. No id is set for this step, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout pickupPointsBottomSheetRoot = (ConstraintLayout) rootView;

      // The search field and the layout around it are separate required views; a layout missing
      // either one fails here or at the next lookup.
      id = R.id.pickupPointsBottomSheetSearchField;
      AppCompatEditText pickupPointsBottomSheetSearchField = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointsBottomSheetSearchField == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayoutCompat searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      return new FragmentPointsBottomsheetBinding((ConstraintLayout) rootView,
          pickupPointsBottomSheetRecycler, pickupPointsBottomSheetRoot,
          pickupPointsBottomSheetSearchField, searchLayout);
    }
    // id still holds the id from the lookup that broke, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
