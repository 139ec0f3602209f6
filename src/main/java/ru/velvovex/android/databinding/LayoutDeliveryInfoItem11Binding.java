/*
 * Wraps delivery info item 11, exposing its expandable content, two icon views, title row and text
 * view as typed final fields. Control runs from either inflate overload into bind, or straight
 * into bind for an already inflated root. bind resolves the five children under that root in a set
 * order and calls the private constructor only when all five are present. If any child is missing,
 * bind throws instead of returning a partly filled object. Instances share no state and hold only
 * references to views owned by the inflated hierarchy.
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

public final class LayoutDeliveryInfoItem11Binding implements ViewBinding {
  /**
   * Cast from the view passed to bind, which happens after every child lookup; a root that is not
   * this class throws ClassCastException there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutDeliveryInfoContent11;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentMinus11;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentPlus11;

  @NonNull
  public final LinearLayoutCompat layoutDeliveryInfoTitle11;

  @NonNull
  public final AppCompatTextView textDeliveryInfo11;

  /**
   * Private, so every instance comes from bind with all five views already confirmed non-null.
   */
  private LayoutDeliveryInfoItem11Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutDeliveryInfoContent11,
      @NonNull AppCompatImageView iconDeliveryInfoContentMinus11,
      @NonNull AppCompatImageView iconDeliveryInfoContentPlus11,
      @NonNull LinearLayoutCompat layoutDeliveryInfoTitle11,
      @NonNull AppCompatTextView textDeliveryInfo11) {
    this.rootView = rootView;
    this.expandableLayoutDeliveryInfoContent11 = expandableLayoutDeliveryInfoContent11;
    this.iconDeliveryInfoContentMinus11 = iconDeliveryInfoContentMinus11;
    this.iconDeliveryInfoContentPlus11 = iconDeliveryInfoContentPlus11;
    this.layoutDeliveryInfoTitle11 = layoutDeliveryInfoTitle11;
    this.textDeliveryInfo11 = textDeliveryInfo11;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryInfoItem11Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoItem11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than here, so parent only supplies layout params to
    // the inflater. A true flag requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_delivery_info_item_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryInfoItem11Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The five ids are tried in sequence, and the first absent one stops the search, so later
      // views are never looked up in that case.
      id = R.id.expandableLayoutDeliveryInfoContent11;
      // The search runs over the children of rootView and their subtrees, and gives null when
      // rootView is not a ViewGroup.
      ExpandableLayout expandableLayoutDeliveryInfoContent11 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutDeliveryInfoContent11 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentMinus11;
      AppCompatImageView iconDeliveryInfoContentMinus11 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentMinus11 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentPlus11;
      AppCompatImageView iconDeliveryInfoContentPlus11 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentPlus11 == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfoTitle11;
      LinearLayoutCompat layoutDeliveryInfoTitle11 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfoTitle11 == null) {
        break missingId;
      }

      id = R.id.textDeliveryInfo11;
      AppCompatTextView textDeliveryInfo11 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryInfo11 == null) {
        break missingId;
      }

      // Only reached with all five views found.
      return new LayoutDeliveryInfoItem11Binding((LinearLayoutCompat) rootView,
          expandableLayoutDeliveryInfoContent11, iconDeliveryInfoContentMinus11,
          iconDeliveryInfoContentPlus11, layoutDeliveryInfoTitle11, textDeliveryInfo11);
    }
    // Example: with textDeliveryInfo11 missing, the first four lookups succeed, id is
    // R.id.textDeliveryInfo11, and its package:id/name string is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
