/*
 * Holds typed references to the views of the component_address_storage_even_3 layout, so callers
 * can reach them without their own id lookups. A caller gets an instance from one of the two
 * inflate methods or by calling bind directly on a tree that already exists. The inflate methods
 * inflate that layout and hand its root to bind. bind looks up each expected child by resource id
 * under the given root, stops at the first one it cannot find, and throws with that id's resource
 * name; otherwise it passes all found views to the private constructor. The resulting object holds
 * only final references, so it reflects the tree as it was bound and is never refreshed.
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
 * Final binding type whose references are fixed at construction. It exposes the root through
 * getRoot, as the ViewBinding interface requires, and adds public fields for the children found
 * under that root.
 */
public final class ComponentAddressStorageEven3Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only through getRoot. bind casts the view
   * it receives to ConstraintLayout before storing it here, so a root of another type fails inside
   * bind with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by R.id.appCompatImageView. Like the other public fields it is final and
   * annotated non-null, which bind upholds by throwing instead of constructing when a lookup
   * returns null.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * The fifteen BoxComponent fields form a grid of names: box indices 1 to 5, each with suffixes
   * L1, L2 and L3; for example box3L2 is index 3 with suffix L2. A caller that chooses a box from
   * data must map both coordinates onto one of these fields itself, since the class offers no
   * indexed access.
   */
  @NonNull
  public final BoxComponent box1L1;

  @NonNull
  public final BoxComponent box1L2;

  @NonNull
  public final BoxComponent box1L3;

  @NonNull
  public final BoxComponent box2L1;

  @NonNull
  public final BoxComponent box2L2;

  @NonNull
  public final BoxComponent box2L3;

  @NonNull
  public final BoxComponent box3L1;

  @NonNull
  public final BoxComponent box3L2;

  @NonNull
  public final BoxComponent box3L3;

  @NonNull
  public final BoxComponent box4L1;

  @NonNull
  public final BoxComponent box4L2;

  @NonNull
  public final BoxComponent box4L3;

  @NonNull
  public final BoxComponent box5L1;

  @NonNull
  public final BoxComponent box5L2;

  @NonNull
  public final BoxComponent box5L3;

  /**
   * The guideline fields named guidelineNLk use numbers 0, 1, 2 and 5 through 11 with suffixes L0
   * to L2, thirty fields in all. They are declared in string order, so guideline10L0 comes before
   * guideline1L0, and the constructor and bind follow that same order.
   */
  @NonNull
  public final Guideline guideline0L0;

  @NonNull
  public final Guideline guideline0L1;

  @NonNull
  public final Guideline guideline0L2;

  @NonNull
  public final Guideline guideline10L0;

  @NonNull
  public final Guideline guideline10L1;

  @NonNull
  public final Guideline guideline10L2;

  @NonNull
  public final Guideline guideline11L0;

  @NonNull
  public final Guideline guideline11L1;

  @NonNull
  public final Guideline guideline11L2;

  @NonNull
  public final Guideline guideline1L0;

  @NonNull
  public final Guideline guideline1L1;

  @NonNull
  public final Guideline guideline1L2;

  @NonNull
  public final Guideline guideline2L0;

  @NonNull
  public final Guideline guideline2L1;

  @NonNull
  public final Guideline guideline2L2;

  @NonNull
  public final Guideline guideline5L0;

  @NonNull
  public final Guideline guideline5L1;

  @NonNull
  public final Guideline guideline5L2;

  @NonNull
  public final Guideline guideline6L0;

  @NonNull
  public final Guideline guideline6L1;

  @NonNull
  public final Guideline guideline6L2;

  @NonNull
  public final Guideline guideline7L0;

  @NonNull
  public final Guideline guideline7L1;

  @NonNull
  public final Guideline guideline7L2;

  @NonNull
  public final Guideline guideline8L0;

  @NonNull
  public final Guideline guideline8L1;

  @NonNull
  public final Guideline guideline8L2;

  @NonNull
  public final Guideline guideline9L0;

  @NonNull
  public final Guideline guideline9L1;

  @NonNull
  public final Guideline guideline9L2;

  /**
   * The thirteen guidelines from here on carry descriptive names instead of index pairs. Holding
   * them as Guideline references lets a caller read or change their layout params after binding
   * without another lookup.
   */
  @NonNull
  public final Guideline guidelineOppositeShelfNumberDown;

  @NonNull
  public final Guideline guidelineOppositeShelfNumberLeft;

  @NonNull
  public final Guideline guidelineOppositeShelfNumberRight;

  @NonNull
  public final Guideline guidelineShelfInner1;

  @NonNull
  public final Guideline guidelineShelfInner2;

  @NonNull
  public final Guideline guidelineShelfInner3;

  @NonNull
  public final Guideline guidelineShelfL0;

  @NonNull
  public final Guideline guidelineShelfL1;

  @NonNull
  public final Guideline guidelineShelfL2;

  @NonNull
  public final Guideline guidelineShelfNumberDown;

  @NonNull
  public final Guideline guidelineShelfNumberLeft;

  @NonNull
  public final Guideline guidelineShelfNumberRight2;

  @NonNull
  public final Guideline guidelineShelfNumberTop;

  /**
   * Declared as LinearLayoutCompat, so bind needs the view under R.id.layoutShelfOppositeNameL to
   * be that class or a subclass. A different class there ends in ClassCastException at its
   * assignment in bind, not in the missing-view exception.
   */
  @NonNull
  public final LinearLayoutCompat layoutShelfOppositeNameL;

  /**
   * mainShelf and mainShelfLayout are ConstraintLayouts found below the root. They are separate
   * references from rootView even though they share its type, because lookups search only below
   * the root and the root's own id never satisfies them.
   */
  @NonNull
  public final ConstraintLayout mainShelf;

  @NonNull
  public final ConstraintLayout mainShelfLayout;

  /**
   * Three ShelfLevelComponent fields with suffixes L1 to L3, matching the suffixes on the box
   * fields. Pairing a level view with its row of boxes is left to the caller.
   */
  @NonNull
  public final ShelfLevelComponent shelfNameL1;

  @NonNull
  public final ShelfLevelComponent shelfNameL2;

  @NonNull
  public final ShelfLevelComponent shelfNameL3;

  /**
   * Text view found under R.id.shelfOppositeNameL. The binding stores it independently of
   * layoutShelfOppositeNameL and does not check that one contains the other.
   */
  @NonNull
  public final AppCompatTextView shelfOppositeNameL;

  /**
   * Space fields numbered 2 to 5. bind requires all four to exist like any other view here, so
   * removing one from the layout breaks binding even though a Space draws nothing.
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
   * Private, so instances come only from bind, which performs the null checks the non-null
   * annotations promise. The parameters follow field declaration order, so adding a view means
   * updating the fields, this signature, the assignments and the call in bind together.
   */
  private ComponentAddressStorageEven3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull BoxComponent box1L1,
      @NonNull BoxComponent box1L2, @NonNull BoxComponent box1L3, @NonNull BoxComponent box2L1,
      @NonNull BoxComponent box2L2, @NonNull BoxComponent box2L3, @NonNull BoxComponent box3L1,
      @NonNull BoxComponent box3L2, @NonNull BoxComponent box3L3, @NonNull BoxComponent box4L1,
      @NonNull BoxComponent box4L2, @NonNull BoxComponent box4L3, @NonNull BoxComponent box5L1,
      @NonNull BoxComponent box5L2, @NonNull BoxComponent box5L3,
      @NonNull Guideline guideline0L0, @NonNull Guideline guideline0L1,
      @NonNull Guideline guideline0L2, @NonNull Guideline guideline10L0,
      @NonNull Guideline guideline10L1, @NonNull Guideline guideline10L2,
      @NonNull Guideline guideline11L0, @NonNull Guideline guideline11L1,
      @NonNull Guideline guideline11L2, @NonNull Guideline guideline1L0,
      @NonNull Guideline guideline1L1, @NonNull Guideline guideline1L2,
      @NonNull Guideline guideline2L0, @NonNull Guideline guideline2L1,
      @NonNull Guideline guideline2L2, @NonNull Guideline guideline5L0,
      @NonNull Guideline guideline5L1, @NonNull Guideline guideline5L2,
      @NonNull Guideline guideline6L0, @NonNull Guideline guideline6L1,
      @NonNull Guideline guideline6L2, @NonNull Guideline guideline7L0,
      @NonNull Guideline guideline7L1, @NonNull Guideline guideline7L2,
      @NonNull Guideline guideline8L0, @NonNull Guideline guideline8L1,
      @NonNull Guideline guideline8L2, @NonNull Guideline guideline9L0,
      @NonNull Guideline guideline9L1, @NonNull Guideline guideline9L2,
      @NonNull Guideline guidelineOppositeShelfNumberDown,
      @NonNull Guideline guidelineOppositeShelfNumberLeft,
      @NonNull Guideline guidelineOppositeShelfNumberRight,
      @NonNull Guideline guidelineShelfInner1, @NonNull Guideline guidelineShelfInner2,
      @NonNull Guideline guidelineShelfInner3, @NonNull Guideline guidelineShelfL0,
      @NonNull Guideline guidelineShelfL1, @NonNull Guideline guidelineShelfL2,
      @NonNull Guideline guidelineShelfNumberDown,
      @NonNull Guideline guidelineShelfNumberLeft,
      @NonNull Guideline guidelineShelfNumberRight2, @NonNull Guideline guidelineShelfNumberTop,
      @NonNull LinearLayoutCompat layoutShelfOppositeNameL,
      @NonNull ConstraintLayout mainShelf, @NonNull ConstraintLayout mainShelfLayout,
      @NonNull ShelfLevelComponent shelfNameL1, @NonNull ShelfLevelComponent shelfNameL2,
      @NonNull ShelfLevelComponent shelfNameL3,
      @NonNull AppCompatTextView shelfOppositeNameL, @NonNull Space space2, @NonNull Space space3,
      @NonNull Space space4, @NonNull Space space5) {
    // Plain field copies with no checks of their own; the constructor relies on bind to have
    // rejected nulls and wrong root types.
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.box1L1 = box1L1;
    this.box1L2 = box1L2;
    this.box1L3 = box1L3;
    this.box2L1 = box2L1;
    this.box2L2 = box2L2;
    this.box2L3 = box2L3;
    this.box3L1 = box3L1;
    this.box3L2 = box3L2;
    this.box3L3 = box3L3;
    this.box4L1 = box4L1;
    this.box4L2 = box4L2;
    this.box4L3 = box4L3;
    this.box5L1 = box5L1;
    this.box5L2 = box5L2;
    this.box5L3 = box5L3;
    // Indexed guideline fields are assigned in declaration order. The order has no effect on
    // behavior, but it mirrors the parameter list so that edits stay aligned.
    this.guideline0L0 = guideline0L0;
    this.guideline0L1 = guideline0L1;
    this.guideline0L2 = guideline0L2;
    this.guideline10L0 = guideline10L0;
    this.guideline10L1 = guideline10L1;
    this.guideline10L2 = guideline10L2;
    this.guideline11L0 = guideline11L0;
    this.guideline11L1 = guideline11L1;
    this.guideline11L2 = guideline11L2;
    this.guideline1L0 = guideline1L0;
    this.guideline1L1 = guideline1L1;
    this.guideline1L2 = guideline1L2;
    this.guideline2L0 = guideline2L0;
    this.guideline2L1 = guideline2L1;
    this.guideline2L2 = guideline2L2;
    this.guideline5L0 = guideline5L0;
    this.guideline5L1 = guideline5L1;
    this.guideline5L2 = guideline5L2;
    this.guideline6L0 = guideline6L0;
    this.guideline6L1 = guideline6L1;
    this.guideline6L2 = guideline6L2;
    this.guideline7L0 = guideline7L0;
    this.guideline7L1 = guideline7L1;
    this.guideline7L2 = guideline7L2;
    this.guideline8L0 = guideline8L0;
    this.guideline8L1 = guideline8L1;
    this.guideline8L2 = guideline8L2;
    this.guideline9L0 = guideline9L0;
    this.guideline9L1 = guideline9L1;
    this.guideline9L2 = guideline9L2;
    this.guidelineOppositeShelfNumberDown = guidelineOppositeShelfNumberDown;
    this.guidelineOppositeShelfNumberLeft = guidelineOppositeShelfNumberLeft;
    this.guidelineOppositeShelfNumberRight = guidelineOppositeShelfNumberRight;
    this.guidelineShelfInner1 = guidelineShelfInner1;
    this.guidelineShelfInner2 = guidelineShelfInner2;
    this.guidelineShelfInner3 = guidelineShelfInner3;
    this.guidelineShelfL0 = guidelineShelfL0;
    this.guidelineShelfL1 = guidelineShelfL1;
    this.guidelineShelfL2 = guidelineShelfL2;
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
    this.shelfOppositeNameL = shelfOppositeNameL;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
  }

  /**
   * Returns the same root that bind received, not a copy. Adding it to a parent or removing it
   * therefore changes the live tree that all the other fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attaching. The root therefore gets no
   * layout params from a parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ComponentAddressStorageEven3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. With false, parent may be null and only shapes the root's layout params.
   */
  @NonNull
  public static ComponentAddressStorageEven3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching, so it returns the inflated root instead
    // of parent, which is what bind needs. A non-null parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.component_address_storage_even_3, parent, false);
    // Attaching separately with addView makes the root the last child of parent, once inflation is
    // complete.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if bind throws for a missing view, the root has
    // already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, not only one produced by inflate, for
   * example a tree inflated elsewhere. The root itself must be a ConstraintLayout for the final
   * cast to succeed.
   */
  @NonNull
  public static ComponentAddressStorageEven3Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Labeled block used as a forward jump. A failed lookup breaks out of it to the exception code
    // below, while a full set of successful lookups returns from inside it, so the code after the
    // block runs only on failure.
    missingId: {
      // Lookups run in field declaration order and stop at the first null. With both
      // appCompatImageView and space5 absent, the message names only appCompatImageView's
      // resource, and fixing that one can reveal the next on the following run.
      id = R.id.appCompatImageView;
      // findChildViewById searches only the descendants of rootView and returns null when rootView
      // is not a ViewGroup, so a plain view root fails at this first id. The result is assigned
      // without a type check, so a view of the wrong class under this id throws ClassCastException
      // here.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // Box lookups go index by index and, within an index, by suffix L1 to L3. A missing box2L1
      // is therefore reported before any problem with box2L2 or any later box.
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

      // Guideline lookups follow the same string order as the fields, so numbers are checked as 0,
      // 10, 11, 1, 2, 5 and up rather than in numeric order. A missing guideline1L0 is reported
      // only after guidelines 10 and 11 pass.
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

      // Named guidelines are checked after all thirty indexed ones, in alphabetical order of their
      // names.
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

      // These container and text lookups use the declared view classes. Changing such a view from
      // LinearLayoutCompat or ConstraintLayout to another class must be matched in the field
      // types.
      id = R.id.layoutShelfOppositeNameL;
      LinearLayoutCompat layoutShelfOppositeNameL = ViewBindings.findChildViewById(rootView, id);
      if (layoutShelfOppositeNameL == null) {
        break missingId;
      }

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

      // Shelf level lookups run after the containers, so a missing mainShelf hides any problem
      // with the shelfName views on the same run.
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

      id = R.id.shelfOppositeNameL;
      AppCompatTextView shelfOppositeNameL = ViewBindings.findChildViewById(rootView, id);
      if (shelfOppositeNameL == null) {
        break missingId;
      }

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

      // Last required lookup; once space5 is found, no failure path remains and the block returns.
      id = R.id.space5;
      Space space5 = ViewBindings.findChildViewById(rootView, id);
      if (space5 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all child lookups succeed. A root of
      // the wrong type is reported by ClassCastException only when every child is present;
      // otherwise the missing-view exception comes first.
      return new ComponentAddressStorageEven3Binding((ConstraintLayout) rootView, appCompatImageView,
          box1L1, box1L2, box1L3, box2L1, box2L2, box2L3, box3L1, box3L2, box3L3, box4L1, box4L2,
          box4L3, box5L1, box5L2, box5L3, guideline0L0, guideline0L1, guideline0L2, guideline10L0,
          guideline10L1, guideline10L2, guideline11L0, guideline11L1, guideline11L2, guideline1L0,
          guideline1L1, guideline1L2, guideline2L0, guideline2L1, guideline2L2, guideline5L0,
          guideline5L1, guideline5L2, guideline6L0, guideline6L1, guideline6L2, guideline7L0,
          guideline7L1, guideline7L2, guideline8L0, guideline8L1, guideline8L2, guideline9L0,
          guideline9L1, guideline9L2, guidelineOppositeShelfNumberDown,
          guidelineOppositeShelfNumberLeft, guidelineOppositeShelfNumberRight,
          guidelineShelfInner1, guidelineShelfInner2, guidelineShelfInner3, guidelineShelfL0,
          guidelineShelfL1, guidelineShelfL2, guidelineShelfNumberDown, guidelineShelfNumberLeft,
          guidelineShelfNumberRight2, guidelineShelfNumberTop, layoutShelfOppositeNameL, mainShelf,
          mainShelfLayout, shelfNameL1, shelfNameL2, shelfNameL3, shelfOppositeNameL, space2,
          space3, space4, space5);
    }
    // Reached only through a break, so id holds the first id whose lookup failed. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a binding with a null field. A caller that must survive a mismatched layout
    // has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
