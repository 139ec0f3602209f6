/*
 * Holds typed references to the views of the component_address_storage_uneven_side_shelf layout:
 * eight guidelines, a LinearLayoutCompat, an inner ConstraintLayout, an image view and two
 * ShelfLevelComponent views. An instance comes either from inflate, which inflates the layout and
 * passes its root to bind, or from calling bind on a root the caller already has. bind looks up
 * every view by id and fails on the first absent one. Only when all are found does it hand them to
 * the private constructor, so every field of a built instance is set and never reassigned.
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

public final class ComponentAddressStorageUnevenSideShelfBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type; getRoot
   * returns it without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final ShelfLevelComponent sideShelvingNumber;

  @NonNull
  public final ShelfLevelComponent sideShelvingOppositeNumber;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null here.
   */
  private ComponentAddressStorageUnevenSideShelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineShelfNumberDown, @NonNull Guideline guidelineShelfNumberLeft,
      @NonNull Guideline guidelineShelfNumberRight, @NonNull Guideline guidelineShelfNumberTop,
      @NonNull Guideline guidelineSideShelfDown, @NonNull Guideline guidelineSideShelfLeft,
      @NonNull Guideline guidelineSideShelfRight, @NonNull Guideline guidelineSideShelfTop,
      @NonNull LinearLayoutCompat layoutSideShelvingNumbers, @NonNull ConstraintLayout mainShelf,
      @NonNull AppCompatImageView sideShelving, @NonNull ShelfLevelComponent sideShelvingNumber,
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
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ComponentAddressStorageUnevenSideShelfBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAddressStorageUnevenSideShelfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so parent only supplies layout params for the new root;
    // attaching is done by the next step instead.
    View root = inflater.inflate(R.layout.component_address_storage_uneven_side_shelf, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout; each id is looked up below it
   * in the same order as the fields.
   */
  @NonNull
  public static ComponentAddressStorageUnevenSideShelfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if the first three guidelines exist but guidelineShelfNumberTop does not, id
      // holds R.id.guidelineShelfNumberTop when the block is left, and that id is what the
      // exception names; later views are never looked up.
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

      // Reached only after all thirteen views were found; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ComponentAddressStorageUnevenSideShelfBinding((ConstraintLayout) rootView,
          guidelineShelfNumberDown, guidelineShelfNumberLeft, guidelineShelfNumberRight,
          guidelineShelfNumberTop, guidelineSideShelfDown, guidelineSideShelfLeft,
          guidelineSideShelfRight, guidelineSideShelfTop, layoutSideShelvingNumbers, mainShelf,
          sideShelving, sideShelvingNumber, sideShelvingOppositeNumber);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException; for example, when mainShelf is the first missing view the
    // message ends in id/mainShelf.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
