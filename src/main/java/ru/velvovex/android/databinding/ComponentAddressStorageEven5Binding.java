/*
 * Holds typed references to the views of the component_address_storage_even_5 layout, so callers
 * can reach them without repeated id lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required child by its R.id in a fixed order and stops at the first one
 * that is absent, reporting its resource name in a NullPointerException. Only when all the lookups
 * succeed does it call the private constructor, which stores each reference in a final field.
 * After construction the object holds nothing but those references and the root that getRoot
 * returns.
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

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from. To show the same layout twice, inflate or bind again and keep a separate
 * instance for each tree.
 */
public final class ComponentAddressStorageEven5Binding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and exposed only through getRoot. bind fills it
   * by casting the view it was given to ConstraintLayout, so the top element of the layout has to
   * be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and non-null by construction: bind reaches the constructor only
   * after every lookup has returned a view, so callers need no null checks on them.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * The BoxComponent fields are named boxNLm, with N and m each running from 1 to 5. bind looks
   * them up by the first number and then the second (box1L1 to box1L5, then box2L1 and so on),
   * which is also the order of the constructor parameters.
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
  public final BoxComponent box1L5;

  @NonNull
  public final BoxComponent box2L1;

  @NonNull
  public final BoxComponent box2L2;

  @NonNull
  public final BoxComponent box2L3;

  @NonNull
  public final BoxComponent box2L4;

  @NonNull
  public final BoxComponent box2L5;

  @NonNull
  public final BoxComponent box3L1;

  @NonNull
  public final BoxComponent box3L2;

  @NonNull
  public final BoxComponent box3L3;

  @NonNull
  public final BoxComponent box3L4;

  @NonNull
  public final BoxComponent box3L5;

  @NonNull
  public final BoxComponent box4L1;

  @NonNull
  public final BoxComponent box4L2;

  @NonNull
  public final BoxComponent box4L3;

  @NonNull
  public final BoxComponent box4L4;

  @NonNull
  public final BoxComponent box4L5;

  @NonNull
  public final BoxComponent box5L1;

  @NonNull
  public final BoxComponent box5L2;

  @NonNull
  public final BoxComponent box5L3;

  @NonNull
  public final BoxComponent box5L4;

  @NonNull
  public final BoxComponent box5L5;

  /**
   * Each Guideline field is looked up and stored like any visible view, and bind treats it as
   * required. Removing a guideline from the layout without also removing its field and its lookup
   * makes every bind call throw. The fields sort as text, so guideline10L0 and guideline11L0 come
   * before guideline1L0.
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
  public final Guideline guideline0L4;

  @NonNull
  public final Guideline guideline10L0;

  @NonNull
  public final Guideline guideline10L1;

  @NonNull
  public final Guideline guideline10L2;

  @NonNull
  public final Guideline guideline10L3;

  @NonNull
  public final Guideline guideline10L4;

  @NonNull
  public final Guideline guideline11L0;

  @NonNull
  public final Guideline guideline11L1;

  @NonNull
  public final Guideline guideline11L2;

  @NonNull
  public final Guideline guideline11L3;

  @NonNull
  public final Guideline guideline11L4;

  @NonNull
  public final Guideline guideline1L0;

  @NonNull
  public final Guideline guideline1L1;

  @NonNull
  public final Guideline guideline1L2;

  @NonNull
  public final Guideline guideline1L3;

  @NonNull
  public final Guideline guideline1L4;

  @NonNull
  public final Guideline guideline2L0;

  @NonNull
  public final Guideline guideline2L1;

  @NonNull
  public final Guideline guideline2L2;

  @NonNull
  public final Guideline guideline2L3;

  @NonNull
  public final Guideline guideline2L4;

  @NonNull
  public final Guideline guideline5L0;

  @NonNull
  public final Guideline guideline5L1;

  @NonNull
  public final Guideline guideline5L2;

  @NonNull
  public final Guideline guideline5L3;

  @NonNull
  public final Guideline guideline5L4;

  @NonNull
  public final Guideline guideline6L0;

  @NonNull
  public final Guideline guideline6L1;

  @NonNull
  public final Guideline guideline6L2;

  @NonNull
  public final Guideline guideline6L3;

  @NonNull
  public final Guideline guideline6L4;

  @NonNull
  public final Guideline guideline7L0;

  @NonNull
  public final Guideline guideline7L1;

  @NonNull
  public final Guideline guideline7L2;

  @NonNull
  public final Guideline guideline7L3;

  @NonNull
  public final Guideline guideline7L4;

  @NonNull
  public final Guideline guideline8L0;

  @NonNull
  public final Guideline guideline8L1;

  @NonNull
  public final Guideline guideline8L2;

  @NonNull
  public final Guideline guideline8L3;

  @NonNull
  public final Guideline guideline8L4;

  @NonNull
  public final Guideline guideline9L0;

  @NonNull
  public final Guideline guideline9L1;

  @NonNull
  public final Guideline guideline9L2;

  @NonNull
  public final Guideline guideline9L3;

  @NonNull
  public final Guideline guideline9L4;

  /**
   * The three guidelineOppositeShelfNumber fields are checked in bind only for presence and type,
   * with no check on where they sit in the layout.
   */
  @NonNull
  public final Guideline guidelineOppositeShelfNumberDown;

  @NonNull
  public final Guideline guidelineOppositeShelfNumberLeft;

  @NonNull
  public final Guideline guidelineOppositeShelfNumberRight;

  /**
   * guidelineShelfInner1 to guidelineShelfInner5 follow the numeric order in the fields, the
   * constructor and the lookups, which keeps the three lists easy to compare when one is edited.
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
  public final Guideline guidelineShelfInner5;

  /**
   * guidelineShelfL0 to guidelineShelfL4 begin at 0, while the shelfName fields below begin at 1.
   * Keep this in mind when pairing a guideline with a name by its number.
   */
  @NonNull
  public final Guideline guidelineShelfL0;

  @NonNull
  public final Guideline guidelineShelfL1;

  @NonNull
  public final Guideline guidelineShelfL2;

  @NonNull
  public final Guideline guidelineShelfL3;

  @NonNull
  public final Guideline guidelineShelfL4;

  /**
   * The suffix Right2 is part of the id as it stands in the layout. The field name and
   * R.id.guidelineShelfNumberRight2 must keep matching, or bind fails on this lookup.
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
   * The declared type of each field must match the element in the layout. A view with the right id
   * but another class makes bind throw ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final LinearLayoutCompat layoutShelfOppositeNameL;

  /**
   * mainShelf and mainShelfLayout are both ConstraintLayout views found below the root. Neither
   * can be the root itself, because findChildViewById searches the root's children and their
   * subtrees, not the root view.
   */
  @NonNull
  public final ConstraintLayout mainShelf;

  @NonNull
  public final ConstraintLayout mainShelfLayout;

  /**
   * shelfNameL1 to shelfNameL5 are ShelfLevelComponent views, looked up in numeric order after the
   * containers above them.
   */
  @NonNull
  public final ShelfLevelComponent shelfNameL1;

  @NonNull
  public final ShelfLevelComponent shelfNameL2;

  @NonNull
  public final ShelfLevelComponent shelfNameL3;

  @NonNull
  public final ShelfLevelComponent shelfNameL4;

  @NonNull
  public final ShelfLevelComponent shelfNameL5;

  /**
   * A plain AppCompatTextView. Any text it shows is set by callers through this field, since the
   * binding itself sets no view properties.
   */
  @NonNull
  public final AppCompatTextView shelfOppositeNameL;

  /**
   * space2 to space5 are required like every other field even though a Space draws nothing.
   * Deleting one from the layout makes bind throw and names that Space's id.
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
   * The constructor is private, so the only way to get an instance is through bind, either
   * directly or via inflate, and that guarantees every argument was found. Parameter order matches
   * both the field list and the argument list in bind. Many parameters share a type, so swapping
   * two of the same type would still compile but would store the wrong view in each field.
   */
  private ComponentAddressStorageEven5Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull BoxComponent box1L1,
      @NonNull BoxComponent box1L2, @NonNull BoxComponent box1L3, @NonNull BoxComponent box1L4,
      @NonNull BoxComponent box1L5, @NonNull BoxComponent box2L1, @NonNull BoxComponent box2L2,
      @NonNull BoxComponent box2L3, @NonNull BoxComponent box2L4, @NonNull BoxComponent box2L5,
      @NonNull BoxComponent box3L1, @NonNull BoxComponent box3L2, @NonNull BoxComponent box3L3,
      @NonNull BoxComponent box3L4, @NonNull BoxComponent box3L5, @NonNull BoxComponent box4L1,
      @NonNull BoxComponent box4L2, @NonNull BoxComponent box4L3, @NonNull BoxComponent box4L4,
      @NonNull BoxComponent box4L5, @NonNull BoxComponent box5L1, @NonNull BoxComponent box5L2,
      @NonNull BoxComponent box5L3, @NonNull BoxComponent box5L4, @NonNull BoxComponent box5L5,
      @NonNull Guideline guideline0L0, @NonNull Guideline guideline0L1,
      @NonNull Guideline guideline0L2, @NonNull Guideline guideline0L3,
      @NonNull Guideline guideline0L4, @NonNull Guideline guideline10L0,
      @NonNull Guideline guideline10L1, @NonNull Guideline guideline10L2,
      @NonNull Guideline guideline10L3, @NonNull Guideline guideline10L4,
      @NonNull Guideline guideline11L0, @NonNull Guideline guideline11L1,
      @NonNull Guideline guideline11L2, @NonNull Guideline guideline11L3,
      @NonNull Guideline guideline11L4, @NonNull Guideline guideline1L0,
      @NonNull Guideline guideline1L1, @NonNull Guideline guideline1L2,
      @NonNull Guideline guideline1L3, @NonNull Guideline guideline1L4,
      @NonNull Guideline guideline2L0, @NonNull Guideline guideline2L1,
      @NonNull Guideline guideline2L2, @NonNull Guideline guideline2L3,
      @NonNull Guideline guideline2L4, @NonNull Guideline guideline5L0,
      @NonNull Guideline guideline5L1, @NonNull Guideline guideline5L2,
      @NonNull Guideline guideline5L3, @NonNull Guideline guideline5L4,
      @NonNull Guideline guideline6L0, @NonNull Guideline guideline6L1,
      @NonNull Guideline guideline6L2, @NonNull Guideline guideline6L3,
      @NonNull Guideline guideline6L4, @NonNull Guideline guideline7L0,
      @NonNull Guideline guideline7L1, @NonNull Guideline guideline7L2,
      @NonNull Guideline guideline7L3, @NonNull Guideline guideline7L4,
      @NonNull Guideline guideline8L0, @NonNull Guideline guideline8L1,
      @NonNull Guideline guideline8L2, @NonNull Guideline guideline8L3,
      @NonNull Guideline guideline8L4, @NonNull Guideline guideline9L0,
      @NonNull Guideline guideline9L1, @NonNull Guideline guideline9L2,
      @NonNull Guideline guideline9L3, @NonNull Guideline guideline9L4,
      @NonNull Guideline guidelineOppositeShelfNumberDown,
      @NonNull Guideline guidelineOppositeShelfNumberLeft,
      @NonNull Guideline guidelineOppositeShelfNumberRight,
      @NonNull Guideline guidelineShelfInner1, @NonNull Guideline guidelineShelfInner2,
      @NonNull Guideline guidelineShelfInner3, @NonNull Guideline guidelineShelfInner4,
      @NonNull Guideline guidelineShelfInner5, @NonNull Guideline guidelineShelfL0,
      @NonNull Guideline guidelineShelfL1, @NonNull Guideline guidelineShelfL2,
      @NonNull Guideline guidelineShelfL3, @NonNull Guideline guidelineShelfL4,
      @NonNull Guideline guidelineShelfNumberDown, @NonNull Guideline guidelineShelfNumberLeft,
      @NonNull Guideline guidelineShelfNumberRight2, @NonNull Guideline guidelineShelfNumberTop,
      @NonNull LinearLayoutCompat layoutShelfOppositeNameL, @NonNull ConstraintLayout mainShelf,
      @NonNull ConstraintLayout mainShelfLayout, @NonNull ShelfLevelComponent shelfNameL1,
      @NonNull ShelfLevelComponent shelfNameL2, @NonNull ShelfLevelComponent shelfNameL3,
      @NonNull ShelfLevelComponent shelfNameL4, @NonNull ShelfLevelComponent shelfNameL5,
      @NonNull AppCompatTextView shelfOppositeNameL, @NonNull Space space2, @NonNull Space space3,
      @NonNull Space space4, @NonNull Space space5) {
    // These are plain assignments with no copying or validation. Non-null values rest on the
    // checks in bind, because androidx @NonNull annotations are not enforced at run time.
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.box1L1 = box1L1;
    this.box1L2 = box1L2;
    this.box1L3 = box1L3;
    this.box1L4 = box1L4;
    this.box1L5 = box1L5;
    this.box2L1 = box2L1;
    this.box2L2 = box2L2;
    this.box2L3 = box2L3;
    this.box2L4 = box2L4;
    this.box2L5 = box2L5;
    this.box3L1 = box3L1;
    this.box3L2 = box3L2;
    this.box3L3 = box3L3;
    this.box3L4 = box3L4;
    this.box3L5 = box3L5;
    this.box4L1 = box4L1;
    this.box4L2 = box4L2;
    this.box4L3 = box4L3;
    this.box4L4 = box4L4;
    this.box4L5 = box4L5;
    this.box5L1 = box5L1;
    this.box5L2 = box5L2;
    this.box5L3 = box5L3;
    this.box5L4 = box5L4;
    this.box5L5 = box5L5;
    this.guideline0L0 = guideline0L0;
    this.guideline0L1 = guideline0L1;
    this.guideline0L2 = guideline0L2;
    this.guideline0L3 = guideline0L3;
    this.guideline0L4 = guideline0L4;
    this.guideline10L0 = guideline10L0;
    this.guideline10L1 = guideline10L1;
    this.guideline10L2 = guideline10L2;
    this.guideline10L3 = guideline10L3;
    this.guideline10L4 = guideline10L4;
    this.guideline11L0 = guideline11L0;
    this.guideline11L1 = guideline11L1;
    this.guideline11L2 = guideline11L2;
    this.guideline11L3 = guideline11L3;
    this.guideline11L4 = guideline11L4;
    this.guideline1L0 = guideline1L0;
    this.guideline1L1 = guideline1L1;
    this.guideline1L2 = guideline1L2;
    this.guideline1L3 = guideline1L3;
    this.guideline1L4 = guideline1L4;
    this.guideline2L0 = guideline2L0;
    this.guideline2L1 = guideline2L1;
    this.guideline2L2 = guideline2L2;
    this.guideline2L3 = guideline2L3;
    this.guideline2L4 = guideline2L4;
    this.guideline5L0 = guideline5L0;
    this.guideline5L1 = guideline5L1;
    this.guideline5L2 = guideline5L2;
    this.guideline5L3 = guideline5L3;
    this.guideline5L4 = guideline5L4;
    this.guideline6L0 = guideline6L0;
    this.guideline6L1 = guideline6L1;
    this.guideline6L2 = guideline6L2;
    this.guideline6L3 = guideline6L3;
    this.guideline6L4 = guideline6L4;
    this.guideline7L0 = guideline7L0;
    this.guideline7L1 = guideline7L1;
    this.guideline7L2 = guideline7L2;
    this.guideline7L3 = guideline7L3;
    this.guideline7L4 = guideline7L4;
    this.guideline8L0 = guideline8L0;
    this.guideline8L1 = guideline8L1;
    this.guideline8L2 = guideline8L2;
    this.guideline8L3 = guideline8L3;
    this.guideline8L4 = guideline8L4;
    this.guideline9L0 = guideline9L0;
    this.guideline9L1 = guideline9L1;
    this.guideline9L2 = guideline9L2;
    this.guideline9L3 = guideline9L3;
    this.guideline9L4 = guideline9L4;
    this.guidelineOppositeShelfNumberDown = guidelineOppositeShelfNumberDown;
    this.guidelineOppositeShelfNumberLeft = guidelineOppositeShelfNumberLeft;
    this.guidelineOppositeShelfNumberRight = guidelineOppositeShelfNumberRight;
    this.guidelineShelfInner1 = guidelineShelfInner1;
    this.guidelineShelfInner2 = guidelineShelfInner2;
    this.guidelineShelfInner3 = guidelineShelfInner3;
    this.guidelineShelfInner4 = guidelineShelfInner4;
    this.guidelineShelfInner5 = guidelineShelfInner5;
    this.guidelineShelfL0 = guidelineShelfL0;
    this.guidelineShelfL1 = guidelineShelfL1;
    this.guidelineShelfL2 = guidelineShelfL2;
    this.guidelineShelfL3 = guidelineShelfL3;
    this.guidelineShelfL4 = guidelineShelfL4;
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
    this.shelfNameL5 = shelfNameL5;
    this.shelfOppositeNameL = shelfOppositeNameL;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
  }

  /**
   * Returns the very view that was passed to bind, typed as ConstraintLayout through the covariant
   * return. After inflate(inflater) this view has no parent yet, so the caller must add it to a
   * hierarchy itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The short form passes no parent and does no attaching. LayoutInflater ignores the layout_
   * attributes on the top element when no parent is given, so the root gets its size rules only
   * once it is added somewhere with LayoutParams.
   */
  @NonNull
  public static ComponentAddressStorageEven5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build LayoutParams for the root from its
   * layout_ attributes. Passing true for attachToParent requires a non-null parent, because
   * parent.addView is then called on it.
   */
  @NonNull
  public static ComponentAddressStorageEven5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate returns the parent
    // instead of the new root, and bind would then be handed the wrong view. Attaching is done by
    // hand below instead, so root is always the top view of this layout.
    View root = inflater.inflate(R.layout.component_address_storage_even_5, parent, false);
    // addView appends the root as the parent's last child and keeps the LayoutParams built during
    // inflation. With a false flag the root is left detached and its params are still stored on it
    // for a later add.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. A missing-view exception from bind therefore leaves the
    // inflated root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it was inflated here or elsewhere. The
   * first lookup that returns null ends the search and leads to the exception at the bottom, so
   * ids after it are never checked. For example, if box2L3 is absent, the lookups stop right after
   * box2L2 succeeds, id holds R.id.box2L3, and the message names that entry.
   */
  @NonNull
  public static ComponentAddressStorageEven5Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id of the
    // lookup that failed. Each step assigns it before calling findChildViewById for exactly this
    // reason; dropping one of those assignments would make the message name the previous view.
    int id;
    // This is a labeled block, not a loop. break missingId jumps to the code after the block, and
    // the only way out of the block other than a break is the return. Reaching the lines after the
    // block therefore always means that a lookup came back null.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById is generic, so the cast to the declared type happens on assignment. A
      // view that has this id but a different class throws ClassCastException here. The call
      // returns null when no view below the root carries the id, or when the root is not a
      // ViewGroup.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // The box lookups run in the same order as the constructor parameters. Keep the two lists
      // aligned when a box is added or removed.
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

      id = R.id.box1L5;
      BoxComponent box1L5 = ViewBindings.findChildViewById(rootView, id);
      if (box1L5 == null) {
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

      id = R.id.box2L5;
      BoxComponent box2L5 = ViewBindings.findChildViewById(rootView, id);
      if (box2L5 == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree, so a box nested inside mainShelf or
      // mainShelfLayout is still found directly from rootView without going through its container.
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

      id = R.id.box3L5;
      BoxComponent box3L5 = ViewBindings.findChildViewById(rootView, id);
      if (box3L5 == null) {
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

      id = R.id.box4L5;
      BoxComponent box4L5 = ViewBindings.findChildViewById(rootView, id);
      if (box4L5 == null) {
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

      id = R.id.box5L5;
      BoxComponent box5L5 = ViewBindings.findChildViewById(rootView, id);
      if (box5L5 == null) {
        break missingId;
      }

      // The guideline lookups follow the same rule as the views above: any absent guideline stops
      // the binding even though the binding never reads its position.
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

      id = R.id.guideline0L4;
      Guideline guideline0L4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0L4 == null) {
        break missingId;
      }

      // guideline10 and guideline11 come before guideline1 here, matching the field order. The
      // order decides which id gets reported when several are absent. For example, if both
      // guideline11L2 and guideline5L0 are missing, only guideline11L2 is named, because its
      // lookup runs first.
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

      id = R.id.guideline10L4;
      Guideline guideline10L4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10L4 == null) {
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

      id = R.id.guideline11L4;
      Guideline guideline11L4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11L4 == null) {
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

      id = R.id.guideline1L4;
      Guideline guideline1L4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1L4 == null) {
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

      id = R.id.guideline2L4;
      Guideline guideline2L4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2L4 == null) {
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

      id = R.id.guideline5L4;
      Guideline guideline5L4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5L4 == null) {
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

      id = R.id.guideline6L4;
      Guideline guideline6L4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6L4 == null) {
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

      id = R.id.guideline7L4;
      Guideline guideline7L4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7L4 == null) {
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

      id = R.id.guideline8L4;
      Guideline guideline8L4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8L4 == null) {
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

      id = R.id.guideline9L4;
      Guideline guideline9L4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9L4 == null) {
        break missingId;
      }

      // The three opposite-shelf-number guidelines are looked up as Left-Right-Down sorted by
      // name, so Down comes first; a failure here names whichever of them was tried.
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

      // The inner guidelines are checked before the guidelineShelfL ones because of name order,
      // not because of any dependency between them.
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

      id = R.id.guidelineShelfInner5;
      Guideline guidelineShelfInner5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShelfInner5 == null) {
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

      id = R.id.guidelineShelfL4;
      Guideline guidelineShelfL4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShelfL4 == null) {
        break missingId;
      }

      // This is the last block of Guideline lookups. From here on the required views are
      // containers, text and Space views.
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

      // The LinearLayoutCompat is found by its own id, regardless of how deeply it is nested,
      // because the search covers the whole subtree.
      id = R.id.layoutShelfOppositeNameL;
      LinearLayoutCompat layoutShelfOppositeNameL = ViewBindings.findChildViewById(rootView, id);
      if (layoutShelfOppositeNameL == null) {
        break missingId;
      }

      // The two inner ConstraintLayout views are looked up separately from the root. A layout
      // change that makes either of them the root would make its lookup return null.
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

      // The shelfName lookups go from L1 to L5. A failure at shelfNameL3, for instance, means that
      // L1 and L2 were found and that L4, L5 and every lookup after them never ran.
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

      id = R.id.shelfNameL5;
      ShelfLevelComponent shelfNameL5 = ViewBindings.findChildViewById(rootView, id);
      if (shelfNameL5 == null) {
        break missingId;
      }

      // A view with this id that is not an AppCompatTextView, such as a plain TextView, fails with
      // ClassCastException at this assignment.
      id = R.id.shelfOppositeNameL;
      AppCompatTextView shelfOppositeNameL = ViewBindings.findChildViewById(rootView, id);
      if (shelfOppositeNameL == null) {
        break missingId;
      }

      // The Space lookups come last, so an absent Space is reported only when every other required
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

      // space5 is the last required view. Once it is found, every local variable above is non-null
      // and the constructor call below can proceed.
      id = R.id.space5;
      Space space5 = ViewBindings.findChildViewById(rootView, id);
      if (space5 == null) {
        break missingId;
      }

      // This line is reached only when all the lookups succeeded. rootView is cast to
      // ConstraintLayout only here, so a root of another type fails with ClassCastException only
      // after all its children have been found. The argument order must match the constructor
      // parameters one for one.
      return new ComponentAddressStorageEven5Binding((ConstraintLayout) rootView,
          appCompatImageView, box1L1, box1L2, box1L3, box1L4, box1L5, box2L1, box2L2, box2L3, box2L4,
          box2L5, box3L1, box3L2, box3L3, box3L4, box3L5, box4L1, box4L2, box4L3, box4L4, box4L5,
          box5L1, box5L2, box5L3, box5L4, box5L5, guideline0L0, guideline0L1, guideline0L2,
          guideline0L3, guideline0L4, guideline10L0, guideline10L1, guideline10L2, guideline10L3,
          guideline10L4, guideline11L0, guideline11L1, guideline11L2, guideline11L3, guideline11L4,
          guideline1L0, guideline1L1, guideline1L2, guideline1L3, guideline1L4, guideline2L0,
          guideline2L1, guideline2L2, guideline2L3, guideline2L4, guideline5L0, guideline5L1,
          guideline5L2, guideline5L3, guideline5L4, guideline6L0, guideline6L1, guideline6L2,
          guideline6L3, guideline6L4, guideline7L0, guideline7L1, guideline7L2, guideline7L3,
          guideline7L4, guideline8L0, guideline8L1, guideline8L2, guideline8L3, guideline8L4,
          guideline9L0, guideline9L1, guideline9L2, guideline9L3, guideline9L4,
          guidelineOppositeShelfNumberDown, guidelineOppositeShelfNumberLeft,
          guidelineOppositeShelfNumberRight, guidelineShelfInner1, guidelineShelfInner2,
          guidelineShelfInner3, guidelineShelfInner4, guidelineShelfInner5, guidelineShelfL0,
          guidelineShelfL1, guidelineShelfL2, guidelineShelfL3, guidelineShelfL4,
          guidelineShelfNumberDown, guidelineShelfNumberLeft, guidelineShelfNumberRight2,
          guidelineShelfNumberTop, layoutShelfOppositeNameL, mainShelf, mainShelfLayout,
          shelfNameL1, shelfNameL2, shelfNameL3, shelfNameL4, shelfNameL5, shelfOppositeNameL,
          space2, space3, space4, space5);
    }
    // This runs only after a break. getResourceName turns the saved id into its package:type/entry
    // form, and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the failure type, so callers that want to handle an absent view
    // must catch it. The message ends with the resource name from above; for example, it ends in
    // id/space3 when only that Space is absent from the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
