/*
 * Gives typed access to the views of one delivery info item layout: an expandable content area,
 * two icons and a title row. An instance is made by inflate, which inflates the layout and passes
 * its root to bind, or by calling bind directly on a root inflated elsewhere. bind looks up each
 * required child by id and throws before constructing anything if one is absent, so a returned
 * object always has every field set.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.velvovex.android.R;

public final class LayoutDeliveryInfoItem10Binding implements ViewBinding {
  /**
   * bind casts the view it receives to this type only after the four child lookups succeed, so a
   * root of another class throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutDeliveryInfoContent10;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentMinus10;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentPlus10;

  @NonNull
  public final LinearLayoutCompat layoutDeliveryInfoTitle10;

  /**
   * Reachable only through bind, so each argument has already been checked as non-null.
   */
  private LayoutDeliveryInfoItem10Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutDeliveryInfoContent10,
      @NonNull AppCompatImageView iconDeliveryInfoContentMinus10,
      @NonNull AppCompatImageView iconDeliveryInfoContentPlus10,
      @NonNull LinearLayoutCompat layoutDeliveryInfoTitle10) {
    this.rootView = rootView;
    this.expandableLayoutDeliveryInfoContent10 = expandableLayoutDeliveryInfoContent10;
    this.iconDeliveryInfoContentMinus10 = iconDeliveryInfoContentMinus10;
    this.iconDeliveryInfoContentPlus10 = iconDeliveryInfoContentPlus10;
    this.layoutDeliveryInfoTitle10 = layoutDeliveryInfoTitle10;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryInfoItem10Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is built without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoItem10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asked for it. Attaching is done by
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_delivery_info_item_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryInfoItem10Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The check order decides which id is reported when more than one view is missing.
      id = R.id.expandableLayoutDeliveryInfoContent10;
      // The search covers only descendants of rootView and yields null if rootView has no children
      // to search.
      ExpandableLayout expandableLayoutDeliveryInfoContent10 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutDeliveryInfoContent10 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentMinus10;
      AppCompatImageView iconDeliveryInfoContentMinus10 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentMinus10 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentPlus10;
      AppCompatImageView iconDeliveryInfoContentPlus10 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentPlus10 == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfoTitle10;
      LinearLayoutCompat layoutDeliveryInfoTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfoTitle10 == null) {
        break missingId;
      }

      // Reached only after all four lookups found their views.
      return new LayoutDeliveryInfoItem10Binding((LinearLayoutCompat) rootView,
          expandableLayoutDeliveryInfoContent10, iconDeliveryInfoContentMinus10,
          iconDeliveryInfoContentPlus10, layoutDeliveryInfoTitle10);
    }
    // Example: if layoutDeliveryInfoTitle10 alone is missing, the three earlier lookups pass, id
    // ends as R.id.layoutDeliveryInfoTitle10, and the message ends with its package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
