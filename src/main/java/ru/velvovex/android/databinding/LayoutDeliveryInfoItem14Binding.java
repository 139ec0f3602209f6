/*
 * Maps the views of delivery info item 14 onto typed fields: expandable content, minus and plus
 * icons, a title row and a text view. Both inflate overloads inflate the layout and hand its root
 * to bind, and bind can also be given a root directly. bind resolves the five children by id in
 * order and constructs the object only when all are found. A missing view makes bind throw rather
 * than return, so callers never see a null field. No state is shared between instances.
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

public final class LayoutDeliveryInfoItem14Binding implements ViewBinding {
  /**
   * Obtained in bind by casting the given view once all five lookups pass; a root of another type
   * throws ClassCastException then.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutDeliveryInfoContent14;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentMinus14;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentPlus14;

  @NonNull
  public final LinearLayoutCompat layoutDeliveryInfoTitle14;

  @NonNull
  public final AppCompatTextView textDeliveryInfo14;

  /**
   * Instances come only from bind, which has ruled out null for every argument.
   */
  private LayoutDeliveryInfoItem14Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutDeliveryInfoContent14,
      @NonNull AppCompatImageView iconDeliveryInfoContentMinus14,
      @NonNull AppCompatImageView iconDeliveryInfoContentPlus14,
      @NonNull LinearLayoutCompat layoutDeliveryInfoTitle14,
      @NonNull AppCompatTextView textDeliveryInfo14) {
    this.rootView = rootView;
    this.expandableLayoutDeliveryInfoContent14 = expandableLayoutDeliveryInfoContent14;
    this.iconDeliveryInfoContentMinus14 = iconDeliveryInfoContentMinus14;
    this.iconDeliveryInfoContentPlus14 = iconDeliveryInfoContentPlus14;
    this.layoutDeliveryInfoTitle14 = layoutDeliveryInfoTitle14;
    this.textDeliveryInfo14 = textDeliveryInfo14;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryInfoItem14Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoItem14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, and attaching happens below through addView.
    // That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_delivery_info_item_14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryInfoItem14Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The sequence of checks fixes which id ends up reported when several views are missing.
      id = R.id.expandableLayoutDeliveryInfoContent14;
      // Searches only the subtree beneath rootView and returns null when rootView is not a
      // ViewGroup.
      ExpandableLayout expandableLayoutDeliveryInfoContent14 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutDeliveryInfoContent14 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentMinus14;
      AppCompatImageView iconDeliveryInfoContentMinus14 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentMinus14 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentPlus14;
      AppCompatImageView iconDeliveryInfoContentPlus14 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentPlus14 == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfoTitle14;
      LinearLayoutCompat layoutDeliveryInfoTitle14 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfoTitle14 == null) {
        break missingId;
      }

      id = R.id.textDeliveryInfo14;
      AppCompatTextView textDeliveryInfo14 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryInfo14 == null) {
        break missingId;
      }

      // Reached only after all five views were found.
      return new LayoutDeliveryInfoItem14Binding((LinearLayoutCompat) rootView,
          expandableLayoutDeliveryInfoContent14, iconDeliveryInfoContentMinus14,
          iconDeliveryInfoContentPlus14, layoutDeliveryInfoTitle14, textDeliveryInfo14);
    }
    // Example: if iconDeliveryInfoContentPlus14 is missing, the first two lookups succeed, the
    // third breaks with id set to R.id.iconDeliveryInfoContentPlus14, and the title and text are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
