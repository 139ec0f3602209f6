/*
 * Binds the views of layout component_address_storage_even_2 into one object, so callers reach
 * each child through a typed final field instead of repeated lookups. Callers use one of the two
 * inflate overloads, which build the view tree and pass it to bind, or they call bind directly on
 * a tree they already hold. bind looks up every required child in a fixed order. It then either
 * passes all of them to the private constructor or throws, naming the first id it could not find.
 * A finished binding only holds references to views in that tree and keeps no other state.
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
 * Instances come only from bind, since the constructor is private, so every field of a returned
 * binding is non-null and refers to a view found below the root it was bound to.
 */
public final class ComponentAddressStorageEven2Binding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; every public field points into this view's
   * subtree, not into some other hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First lookup in bind, so if several views are missing, this id is the one reported whenever it
   * is among them.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * The ten BoxComponent fields share one naming pattern, and bind looks them up in declaration
   * order. Renaming an id in the layout means renaming the field, its constructor parameter and
   * its lookup together.
   */
  @NonNull
  public final BoxComponent box1L1;

  @NonNull
  public final BoxComponent box1L2;

  @NonNull
  public final BoxComponent box2L1;

  @NonNull
  public final BoxComponent box2L2;

  @NonNull
  public final BoxComponent box3L1;

  @NonNull
  public final BoxComponent box3L2;

  @NonNull
  public final BoxComponent box4L1;

  @NonNull
  public final BoxComponent box4L2;

  @NonNull
  public final BoxComponent box5L1;

  @NonNull
  public final BoxComponent box5L2;

  /**
   * Guideline is a ConstraintLayout reference line that draws nothing. Each one is still a
   * required lookup, so removing any of them from the layout makes bind throw, even though nothing
   * in this class reads them.
   */
  @NonNull
  public final Guideline guideline0L0;

  @NonNull
  public final Guideline guideline0L1;

  @NonNull
  public final Guideline guideline10L0;

  @NonNull
  public final Guideline guideline10L1;

  @NonNull
  public final Guideline guideline11L0;

  @NonNull
  public final Guideline guideline11L1;

  @NonNull
  public final Guideline guideline1L0;

  @NonNull
  public final Guideline guideline1L1;

  @NonNull
  public final Guideline guideline2L0;

  @NonNull
  public final Guideline guideline2L1;

  @NonNull
  public final Guideline guideline5L0;

  @NonNull
  public final Guideline guideline5L1;

  @NonNull
  public final Guideline guideline6L0;

  @NonNull
  public final Guideline guideline6L1;

  @NonNull
  public final Guideline guideline7L0;

  @NonNull
  public final Guideline guideline7L1;

  @NonNull
  public final Guideline guideline8L0;

  @NonNull
  public final Guideline guideline8L1;

  @NonNull
  public final Guideline guideline9L0;

  @NonNull
  public final Guideline guideline9L1;

  /**
   * These three opposite-side guidelines and the shelf guidelines below are bound exactly like the
   * numbered ones, with no optional handling.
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
  public final Guideline guidelineShelfL0;

  @NonNull
  public final Guideline guidelineShelfL1;

  @NonNull
  public final Guideline guidelineShelfNumberDown;

  @NonNull
  public final Guideline guidelineShelfNumberLeft;

  @NonNull
  public final Guideline guidelineShelfNumberRight2;

  @NonNull
  public final Guideline guidelineShelfNumberTop;

  /**
   * A LinearLayoutCompat container; it is looked up by id like the rest, independently of any text
   * view it may hold.
   */
  @NonNull
  public final LinearLayoutCompat layoutShelfOppositeNameL;

  /**
   * mainShelf and mainShelfLayout are both ConstraintLayouts distinct from rootView, and getRoot
   * returns neither of them.
   */
  @NonNull
  public final ConstraintLayout mainShelf;

  @NonNull
  public final ConstraintLayout mainShelfLayout;

  /**
   * Two ShelfLevelComponent fields, bound in the same fixed order as their declarations.
   */
  @NonNull
  public final ShelfLevelComponent shelfNameL1;

  @NonNull
  public final ShelfLevelComponent shelfNameL2;

  @NonNull
  public final AppCompatTextView shelfOppositeNameL;

  /**
   * Space views take up room but draw nothing; they are still required, so deleting one from the
   * layout breaks bind.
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
   * Only stores references and does no null checks of its own; non-null values are ensured by
   * bind. The parameter order must match the argument order in bind. Many parameters share a type,
   * so a swapped pair would still compile and would silently bind the wrong view to a field.
   */
  private ComponentAddressStorageEven2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull BoxComponent box1L1,
      @NonNull BoxComponent box1L2, @NonNull BoxComponent box2L1, @NonNull BoxComponent box2L2,
      @NonNull BoxComponent box3L1, @NonNull BoxComponent box3L2, @NonNull BoxComponent box4L1,
      @NonNull BoxComponent box4L2, @NonNull BoxComponent box5L1, @NonNull BoxComponent box5L2,
      @NonNull Guideline guideline0L0, @NonNull Guideline guideline0L1,
      @NonNull Guideline guideline10L0, @NonNull Guideline guideline10L1,
      @NonNull Guideline guideline11L0, @NonNull Guideline guideline11L1,
      @NonNull Guideline guideline1L0, @NonNull Guideline guideline1L1,
      @NonNull Guideline guideline2L0, @NonNull Guideline guideline2L1,
      @NonNull Guideline guideline5L0, @NonNull Guideline guideline5L1,
      @NonNull Guideline guideline6L0, @NonNull Guideline guideline6L1,
      @NonNull Guideline guideline7L0, @NonNull Guideline guideline7L1,
      @NonNull Guideline guideline8L0, @NonNull Guideline guideline8L1,
      @NonNull Guideline guideline9L0, @NonNull Guideline guideline9L1,
      @NonNull Guideline guidelineOppositeShelfNumberDown,
      @NonNull Guideline guidelineOppositeShelfNumberLeft,
      @NonNull Guideline guidelineOppositeShelfNumberRight, @NonNull Guideline guidelineShelfInner1,
      @NonNull Guideline guidelineShelfInner2, @NonNull Guideline guidelineShelfL0,
      @NonNull Guideline guidelineShelfL1, @NonNull Guideline guidelineShelfNumberDown,
      @NonNull Guideline guidelineShelfNumberLeft, @NonNull Guideline guidelineShelfNumberRight2,
      @NonNull Guideline guidelineShelfNumberTop, @NonNull LinearLayoutCompat layoutShelfOppositeNameL,
      @NonNull ConstraintLayout mainShelf, @NonNull ConstraintLayout mainShelfLayout,
      @NonNull ShelfLevelComponent shelfNameL1, @NonNull ShelfLevelComponent shelfNameL2,
      @NonNull AppCompatTextView shelfOppositeNameL, @NonNull Space space2, @NonNull Space space3,
      @NonNull Space space4, @NonNull Space space5) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.box1L1 = box1L1;
    this.box1L2 = box1L2;
    this.box2L1 = box2L1;
    this.box2L2 = box2L2;
    this.box3L1 = box3L1;
    this.box3L2 = box3L2;
    this.box4L1 = box4L1;
    this.box4L2 = box4L2;
    this.box5L1 = box5L1;
    this.box5L2 = box5L2;
    this.guideline0L0 = guideline0L0;
    this.guideline0L1 = guideline0L1;
    this.guideline10L0 = guideline10L0;
    this.guideline10L1 = guideline10L1;
    this.guideline11L0 = guideline11L0;
    this.guideline11L1 = guideline11L1;
    this.guideline1L0 = guideline1L0;
    this.guideline1L1 = guideline1L1;
    this.guideline2L0 = guideline2L0;
    this.guideline2L1 = guideline2L1;
    this.guideline5L0 = guideline5L0;
    this.guideline5L1 = guideline5L1;
    this.guideline6L0 = guideline6L0;
    this.guideline6L1 = guideline6L1;
    this.guideline7L0 = guideline7L0;
    this.guideline7L1 = guideline7L1;
    this.guideline8L0 = guideline8L0;
    this.guideline8L1 = guideline8L1;
    this.guideline9L0 = guideline9L0;
    this.guideline9L1 = guideline9L1;
    this.guidelineOppositeShelfNumberDown = guidelineOppositeShelfNumberDown;
    this.guidelineOppositeShelfNumberLeft = guidelineOppositeShelfNumberLeft;
    this.guidelineOppositeShelfNumberRight = guidelineOppositeShelfNumberRight;
    this.guidelineShelfInner1 = guidelineShelfInner1;
    this.guidelineShelfInner2 = guidelineShelfInner2;
    this.guidelineShelfL0 = guidelineShelfL0;
    this.guidelineShelfL1 = guidelineShelfL1;
    this.guidelineShelfNumberDown = guidelineShelfNumberDown;
    this.guidelineShelfNumberLeft = guidelineShelfNumberLeft;
    this.guidelineShelfNumberRight2 = guidelineShelfNumberRight2;
    this.guidelineShelfNumberTop = guidelineShelfNumberTop;
    this.layoutShelfOppositeNameL = layoutShelfOppositeNameL;
    this.mainShelf = mainShelf;
    this.mainShelfLayout = mainShelfLayout;
    this.shelfNameL1 = shelfNameL1;
    this.shelfNameL2 = shelfNameL2;
    this.shelfOppositeNameL = shelfOppositeNameL;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
  }

  /**
   * Returns the root exactly as it was passed to bind. For a binding made by inflate, that is the
   * freshly inflated view, attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAddressStorageEven2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root from a parent, and the
    // view is left detached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * The three steps run in a fixed order: inflate detached, attach if asked, then bind. If bind
   * throws, a view already added to parent stays there.
   */
  @NonNull
  public static ComponentAddressStorageEven2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can create the root's layout params from it, but
    // attachToRoot is always false here. With true, LayoutInflater returns the parent rather than
    // the inflated view, and bind would then receive the wrong root.
    View root = inflater.inflate(R.layout.component_address_storage_even_2, parent, false);
    // Attaching by hand keeps the inflated view as the value handed to bind. A true flag with a
    // null parent reaches parent.addView and throws NullPointerException, so a null parent is
    // valid only together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child is reported only once the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, including one obtained outside this class, and
   * does no inflation itself. For example, if the tree lacked box2L1: the lookups for
   * appCompatImageView, box1L1 and box1L2 succeed, id is set to R.id.box2L1, and the lookup
   * returns null. The break then skips all later lookups and the constructor, and the exception
   * message ends with that id's resource name.
   */
  @NonNull
  public static ComponentAddressStorageEven2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives one shared exit for every failed lookup. The return inside it is the
    // only way out on success, so code placed after the block always runs with id holding the id
    // that failed.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById searches the children of rootView, not rootView itself, so the root's
      // own id never matches here. Its generic result is cast to the local's declared type, so a
      // view with the right id but a different class throws ClassCastException instead of reaching
      // the null check.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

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

      // Guidelines are checked in field order, which places 10 and 11 before 1. This order decides
      // only which id is reported when several are missing; a successful bind gives the same
      // result in any order.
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

      // Lookups keep the same pattern from here on: set id first, then search, then break on null.
      // A new view added to the layout needs all three steps, or a failure would report the
      // previous view's id.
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

      // From here the lookups cover the container, the nested ConstraintLayouts, the
      // ShelfLevelComponents, a text view and the spacers. Each one is required, and this binding
      // has no optional views.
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

      id = R.id.shelfOppositeNameL;
      AppCompatTextView shelfOppositeNameL = ViewBindings.findChildViewById(rootView, id);
      if (shelfOppositeNameL == null) {
        break missingId;
      }

      // The four Space lookups come last, so they are reported only when every earlier view was
      // found.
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

      // Final check; passing it means all 52 child lookups returned a view of the declared type.
      id = R.id.space5;
      Space space5 = ViewBindings.findChildViewById(rootView, id);
      if (space5 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child was found. A root of
      // another type therefore fails with ClassCastException rather than with the missing-view
      // message.
      return new ComponentAddressStorageEven2Binding((ConstraintLayout) rootView, appCompatImageView,
          box1L1, box1L2, box2L1, box2L2, box3L1, box3L2, box4L1, box4L2, box5L1, box5L2,
          guideline0L0, guideline0L1, guideline10L0, guideline10L1, guideline11L0, guideline11L1,
          guideline1L0, guideline1L1, guideline2L0, guideline2L1, guideline5L0, guideline5L1,
          guideline6L0, guideline6L1, guideline7L0, guideline7L1, guideline8L0, guideline8L1,
          guideline9L0, guideline9L1, guidelineOppositeShelfNumberDown, guidelineOppositeShelfNumberLeft,
          guidelineOppositeShelfNumberRight, guidelineShelfInner1, guidelineShelfInner2,
          guidelineShelfL0, guidelineShelfL1, guidelineShelfNumberDown, guidelineShelfNumberLeft,
          guidelineShelfNumberRight2, guidelineShelfNumberTop, layoutShelfOppositeNameL, mainShelf,
          mainShelfLayout, shelfNameL1, shelfNameL2, shelfOppositeNameL, space2, space3, space4,
          space5);
    }
    // Reached only through a break, so id holds the first required view that was missing.
    // getResourceName turns that int into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a binding with unfilled fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
