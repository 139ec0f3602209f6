/*
 * Provides typed references to the views in delivery info item 13: an expandable content block,
 * two icons, a title row and a text view. Creation flows through inflate into bind, or directly
 * through bind when a root already exists. bind queries each child id under the root in turn and
 * reaches the private constructor only if none is missing. When one is missing, bind throws an
 * exception carrying that id's resource name. Instances keep no state beyond the six view
 * references.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.velvovex.android.R;

public final class LayoutDeliveryInfoItem13Binding implements ViewBinding {
  /**
   * Set from a cast inside bind that runs after all five child lookups; a root of a different type
   * throws ClassCastException at that step.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutDeliveryInfoContent13;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentMinus13;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentPlus13;

  @NonNull
  public final LinearLayoutCompat layoutDeliveryInfoTitle13;

  @NonNull
  public final AppCompatTextView textDeliveryInfo13;

  /**
   * Private so that the non-null checks in bind cannot be skipped.
   */
  private LayoutDeliveryInfoItem13Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutDeliveryInfoContent13,
      @NonNull AppCompatImageView iconDeliveryInfoContentMinus13,
      @NonNull AppCompatImageView iconDeliveryInfoContentPlus13,
      @NonNull LinearLayoutCompat layoutDeliveryInfoTitle13,
      @NonNull AppCompatTextView textDeliveryInfo13) {
    this.rootView = rootView;
    this.expandableLayoutDeliveryInfoContent13 = expandableLayoutDeliveryInfoContent13;
    this.iconDeliveryInfoContentMinus13 = iconDeliveryInfoContentMinus13;
    this.iconDeliveryInfoContentPlus13 = iconDeliveryInfoContentPlus13;
    this.layoutDeliveryInfoTitle13 = layoutDeliveryInfoTitle13;
    this.textDeliveryInfo13 = textDeliveryInfo13;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryInfoItem13Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoItem13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is left to the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_delivery_info_item_13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryInfoItem13Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Order matters only for error reporting: the earliest missing view in this sequence is the
      // one named.
      id = R.id.expandableLayoutDeliveryInfoContent13;
      // findChildViewById walks the children of rootView, not rootView itself, and returns null if
      // rootView is not a ViewGroup.
      ExpandableLayout expandableLayoutDeliveryInfoContent13 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutDeliveryInfoContent13 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentMinus13;
      AppCompatImageView iconDeliveryInfoContentMinus13 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentMinus13 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentPlus13;
      AppCompatImageView iconDeliveryInfoContentPlus13 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentPlus13 == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfoTitle13;
      LinearLayoutCompat layoutDeliveryInfoTitle13 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfoTitle13 == null) {
        break missingId;
      }

      id = R.id.textDeliveryInfo13;
      AppCompatTextView textDeliveryInfo13 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryInfo13 == null) {
        break missingId;
      }

      // Reached only once all five children are confirmed present.
      return new LayoutDeliveryInfoItem13Binding((LinearLayoutCompat) rootView,
          expandableLayoutDeliveryInfoContent13, iconDeliveryInfoContentMinus13,
          iconDeliveryInfoContentPlus13, layoutDeliveryInfoTitle13, textDeliveryInfo13);
    }
    // Example: if expandableLayoutDeliveryInfoContent13 is missing, bind breaks on the first
    // check, and the message names that id even if other views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
