/*
 * Gives typed, final access to each of the 34 id-tagged views of the first uneven shelf layout: an
 * image, five BoxComponent cells, one ShelfLevelComponent, a text view, a LinearLayoutCompat, two
 * nested ConstraintLayouts, four Space views and nineteen guidelines. The inflate overloads
 * inflate the layout unattached, add it to the parent only when asked, and pass the root to bind.
 * bind checks every id in a fixed order and builds the instance only when all 34 views exist; the
 * first missing one ends binding with a NullPointerException carrying its resource name. The root
 * must be a ConstraintLayout, because bind casts it before calling the private constructor.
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

public final class ComponentAddressStorageUneven1Binding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same reference passed to bind, whether that came
   * from inflate or from a caller.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after its class rather than a role, but it is a required lookup like the rest, so the
   * layout must keep this id.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * box1L1 to box5L1 are five separate fields; the numbering lives only in their ids, so nothing
   * here iterates over them. Adding a sixth box means a new field, constructor parameter,
   * assignment, lookup and constructor argument, all kept in the same order.
   */
  @NonNull
  public final BoxComponent box1L1;

  @NonNull
  public final BoxComponent box2L1;

  @NonNull
  public final BoxComponent box3L1;

  @NonNull
  public final BoxComponent box4L1;

  @NonNull
  public final BoxComponent box5L1;

  /**
   * Guidelines are ConstraintLayout helpers that draw nothing; holding them as fields lets callers
   * shift their positions at run time through setters such as setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline0L0;

  @NonNull
  public final Guideline guideline10L0;

  @NonNull
  public final Guideline guideline11L0;

  @NonNull
  public final Guideline guideline1L0;

  @NonNull
  public final Guideline guideline2L0;

  @NonNull
  public final Guideline guideline5L0;

  @NonNull
  public final Guideline guideline6L0;

  @NonNull
  public final Guideline guideline7L0;

  @NonNull
  public final Guideline guideline8L0;

  @NonNull
  public final Guideline guideline9L0;

  /**
   * The opposite-number group has down, left and right guidelines, while the shelf-number group
   * below has down, left, Right2 and top.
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
  public final Guideline guidelineShelfL0;

  @NonNull
  public final Guideline guidelineShelfNumberDown;

  @NonNull
  public final Guideline guidelineShelfNumberLeft;

  /**
   * Both the id and the field carry the 2 suffix; this layout has no guidelineShelfNumberRight
   * lookup.
   */
  @NonNull
  public final Guideline guidelineShelfNumberRight2;

  @NonNull
  public final Guideline guidelineShelfNumberTop;

  @NonNull
  public final LinearLayoutCompat layoutShelfOppositeNameL;

  /**
   * mainShelf and mainShelfLayout are two distinct ConstraintLayouts found by their own ids; since
   * lookups never match the root, neither of them can be the root view.
   */
  @NonNull
  public final ConstraintLayout mainShelf;

  @NonNull
  public final ConstraintLayout mainShelfLayout;

  @NonNull
  public final ShelfLevelComponent shelfNameL1;

  /**
   * A plain AppCompatTextView, whereas the matching shelfNameL1 is a ShelfLevelComponent, so the
   * two are handled through different types.
   */
  @NonNull
  public final AppCompatTextView shelfOppositeNameL;

  /**
   * Space views draw nothing and take up only their measured size, so they affect the layout
   * solely through their dimensions and visibility.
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
   * The parameter order must match both the field assignments and the argument list in bind;
   * mixing up two views of the same type, such as two Guidelines, still compiles but binds the
   * wrong view to the field.
   */
  private ComponentAddressStorageUneven1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull BoxComponent box1L1,
      @NonNull BoxComponent box2L1, @NonNull BoxComponent box3L1, @NonNull BoxComponent box4L1,
      @NonNull BoxComponent box5L1, @NonNull Guideline guideline0L0,
      @NonNull Guideline guideline10L0, @NonNull Guideline guideline11L0,
      @NonNull Guideline guideline1L0, @NonNull Guideline guideline2L0,
      @NonNull Guideline guideline5L0, @NonNull Guideline guideline6L0,
      @NonNull Guideline guideline7L0, @NonNull Guideline guideline8L0,
      @NonNull Guideline guideline9L0, @NonNull Guideline guidelineOppositeShelfNumberDown,
      @NonNull Guideline guidelineOppositeShelfNumberLeft,
      @NonNull Guideline guidelineOppositeShelfNumberRight,
      @NonNull Guideline guidelineShelfInner1, @NonNull Guideline guidelineShelfL0,
      @NonNull Guideline guidelineShelfNumberDown, @NonNull Guideline guidelineShelfNumberLeft,
      @NonNull Guideline guidelineShelfNumberRight2, @NonNull Guideline guidelineShelfNumberTop,
      @NonNull LinearLayoutCompat layoutShelfOppositeNameL,
      @NonNull ConstraintLayout mainShelf, @NonNull ConstraintLayout mainShelfLayout,
      @NonNull ShelfLevelComponent shelfNameL1, @NonNull AppCompatTextView shelfOppositeNameL,
      @NonNull Space space2, @NonNull Space space3, @NonNull Space space4, @NonNull Space space5) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.box1L1 = box1L1;
    this.box2L1 = box2L1;
    this.box3L1 = box3L1;
    this.box4L1 = box4L1;
    this.box5L1 = box5L1;
    this.guideline0L0 = guideline0L0;
    this.guideline10L0 = guideline10L0;
    this.guideline11L0 = guideline11L0;
    this.guideline1L0 = guideline1L0;
    this.guideline2L0 = guideline2L0;
    this.guideline5L0 = guideline5L0;
    this.guideline6L0 = guideline6L0;
    this.guideline7L0 = guideline7L0;
    this.guideline8L0 = guideline8L0;
    this.guideline9L0 = guideline9L0;
    this.guidelineOppositeShelfNumberDown = guidelineOppositeShelfNumberDown;
    this.guidelineOppositeShelfNumberLeft = guidelineOppositeShelfNumberLeft;
    this.guidelineOppositeShelfNumberRight = guidelineOppositeShelfNumberRight;
    this.guidelineShelfInner1 = guidelineShelfInner1;
    this.guidelineShelfL0 = guidelineShelfL0;
    this.guidelineShelfNumberDown = guidelineShelfNumberDown;
    this.guidelineShelfNumberLeft = guidelineShelfNumberLeft;
    this.guidelineShelfNumberRight2 = guidelineShelfNumberRight2;
    this.guidelineShelfNumberTop = guidelineShelfNumberTop;
    this.layoutShelfOppositeNameL = layoutShelfOppositeNameL;
    this.mainShelf = mainShelf;
    this.mainShelfLayout = mainShelfLayout;
    this.shelfNameL1 = shelfNameL1;
    this.shelfOppositeNameL = shelfOppositeNameL;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into layout params, because
   * there is no parent to resolve them against.
   */
  @NonNull
  public static ComponentAddressStorageUneven1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAddressStorageUneven1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only provides layout params here, and
    // attaching happens below so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.component_address_storage_uneven_1, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the children of rootView and their subtrees, skipping rootView itself. A
   * rootView that is not a ViewGroup makes the first lookup return null, so the error then names
   * appCompatImageView.
   */
  @NonNull
  public static ComponentAddressStorageUneven1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every null check breaks out of this block, past the return, to the throw below; id is
    // reassigned before each lookup so it always names the view just tried.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.box1L1;
      BoxComponent box1L1 = ViewBindings.findChildViewById(rootView, id);
      if (box1L1 == null) {
        break missingId;
      }

      id = R.id.box2L1;
      BoxComponent box2L1 = ViewBindings.findChildViewById(rootView, id);
      if (box2L1 == null) {
        break missingId;
      }

      id = R.id.box3L1;
      BoxComponent box3L1 = ViewBindings.findChildViewById(rootView, id);
      if (box3L1 == null) {
        break missingId;
      }

      id = R.id.box4L1;
      BoxComponent box4L1 = ViewBindings.findChildViewById(rootView, id);
      if (box4L1 == null) {
        break missingId;
      }

      id = R.id.box5L1;
      BoxComponent box5L1 = ViewBindings.findChildViewById(rootView, id);
      if (box5L1 == null) {
        break missingId;
      }

      id = R.id.guideline0L0;
      Guideline guideline0L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0L0 == null) {
        break missingId;
      }

      // Ids are checked in the string order of their names, not their numeric order, so
      // guideline10L0 and guideline11L0 come before guideline1L0; if guideline1L0 and
      // guideline10L0 were both absent, the error would name guideline10L0.
      id = R.id.guideline10L0;
      Guideline guideline10L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10L0 == null) {
        break missingId;
      }

      id = R.id.guideline11L0;
      Guideline guideline11L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11L0 == null) {
        break missingId;
      }

      id = R.id.guideline1L0;
      Guideline guideline1L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1L0 == null) {
        break missingId;
      }

      id = R.id.guideline2L0;
      Guideline guideline2L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2L0 == null) {
        break missingId;
      }

      id = R.id.guideline5L0;
      Guideline guideline5L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5L0 == null) {
        break missingId;
      }

      id = R.id.guideline6L0;
      Guideline guideline6L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6L0 == null) {
        break missingId;
      }

      id = R.id.guideline7L0;
      Guideline guideline7L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7L0 == null) {
        break missingId;
      }

      id = R.id.guideline8L0;
      Guideline guideline8L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8L0 == null) {
        break missingId;
      }

      id = R.id.guideline9L0;
      Guideline guideline9L0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9L0 == null) {
        break missingId;
      }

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

      id = R.id.guidelineShelfL0;
      Guideline guidelineShelfL0 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShelfL0 == null) {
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

      // The checked order here is the sorted order of the id names, not the constructor's own
      // grouping, although in this class the two happen to coincide.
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

      id = R.id.space5;
      Space space5 = ViewBindings.findChildViewById(rootView, id);
      if (space5 == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded; the cast still throws ClassCastException if
      // the inflated root is some other ViewGroup type.
      return new ComponentAddressStorageUneven1Binding((ConstraintLayout) rootView,
          appCompatImageView, box1L1, box2L1, box3L1, box4L1, box5L1, guideline0L0, guideline10L0,
          guideline11L0, guideline1L0, guideline2L0, guideline5L0, guideline6L0, guideline7L0,
          guideline8L0, guideline9L0, guidelineOppositeShelfNumberDown,
          guidelineOppositeShelfNumberLeft, guidelineOppositeShelfNumberRight,
          guidelineShelfInner1, guidelineShelfL0, guidelineShelfNumberDown,
          guidelineShelfNumberLeft, guidelineShelfNumberRight2, guidelineShelfNumberTop,
          layoutShelfOppositeNameL, mainShelf, mainShelfLayout, shelfNameL1, shelfOppositeNameL,
          space2, space3, space4, space5);
    }
    // getResourceName expands the failing id to its full package:type/entry name, so the message
    // ends in something like id/space5 rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
