/*
 * Wraps the even side-shelf layout in an object that holds a typed, final reference to each of its
 * id-tagged child views, so callers can reach them without repeated lookups. Both inflate
 * overloads end in bind. The layout is inflated unattached, added to the parent only on request,
 * then passed to bind. bind looks up every required view in a fixed order and calls the private
 * constructor only when all of them were found; otherwise it throws a NullPointerException naming
 * the first missing id. The root view must itself be a ConstraintLayout, because bind casts it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.screens.product.detail.address_storage.address_storage_component.ShelfLevelComponent;

public final class ComponentAddressStorageEvenSideShelfBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the very view reference handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight Guideline fields are invisible ConstraintLayout helpers; keeping them lets callers
   * move a guideline at run time, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineShelfNumberDown;

  @NonNull
  public final Guideline guidelineShelfNumberLeft;

  @NonNull
  public final Guideline guidelineShelfNumberRight;

  @NonNull
  public final Guideline guidelineShelfNumberTop;

  @NonNull
  public final Guideline guidelineSideShelfDown;

  @NonNull
  public final Guideline guidelineSideShelfLeft;

  @NonNull
  public final Guideline guidelineSideShelfRight;

  @NonNull
  public final Guideline guidelineSideShelfTop;

  @NonNull
  public final LinearLayoutCompat layoutSideShelvingNumbers;

  @NonNull
  public final ConstraintLayout mainShelf;

  @NonNull
  public final AppCompatImageView sideShelving;

  /**
   * Both ShelfLevelComponent fields come from a generic lookup, so a view of another class under
   * the same id fails with ClassCastException inside bind rather than yielding null.
   */
  @NonNull
  public final ShelfLevelComponent sideShelvingNumber;

  @NonNull
  public final ShelfLevelComponent sideShelvingOppositeNumber;

  /**
   * The only caller is bind, which reaches this constructor only after every lookup returned a
   * view, so no field is ever null.
   */
  private ComponentAddressStorageEvenSideShelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineShelfNumberDown, @NonNull Guideline guidelineShelfNumberLeft,
      @NonNull Guideline guidelineShelfNumberRight, @NonNull Guideline guidelineShelfNumberTop,
      @NonNull Guideline guidelineSideShelfDown, @NonNull Guideline guidelineSideShelfLeft,
      @NonNull Guideline guidelineSideShelfRight, @NonNull Guideline guidelineSideShelfTop,
      @NonNull LinearLayoutCompat layoutSideShelvingNumbers,
      @NonNull ConstraintLayout mainShelf, @NonNull AppCompatImageView sideShelving,
      @NonNull ShelfLevelComponent sideShelvingNumber,
      @NonNull ShelfLevelComponent sideShelvingOppositeNumber) {
    this.rootView = rootView;
    this.guidelineShelfNumberDown = guidelineShelfNumberDown;
    this.guidelineShelfNumberLeft = guidelineShelfNumberLeft;
    this.guidelineShelfNumberRight = guidelineShelfNumberRight;
    this.guidelineShelfNumberTop = guidelineShelfNumberTop;
    this.guidelineSideShelfDown = guidelineSideShelfDown;
    this.guidelineSideShelfLeft = guidelineSideShelfLeft;
    this.guidelineSideShelfRight = guidelineSideShelfRight;
    this.guidelineSideShelfTop = guidelineSideShelfTop;
    this.layoutSideShelvingNumbers = layoutSideShelvingNumbers;
    this.mainShelf = mainShelf;
    this.sideShelving = sideShelving;
    this.sideShelvingNumber = sideShelvingNumber;
    this.sideShelvingOppositeNumber = sideShelvingOppositeNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have no parent to be resolved against, so
   * they are not turned into layout params.
   */
  @NonNull
  public static ComponentAddressStorageEvenSideShelfBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAddressStorageEvenSideShelfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params here, and
    // attaching is done below so bind receives the same root either way.
    View root = inflater.inflate(R.layout.component_address_storage_even_side_shelf, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the children of rootView and their subtrees but never rootView itself. If
   * rootView is not a ViewGroup, every lookup returns null and control goes straight to the throw.
   */
  @NonNull
  public static ComponentAddressStorageEvenSideShelfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in the string order of their names, so when several are missing the
      // message names the earliest: with guidelineShelfNumberLeft and sideShelving both absent,
      // the block breaks at guidelineShelfNumberLeft.
      id = R.id.guidelineShelfNumberDown;
      Guideline guidelineShelfNumberDown = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShelfNumberDown == null) {
        break missingId;
      }

      id = R.id.guidelineShelfNumberLeft;
      Guideline guidelineShelfNumberLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShelfNumberLeft == null) {
        break missingId;
      }

      id = R.id.guidelineShelfNumberRight;
      Guideline guidelineShelfNumberRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShelfNumberRight == null) {
        break missingId;
      }

      id = R.id.guidelineShelfNumberTop;
      Guideline guidelineShelfNumberTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShelfNumberTop == null) {
        break missingId;
      }

      id = R.id.guidelineSideShelfDown;
      Guideline guidelineSideShelfDown = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSideShelfDown == null) {
        break missingId;
      }

      id = R.id.guidelineSideShelfLeft;
      Guideline guidelineSideShelfLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSideShelfLeft == null) {
        break missingId;
      }

      id = R.id.guidelineSideShelfRight;
      Guideline guidelineSideShelfRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSideShelfRight == null) {
        break missingId;
      }

      id = R.id.guidelineSideShelfTop;
      Guideline guidelineSideShelfTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSideShelfTop == null) {
        break missingId;
      }

      id = R.id.layoutSideShelvingNumbers;
      LinearLayoutCompat layoutSideShelvingNumbers = ViewBindings.findChildViewById(rootView, id);
      if (layoutSideShelvingNumbers == null) {
        break missingId;
      }

      id = R.id.mainShelf;
      ConstraintLayout mainShelf = ViewBindings.findChildViewById(rootView, id);
      if (mainShelf == null) {
        break missingId;
      }

      id = R.id.sideShelving;
      AppCompatImageView sideShelving = ViewBindings.findChildViewById(rootView, id);
      if (sideShelving == null) {
        break missingId;
      }

      id = R.id.sideShelvingNumber;
      ShelfLevelComponent sideShelvingNumber = ViewBindings.findChildViewById(rootView, id);
      if (sideShelvingNumber == null) {
        break missingId;
      }

      id = R.id.sideShelvingOppositeNumber;
      ShelfLevelComponent sideShelvingOppositeNumber = ViewBindings.findChildViewById(rootView, id);
      if (sideShelvingOppositeNumber == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast still throws ClassCastException
      // if the layout's root is another ViewGroup type.
      return new ComponentAddressStorageEvenSideShelfBinding((ConstraintLayout) rootView,
          guidelineShelfNumberDown, guidelineShelfNumberLeft, guidelineShelfNumberRight,
          guidelineShelfNumberTop, guidelineSideShelfDown, guidelineSideShelfLeft,
          guidelineSideShelfRight, guidelineSideShelfTop, layoutSideShelvingNumbers, mainShelf,
          sideShelving, sideShelvingNumber, sideShelvingOppositeNumber);
    }
    // id still holds the failed lookup, and getResourceName expands it to the full
    // package:type/entry form, ending for example in id/mainShelf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
