/*
 * Exposes the views of delivery info item 12 as typed fields: an expandable content container, two
 * image views, a title row and a text view. Either inflate overload inflates the layout and
 * delegates to bind. bind can also be called on its own for a root inflated elsewhere. bind finds
 * each child by id in a fixed sequence and builds the object only when all five exist, otherwise
 * it throws naming the first absent id. The object holds view references and no other state.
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

public final class LayoutDeliveryInfoItem12Binding implements ViewBinding {
  /**
   * bind produces this by casting its argument after the child lookups succeed, so a root of
   * another view class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutDeliveryInfoContent12;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentMinus12;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentPlus12;

  @NonNull
  public final LinearLayoutCompat layoutDeliveryInfoTitle12;

  @NonNull
  public final AppCompatTextView textDeliveryInfo12;

  /**
   * Callers cannot construct this directly; bind is the only path, and it guarantees that none of
   * the arguments is null.
   */
  private LayoutDeliveryInfoItem12Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutDeliveryInfoContent12,
      @NonNull AppCompatImageView iconDeliveryInfoContentMinus12,
      @NonNull AppCompatImageView iconDeliveryInfoContentPlus12,
      @NonNull LinearLayoutCompat layoutDeliveryInfoTitle12,
      @NonNull AppCompatTextView textDeliveryInfo12) {
    this.rootView = rootView;
    this.expandableLayoutDeliveryInfoContent12 = expandableLayoutDeliveryInfoContent12;
    this.iconDeliveryInfoContentMinus12 = iconDeliveryInfoContentMinus12;
    this.iconDeliveryInfoContentPlus12 = iconDeliveryInfoContentPlus12;
    this.layoutDeliveryInfoTitle12 = layoutDeliveryInfoTitle12;
    this.textDeliveryInfo12 = textDeliveryInfo12;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryInfoItem12Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent container, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoItem12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. When the caller wants attaching,
    // addView does it explicitly, which means parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_delivery_info_item_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryInfoItem12Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups proceed top to bottom, and the first null ends the block, leaving id at that view.
      id = R.id.expandableLayoutDeliveryInfoContent12;
      // Only descendants of rootView are searched; rootView itself is not a match, and a
      // non-ViewGroup root yields null.
      ExpandableLayout expandableLayoutDeliveryInfoContent12 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutDeliveryInfoContent12 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentMinus12;
      AppCompatImageView iconDeliveryInfoContentMinus12 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentMinus12 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentPlus12;
      AppCompatImageView iconDeliveryInfoContentPlus12 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentPlus12 == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfoTitle12;
      LinearLayoutCompat layoutDeliveryInfoTitle12 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfoTitle12 == null) {
        break missingId;
      }

      id = R.id.textDeliveryInfo12;
      AppCompatTextView textDeliveryInfo12 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryInfo12 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new LayoutDeliveryInfoItem12Binding((LinearLayoutCompat) rootView,
          expandableLayoutDeliveryInfoContent12, iconDeliveryInfoContentMinus12,
          iconDeliveryInfoContentPlus12, layoutDeliveryInfoTitle12, textDeliveryInfo12);
    }
    // Example: if iconDeliveryInfoContentMinus12 is missing, the content lookup passes, id becomes
    // R.id.iconDeliveryInfoContentMinus12, and the plus icon, title and text are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
