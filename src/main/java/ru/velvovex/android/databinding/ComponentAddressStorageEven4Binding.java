/*
 * Attaches the views of the component_address_storage_even_4 layout to typed final fields, so
 * callers can reach each child without calling findViewById themselves. Callers either go through
 * an inflate overload, which inflates the layout and hands the root to bind, or pass an already
 * inflated root straight to bind. bind looks up each required child by id in a fixed order and
 * builds the instance only when all of them are found; otherwise it throws, naming the first id it
 * could not find. An instance holds nothing but these view references, and none of them can be
 * reassigned after construction.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.screens.product.detail.address_storage.address_storage_component.BoxComponent;
import ru.velvovex.android.presentation.screens.product.detail.address_storage.address_storage_component.ShelfLevelComponent;

public final class ComponentAddressStorageEven4Binding implements ViewBinding {
  /**
   * Private because callers reach the root only through getRoot. It is the same object that was
   * passed to bind, cast to ConstraintLayout, so bind only succeeds on layouts whose root is that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.appCompatImageView. It is the first lookup in bind, so if several views are
   * absent, an error about this id hides the others.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Starts the twenty BoxComponent fields, box1L1 through box5L4. Each is filled from the R.id of
   * the same name, and a layout without any one of them makes bind throw rather than leave the
   * field null.
   */
  @NonNull
  public final BoxComponent box1L1;

  @NonNull
  public final BoxComponent box1L2;

  @NonNull
  public final BoxComponent box1L3;

  @NonNull
  public final BoxComponent box1L4;

  @NonNull
  public final BoxComponent box2L1;

  @NonNull
  public final BoxComponent box2L2;

  @NonNull
  public final BoxComponent box2L3;

  @NonNull
  public final BoxComponent box2L4;

  @NonNull
  public final BoxComponent box3L1;

  @NonNull
  public final BoxComponent box3L2;

  @NonNull
  public final BoxComponent box3L3;

  @NonNull
  public final BoxComponent box3L4;

  @NonNull
  public final BoxComponent box4L1;

  @NonNull
  public final BoxComponent box4L2;

  @NonNull
  public final BoxComponent box4L3;

  @NonNull
  public final BoxComponent box4L4;

  @NonNull
  public final BoxComponent box5L1;

  @NonNull
  public final BoxComponent box5L2;

  @NonNull
  public final BoxComponent box5L3;

  @NonNull
  public final BoxComponent box5L4;

  /**
   * Starts the Guideline fields whose names end in L0 to L3. bind resolves them in declaration
   * order, 0, 10, 11, 1, 2, 5 and on to 9, so that order decides which id an error reports first.
   */
  @NonNull
  public final Guideline guideline0L0;

  @NonNull
  public final Guideline guideline0L1;

  @NonNull
  public final Guideline guideline0L2;

  @NonNull
  public final Guideline guideline0L3;

  @NonNull
  public final Guideline guideline10L0;

  @NonNull
  public final Guideline guideline10L1;

  @NonNull
  public final Guideline guideline10L2;

  @NonNull
  public final Guideline guideline10L3;

  @NonNull
  public final Guideline guideline11L0;

  @NonNull
  public final Guideline guideline11L1;

  @NonNull
  public final Guideline guideline11L2;

  @NonNull
  public final Guideline guideline11L3;

  @NonNull
  public final Guideline guideline1L0;

  @NonNull
  public final Guideline guideline1L1;

  @NonNull
  public final Guideline guideline1L2;

  @NonNull
  public final Guideline guideline1L3;

  @NonNull
  public final Guideline guideline2L0;

  @NonNull
  public final Guideline guideline2L1;

  @NonNull
  public final Guideline guideline2L2;

  @NonNull
  public final Guideline guideline2L3;

  @NonNull
  public final Guideline guideline5L0;

  @NonNull
  public final Guideline guideline5L1;

  @NonNull
  public final Guideline guideline5L2;

  @NonNull
  public final Guideline guideline5L3;

  @NonNull
  public final Guideline guideline6L0;

  @NonNull
  public final Guideline guideline6L1;

  @NonNull
  public final Guideline guideline6L2;

  @NonNull
  public final Guideline guideline6L3;

  @NonNull
  public final Guideline guideline7L0;

  @NonNull
  public final Guideline guideline7L1;

  @NonNull
  public final Guideline guideline7L2;

  @NonNull
  public final Guideline guideline7L3;

  @NonNull
  public final Guideline guideline8L0;

  @NonNull
  public final Guideline guideline8L1;

  @NonNull
  public final Guideline guideline8L2;

  @NonNull
  public final Guideline guideline8L3;

  @NonNull
  public final Guideline guideline9L0;

  @NonNull
  public final Guideline guideline9L1;

  @NonNull
  public final Guideline guideline9L2;

  @NonNull
  public final Guideline guideline9L3;

  /**
   * The three guidelineOppositeShelfNumber fields and the following guidelineShelf fields are
   * required Guideline children like the numbered ones. Removing one from the layout makes bind
   * throw, so the field must be deleted together with it.
   */
  @NonNull
  public final Guideline guidelineOppositeShelfNumberDown;

  @NonNull
  public final Guideline guidelineOppositeShelfNumberLeft;

  @NonNull
  public final Guideline guidelineOppositeShelfNumberRight;

  /**
   * The four guidelineShelfInner fields are each resolved through their own R.id. Having the same
   * type does not let them stand in for one another.
   */
  @NonNull
  public final Guideline guidelineShelfInner1;

  @NonNull
  public final Guideline guidelineShelfInner2;

  @NonNull
  public final Guideline guidelineShelfInner3;

  @NonNull
  public final Guideline guidelineShelfInner4;

  @NonNull
  public final Guideline guidelineShelfL0;

  @NonNull
  public final Guideline guidelineShelfL1;

  @NonNull
  public final Guideline guidelineShelfL2;

  @NonNull
  public final Guideline guidelineShelfL3;

  /**
   * The four guidelineShelfNumber fields are Down, Left, Right2 and Top. Right2 has no Right
   * counterpart here, and the layout id must match that exact name.
   */
  @NonNull
  public final Guideline guidelineShelfNumberDown;

  @NonNull
  public final Guideline guidelineShelfNumberLeft;

  @NonNull
  public final Guideline guidelineShelfNumberRight2;

  @NonNull
  public final Guideline guidelineShelfNumberTop;

  /**
   * Declared as LinearLayoutCompat, so the view with this id in the layout must be that type or a
   * subclass. Otherwise the typed lookup in bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat layoutShelfOppositeNameL;

  /**
   * mainShelf and mainShelfLayout are both ConstraintLayout children with separate ids. Neither of
   * them is the root, which is held privately in rootView.
   */
  @NonNull
  public final ConstraintLayout mainShelf;

  @NonNull
  public final ConstraintLayout mainShelfLayout;

  /**
   * The four ShelfLevelComponent fields, shelfNameL1 to shelfNameL4, are resolved by id in bind.
   * Each must exist and be of that type for the binding to build.
   */
  @NonNull
  public final ShelfLevelComponent shelfNameL1;

  @NonNull
  public final ShelfLevelComponent shelfNameL2;

  @NonNull
  public final ShelfLevelComponent shelfNameL3;

  @NonNull
  public final ShelfLevelComponent shelfNameL4;

  /**
   * Typed as AppCompatTextView. It is a separate id from layoutShelfOppositeNameL, and both are
   * looked up under the root rather than one inside the other.
   */
  @NonNull
  public final AppCompatTextView shelfOppositeNameL;

  /**
   * space2 through space5 are required Space views. As with every field here, a layout missing one
   * of them makes bind throw.
   */
  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  /**
   * Only bind calls this constructor, and only after every view has been found, so no field is
   * ever null. Most parameters share a type, so swapping two Guideline or BoxComponent arguments
   * here or at the call in bind would still compile but bind the wrong views; the argument order
   * must stay aligned with the parameter list.
   */
  private ComponentAddressStorageEven4Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull BoxComponent box1L1,
      @NonNull BoxComponent box1L2, @NonNull BoxComponent box1L3, @NonNull BoxComponent box1L4,
      @NonNull BoxComponent box2L1, @NonNull BoxComponent box2L2, @NonNull BoxComponent box2L3,
      @NonNull BoxComponent box2L4, @NonNull BoxComponent box3L1, @NonNull BoxComponent box3L2,
      @NonNull BoxComponent box3L3, @NonNull BoxComponent box3L4, @NonNull BoxComponent box4L1,
      @NonNull BoxComponent box4L2, @NonNull BoxComponent box4L3, @NonNull BoxComponent box4L4,
      @NonNull BoxComponent box5L1, @NonNull BoxComponent box5L2, @NonNull BoxComponent box5L3,
      @NonNull BoxComponent box5L4, @NonNull Guideline guideline0L0,
      @NonNull Guideline guideline0L1, @NonNull Guideline guideline0L2,
      @NonNull Guideline guideline0L3, @NonNull Guideline guideline10L0,
      @NonNull Guideline guideline10L1, @NonNull Guideline guideline10L2,
      @NonNull Guideline guideline10L3, @NonNull Guideline guideline11L0,
      @NonNull Guideline guideline11L1, @NonNull Guideline guideline11L2,
      @NonNull Guideline guideline11L3, @NonNull Guideline guideline1L0,
      @NonNull Guideline guideline1L1, @NonNull Guideline guideline1L2,
      @NonNull Guideline guideline1L3, @NonNull Guideline guideline2L0,
      @NonNull Guideline guideline2L1, @NonNull Guideline guideline2L2,
      @NonNull Guideline guideline2L3, @NonNull Guideline guideline5L0,
      @NonNull Guideline guideline5L1, @NonNull Guideline guideline5L2,
      @NonNull Guideline guideline5L3, @NonNull Guideline guideline6L0,
      @NonNull Guideline guideline6L1, @NonNull Guideline guideline6L2,
      @NonNull Guideline guideline6L3, @NonNull Guideline guideline7L0,
      @NonNull Guideline guideline7L1, @NonNull Guideline guideline7L2,
      @NonNull Guideline guideline7L3, @NonNull Guideline guideline8L0,
      @NonNull Guideline guideline8L1, @NonNull Guideline guideline8L2,
      @NonNull Guideline guideline8L3, @NonNull Guideline guideline9L0,
      @NonNull Guideline guideline9L1, @NonNull Guideline guideline9L2,
      @NonNull Guideline guideline9L3, @NonNull Guideline guidelineOppositeShelfNumberDown,
      @NonNull Guideline guidelineOppositeShelfNumberLeft,
      @NonNull Guideline guidelineOppositeShelfNumberRight,
      @NonNull Guideline guidelineShelfInner1, @NonNull Guideline guidelineShelfInner2,
      @NonNull Guideline guidelineShelfInner3, @NonNull Guideline guidelineShelfInner4,
      @NonNull Guideline guidelineShelfL0, @NonNull Guideline guidelineShelfL1,
      @NonNull Guideline guidelineShelfL2, @NonNull Guideline guidelineShelfL3,
      @NonNull Guideline guidelineShelfNumberDown, @NonNull Guideline guidelineShelfNumberLeft,
      @NonNull Guideline guidelineShelfNumberRight2, @NonNull Guideline guidelineShelfNumberTop,
      @NonNull LinearLayoutCompat layoutShelfOppositeNameL, @NonNull ConstraintLayout mainShelf,
      @NonNull ConstraintLayout mainShelfLayout, @NonNull ShelfLevelComponent shelfNameL1,
      @NonNull ShelfLevelComponent shelfNameL2, @NonNull ShelfLevelComponent shelfNameL3,
      @NonNull ShelfLevelComponent shelfNameL4, @NonNull AppCompatTextView shelfOppositeNameL,
      @NonNull Space space2, @NonNull Space space3, @NonNull Space space4, @NonNull Space space5) {
    // Plain field copies with no checks. Non-null values are guaranteed by the early exits in
    // bind, not by this constructor.
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.box1L1 = box1L1;
    this.box1L2 = box1L2;
    this.box1L3 = box1L3;
    this.box1L4 = box1L4;
    this.box2L1 = box2L1;
    this.box2L2 = box2L2;
    this.box2L3 = box2L3;
    this.box2L4 = box2L4;
    this.box3L1 = box3L1;
    this.box3L2 = box3L2;
    this.box3L3 = box3L3;
    this.box3L4 = box3L4;
    this.box4L1 = box4L1;
    this.box4L2 = box4L2;
    this.box4L3 = box4L3;
    this.box4L4 = box4L4;
    this.box5L1 = box5L1;
    this.box5L2 = box5L2;
    this.box5L3 = box5L3;
    this.box5L4 = box5L4;
    this.guideline0L0 = guideline0L0;
    this.guideline0L1 = guideline0L1;
    this.guideline0L2 = guideline0L2;
    this.guideline0L3 = guideline0L3;
    this.guideline10L0 = guideline10L0;
    this.guideline10L1 = guideline10L1;
    this.guideline10L2 = guideline10L2;
    this.guideline10L3 = guideline10L3;
    this.guideline11L0 = guideline11L0;
    this.guideline11L1 = guideline11L1;
    this.guideline11L2 = guideline11L2;
    this.guideline11L3 = guideline11L3;
    this.guideline1L0 = guideline1L0;
    this.guideline1L1 = guideline1L1;
    this.guideline1L2 = guideline1L2;
    this.guideline1L3 = guideline1L3;
    this.guideline2L0 = guideline2L0;
    this.guideline2L1 = guideline2L1;
    this.guideline2L2 = guideline2L2;
    this.guideline2L3 = guideline2L3;
    this.guideline5L0 = guideline5L0;
    this.guideline5L1 = guideline5L1;
    this.guideline5L2 = guideline5L2;
    this.guideline5L3 = guideline5L3;
    this.guideline6L0 = guideline6L0;
    this.guideline6L1 = guideline6L1;
    this.guideline6L2 = guideline6L2;
    this.guideline6L3 = guideline6L3;
    this.guideline7L0 = guideline7L0;
    this.guideline7L1 = guideline7L1;
    this.guideline7L2 = guideline7L2;
    this.guideline7L3 = guideline7L3;
    this.guideline8L0 = guideline8L0;
    this.guideline8L1 = guideline8L1;
    this.guideline8L2 = guideline8L2;
    this.guideline8L3 = guideline8L3;
    this.guideline9L0 = guideline9L0;
    this.guideline9L1 = guideline9L1;
    this.guideline9L2 = guideline9L2;
    this.guideline9L3 = guideline9L3;
    this.guidelineOppositeShelfNumberDown = guidelineOppositeShelfNumberDown;
    this.guidelineOppositeShelfNumberLeft = guidelineOppositeShelfNumberLeft;
    this.guidelineOppositeShelfNumberRight = guidelineOppositeShelfNumberRight;
    this.guidelineShelfInner1 = guidelineShelfInner1;
    this.guidelineShelfInner2 = guidelineShelfInner2;
    this.guidelineShelfInner3 = guidelineShelfInner3;
    this.guidelineShelfInner4 = guidelineShelfInner4;
    this.guidelineShelfL0 = guidelineShelfL0;
    this.guidelineShelfL1 = guidelineShelfL1;
    this.guidelineShelfL2 = guidelineShelfL2;
    this.guidelineShelfL3 = guidelineShelfL3;
    this.guidelineShelfNumberDown = guidelineShelfNumberDown;
    this.guidelineShelfNumberLeft = guidelineShelfNumberLeft;
    this.guidelineShelfNumberRight2 = guidelineShelfNumberRight2;
    this.guidelineShelfNumberTop = guidelineShelfNumberTop;
    this.layoutShelfOppositeNameL = layoutShelfOppositeNameL;
    this.mainShelf = mainShelf;
    this.mainShelfLayout = mainShelfLayout;
    this.shelfNameL1 = shelfNameL1;
    this.shelfNameL2 = shelfNameL2;
    this.shelfNameL3 = shelfNameL3;
    this.shelfNameL4 = shelfNameL4;
    this.shelfOppositeNameL = shelfOppositeNameL;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
  }

  /**
   * Returns the root that bind received. After inflate it is the freshly inflated layout, not the
   * parent, and it is attached to the parent only when the caller asked for that.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflated root gets no parent and is not attached, so the caller must add it to a hierarchy
   * later.
   */
  @NonNull
  public static ComponentAddressStorageEven4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. Per LayoutInflater's documented behaviour, the
    // root's layout_ attributes are then not turned into LayoutParams, because there is no parent
    // to generate them.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ComponentAddressStorageEven4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested. With true,
    // LayoutInflater.inflate would return the parent instead of the inflated root, and bind must
    // receive the root. The parent still supplies LayoutParams for the root when it is non-null.
    View root = inflater.inflate(R.layout.component_address_storage_even_4, parent, false);
    // Attaching by hand after inflation gives the same final hierarchy as letting the inflater
    // attach, while keeping root pointing at the layout's own top view.
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws because a child is missing, the
      // view stays attached to the parent.
      parent.addView(root);
    }
    // Every inflate path ends here, so any missing or mistyped child surfaces as an exception from
    // inflate itself.
    return bind(root);
  }

  /**
   * rootView can come from any source, but it must contain each required id under it, with a
   * matching type, and must itself be a ConstraintLayout. The lookups run in the order shown and
   * stop at the first failure, so later ids are never checked in that call.
   */
  @NonNull
  public static ComponentAddressStorageEven4Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Because it is set before each lookup, when the block
    // is left early it names exactly the view that was not found.
    int id;
    // The labeled block gives a single exit for every missing view. Each break jumps past the
    // return to the error code below, so that code runs only when some lookup returned null.
    missingId: {
      // Assigning id first is what lets the code after the block report this id. The same
      // assign-then-look-up pattern must be kept for any new view, or an error would name the
      // previous id.
      id = R.id.appCompatImageView;
      // The lookup is generic over the target type. If a view with this id exists but is not an
      // AppCompatImageView, the assignment throws a ClassCastException rather than taking the
      // break path.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // The box lookups run from box1L1 to box5L4 in the same order as the fields. For example, if
      // box3L2 is absent, box1L1 through box3L1 are found, id then holds R.id.box3L2, and the
      // break skips every lookup after it.
      id = R.id.box1L1;
      BoxComponent box1L1 = ViewBindings.findChildViewById(rootView, id);
      if (box1L1 == null) {
        break missingId;
      }

      id = R.id.box1L2;
      BoxComponent box1L2 = ViewBindings.findChildViewById(rootView, id);
      if (box1L2 == null) {
        break missingId;
      }

      id = R.id.box1L3;
      BoxComponent box1L3 = ViewBindings.findChildViewById(rootView, id);
      if (box1L3 == null) {
        break missingId;
      }

      id = R.id.box1L4;
      BoxComponent box1L4 = ViewBindings.findChildViewById(rootView, id);
      if (box1L4 == null) {
        break missingId;
      }

      id = R.id.box2L1;
      BoxComponent box2L1 = ViewBindings.findChildViewById(rootView, id);
      if (box2L1 == null) {
        break missingId;
      }

      id = R.id.box2L2;
      BoxComponent box2L2 = ViewBindings.findChildViewById(rootView, id);
      if (box2L2 == null) {
        break missingId;
      }

      id = R.id.box2L3;
      BoxComponent box2L3 = ViewBindings.findChildViewById(rootView, id);
      if (box2L3 == null) {
        break missingId;
      }

      id = R.id.box2L4;
      BoxComponent box2L4 = ViewBindings.findChildViewById(rootView, id);
      if (box2L4 == null) {
        break missingId;
      }

      id = R.id.box3L1;
      BoxComponent box3L1 = ViewBindings.findChildViewById(rootView, id);
      if (box3L1 == null) {
        break missingId;
      }

      id = R.id.box3L2;
      BoxComponent box3L2 = ViewBindings.findChildViewById(rootView, id);
      if (box3L2 == null) {
        break missingId;
      }

      id = R.id.box3L3;
      BoxComponent box3L3 = ViewBindings.findChildViewById(rootView, id);
      if (box3L3 == null) {
        break missingId;
      }

      id = R.id.box3L4;
      BoxComponent box3L4 = ViewBindings.findChildViewById(rootView, id);
      if (box3L4 == null) {
        break missingId;
      }

      id = R.id.box4L1;
      BoxComponent box4L1 = ViewBindings.findChildViewById(rootView, id);
      if (box4L1 == null) {
        break missingId;
      }

      id = R.id.box4L2;
      BoxComponent box4L2 = ViewBindings.findChildViewById(rootView, id);
      if (box4L2 == null) {
        break missingId;
      }

      id = R.id.box4L3;
      BoxComponent box4L3 = ViewBindings.findChildViewById(rootView, id);
      if (box4L3 == null) {
        break missingId;
      }

      id = R.id.box4L4;
      BoxComponent box4L4 = ViewBindings.findChildViewById(rootView, id);
      if (box4L4 == null) {
        break missingId;
      }

      id = R.id.box5L1;
      BoxComponent box5L1 = ViewBindings.findChildViewById(rootView, id);
      if (box5L1 == null) {
        break missingId;
      }

      id = R.id.box5L2;
      BoxComponent box5L2 = ViewBindings.findChildViewById(rootView, id);
      if (box5L2 == null) {
        break missingId;
      }

      id = R.id.box5L3;
      BoxComponent box5L3 = ViewBindings.findChildViewById(rootView, id);
      if (box5L3 == null) {
        break missingId;
      }

      id = R.id.box5L4;
      BoxComponent box5L4 = ViewBindings.findChildViewById(rootView, id);
      if (box5L4 == null) {
        break missingId;
      }

      // The Guideline lookups follow the field order 0, 10, 11, 1, 2, 5, 6, 7, 8, 9, each with L0
      // to L3. Reordering these blocks changes only which missing id is reported first, not
      // whether bind succeeds.
      id = R.id.guideline0L0;
      Guideline guideline0L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0L0 == null) {
        break missingId;
      }

      id = R.id.guideline0L1;
      Guideline guideline0L1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0L1 == null) {
        break missingId;
      }

      id = R.id.guideline0L2;
      Guideline guideline0L2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0L2 == null) {
        break missingId;
      }

      id = R.id.guideline0L3;
      Guideline guideline0L3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0L3 == null) {
        break missingId;
      }

      id = R.id.guideline10L0;
      Guideline guideline10L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10L0 == null) {
        break missingId;
      }

      id = R.id.guideline10L1;
      Guideline guideline10L1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10L1 == null) {
        break missingId;
      }

      id = R.id.guideline10L2;
      Guideline guideline10L2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10L2 == null) {
        break missingId;
      }

      id = R.id.guideline10L3;
      Guideline guideline10L3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10L3 == null) {
        break missingId;
      }

      id = R.id.guideline11L0;
      Guideline guideline11L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11L0 == null) {
        break missingId;
      }

      id = R.id.guideline11L1;
      Guideline guideline11L1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11L1 == null) {
        break missingId;
      }

      id = R.id.guideline11L2;
      Guideline guideline11L2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11L2 == null) {
        break missingId;
      }

      id = R.id.guideline11L3;
      Guideline guideline11L3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11L3 == null) {
        break missingId;
      }

      id = R.id.guideline1L0;
      Guideline guideline1L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1L0 == null) {
        break missingId;
      }

      id = R.id.guideline1L1;
      Guideline guideline1L1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1L1 == null) {
        break missingId;
      }

      id = R.id.guideline1L2;
      Guideline guideline1L2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1L2 == null) {
        break missingId;
      }

      id = R.id.guideline1L3;
      Guideline guideline1L3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1L3 == null) {
        break missingId;
      }

      id = R.id.guideline2L0;
      Guideline guideline2L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2L0 == null) {
        break missingId;
      }

      id = R.id.guideline2L1;
      Guideline guideline2L1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2L1 == null) {
        break missingId;
      }

      id = R.id.guideline2L2;
      Guideline guideline2L2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2L2 == null) {
        break missingId;
      }

      id = R.id.guideline2L3;
      Guideline guideline2L3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2L3 == null) {
        break missingId;
      }

      id = R.id.guideline5L0;
      Guideline guideline5L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5L0 == null) {
        break missingId;
      }

      id = R.id.guideline5L1;
      Guideline guideline5L1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5L1 == null) {
        break missingId;
      }

      id = R.id.guideline5L2;
      Guideline guideline5L2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5L2 == null) {
        break missingId;
      }

      id = R.id.guideline5L3;
      Guideline guideline5L3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5L3 == null) {
        break missingId;
      }

      id = R.id.guideline6L0;
      Guideline guideline6L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6L0 == null) {
        break missingId;
      }

      id = R.id.guideline6L1;
      Guideline guideline6L1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6L1 == null) {
        break missingId;
      }

      id = R.id.guideline6L2;
      Guideline guideline6L2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6L2 == null) {
        break missingId;
      }

      id = R.id.guideline6L3;
      Guideline guideline6L3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6L3 == null) {
        break missingId;
      }

      id = R.id.guideline7L0;
      Guideline guideline7L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7L0 == null) {
        break missingId;
      }

      id = R.id.guideline7L1;
      Guideline guideline7L1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7L1 == null) {
        break missingId;
      }

      id = R.id.guideline7L2;
      Guideline guideline7L2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7L2 == null) {
        break missingId;
      }

      id = R.id.guideline7L3;
      Guideline guideline7L3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7L3 == null) {
        break missingId;
      }

      id = R.id.guideline8L0;
      Guideline guideline8L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8L0 == null) {
        break missingId;
      }

      id = R.id.guideline8L1;
      Guideline guideline8L1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8L1 == null) {
        break missingId;
      }

      id = R.id.guideline8L2;
      Guideline guideline8L2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8L2 == null) {
        break missingId;
      }

      id = R.id.guideline8L3;
      Guideline guideline8L3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8L3 == null) {
        break missingId;
      }

      id = R.id.guideline9L0;
      Guideline guideline9L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9L0 == null) {
        break missingId;
      }

      id = R.id.guideline9L1;
      Guideline guideline9L1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9L1 == null) {
        break missingId;
      }

      id = R.id.guideline9L2;
      Guideline guideline9L2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9L2 == null) {
        break missingId;
      }

      id = R.id.guideline9L3;
      Guideline guideline9L3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9L3 == null) {
        break missingId;
      }

      // The named guidelines, from guidelineOppositeShelfNumberDown onward, are checked after all
      // numbered ones. A layout missing both guideline0L0 and guidelineShelfInner1 reports
      // guideline0L0.
      id = R.id.guidelineOppositeShelfNumberDown;
      Guideline guidelineOppositeShelfNumberDown = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOppositeShelfNumberDown == null) {
        break missingId;
      }

      id = R.id.guidelineOppositeShelfNumberLeft;
      Guideline guidelineOppositeShelfNumberLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOppositeShelfNumberLeft == null) {
        break missingId;
      }

      id = R.id.guidelineOppositeShelfNumberRight;
      Guideline guidelineOppositeShelfNumberRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOppositeShelfNumberRight == null) {
        break missingId;
      }

      id = R.id.guidelineShelfInner1;
      Guideline guidelineShelfInner1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShelfInner1 == null) {
        break missingId;
      }

      id = R.id.guidelineShelfInner2;
      Guideline guidelineShelfInner2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShelfInner2 == null) {
        break missingId;
      }

      id = R.id.guidelineShelfInner3;
      Guideline guidelineShelfInner3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShelfInner3 == null) {
        break missingId;
      }

      id = R.id.guidelineShelfInner4;
      Guideline guidelineShelfInner4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShelfInner4 == null) {
        break missingId;
      }

      id = R.id.guidelineShelfL0;
      Guideline guidelineShelfL0 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShelfL0 == null) {
        break missingId;
      }

      id = R.id.guidelineShelfL1;
      Guideline guidelineShelfL1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShelfL1 == null) {
        break missingId;
      }

      id = R.id.guidelineShelfL2;
      Guideline guidelineShelfL2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShelfL2 == null) {
        break missingId;
      }

      id = R.id.guidelineShelfL3;
      Guideline guidelineShelfL3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShelfL3 == null) {
        break missingId;
      }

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

      id = R.id.guidelineShelfNumberRight2;
      Guideline guidelineShelfNumberRight2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShelfNumberRight2 == null) {
        break missingId;
      }

      id = R.id.guidelineShelfNumberTop;
      Guideline guidelineShelfNumberTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShelfNumberTop == null) {
        break missingId;
      }

      // The first non-Guideline view after the guideline run. Its declared type here must agree
      // with the layout, as with the guidelines.
      id = R.id.layoutShelfOppositeNameL;
      LinearLayoutCompat layoutShelfOppositeNameL = ViewBindings.findChildViewById(rootView, id);
      if (layoutShelfOppositeNameL == null) {
        break missingId;
      }

      // mainShelf and mainShelfLayout are separate ids looked up under the root. If one of them is
      // nested inside the other in the layout, it is still found, because the search is not
      // limited to direct children.
      id = R.id.mainShelf;
      ConstraintLayout mainShelf = ViewBindings.findChildViewById(rootView, id);
      if (mainShelf == null) {
        break missingId;
      }

      id = R.id.mainShelfLayout;
      ConstraintLayout mainShelfLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainShelfLayout == null) {
        break missingId;
      }

      // The four ShelfLevelComponent lookups follow the same rule as the boxes. Null breaks out
      // with id set to the name of the missing level view.
      id = R.id.shelfNameL1;
      ShelfLevelComponent shelfNameL1 = ViewBindings.findChildViewById(rootView, id);
      if (shelfNameL1 == null) {
        break missingId;
      }

      id = R.id.shelfNameL2;
      ShelfLevelComponent shelfNameL2 = ViewBindings.findChildViewById(rootView, id);
      if (shelfNameL2 == null) {
        break missingId;
      }

      id = R.id.shelfNameL3;
      ShelfLevelComponent shelfNameL3 = ViewBindings.findChildViewById(rootView, id);
      if (shelfNameL3 == null) {
        break missingId;
      }

      id = R.id.shelfNameL4;
      ShelfLevelComponent shelfNameL4 = ViewBindings.findChildViewById(rootView, id);
      if (shelfNameL4 == null) {
        break missingId;
      }

      // Declared as AppCompatTextView, so the view with this id must be that class or a subclass
      // of it.
      id = R.id.shelfOppositeNameL;
      AppCompatTextView shelfOppositeNameL = ViewBindings.findChildViewById(rootView, id);
      if (shelfOppositeNameL == null) {
        break missingId;
      }

      // The four Space lookups come last, so a missing Space is reported only when every earlier
      // view is present.
      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below means all the required views were found.
      id = R.id.space5;
      Space space5 = ViewBindings.findChildViewById(rootView, id);
      if (space5 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed. A root of another type
      // that contains every id therefore fails here with a ClassCastException instead of the
      // missing-view message.
      return new ComponentAddressStorageEven4Binding((ConstraintLayout) rootView, appCompatImageView,
          box1L1, box1L2, box1L3, box1L4, box2L1, box2L2, box2L3, box2L4, box3L1, box3L2, box3L3,
          box3L4, box4L1, box4L2, box4L3, box4L4, box5L1, box5L2, box5L3, box5L4, guideline0L0,
          guideline0L1, guideline0L2, guideline0L3, guideline10L0, guideline10L1, guideline10L2,
          guideline10L3, guideline11L0, guideline11L1, guideline11L2, guideline11L3, guideline1L0,
          guideline1L1, guideline1L2, guideline1L3, guideline2L0, guideline2L1, guideline2L2,
          guideline2L3, guideline5L0, guideline5L1, guideline5L2, guideline5L3, guideline6L0,
          guideline6L1, guideline6L2, guideline6L3, guideline7L0, guideline7L1, guideline7L2,
          guideline7L3, guideline8L0, guideline8L1, guideline8L2, guideline8L3, guideline9L0,
          guideline9L1, guideline9L2, guideline9L3, guidelineOppositeShelfNumberDown,
          guidelineOppositeShelfNumberLeft, guidelineOppositeShelfNumberRight, guidelineShelfInner1,
          guidelineShelfInner2, guidelineShelfInner3, guidelineShelfInner4, guidelineShelfL0,
          guidelineShelfL1, guidelineShelfL2, guidelineShelfL3, guidelineShelfNumberDown,
          guidelineShelfNumberLeft, guidelineShelfNumberRight2, guidelineShelfNumberTop,
          layoutShelfOppositeNameL, mainShelf, mainShelfLayout, shelfNameL1, shelfNameL2,
          shelfNameL3, shelfNameL4, shelfOppositeNameL, space2, space3, space4, space5);
    }
    // This point is reached only through a break, with id holding the resource id that was not
    // found. getResourceName turns it into the package:type/entry form, for example
    // ru.velvovex.android:id/box3L2, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name of the first absent view. A caller that
    // catches it can tell which layout id is missing, and no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
