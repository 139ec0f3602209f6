/*
 * Holds direct references to the views of the layout_delivery_info_item_20 layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up five required children by
 * id, aborts with a NullPointerException naming the first absent one, and otherwise stores them in
 * final fields. The root has to be a LinearLayoutCompat.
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

/**
 * Every public field is filled from bind's lookups, so none is null on an instance that bind
 * returned.
 */
public final class LayoutDeliveryInfoItem20Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutDeliveryInfoContent20;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentMinus20;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentPlus20;

  @NonNull
  public final LinearLayoutCompat layoutDeliveryInfoTitle20;

  @NonNull
  public final AppCompatTextView textDeliveryInfo20;

  /**
   * Private, so instances come only from bind; the arguments are stored unchecked because bind has
   * already rejected any null lookup.
   */
  private LayoutDeliveryInfoItem20Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutDeliveryInfoContent20,
      @NonNull AppCompatImageView iconDeliveryInfoContentMinus20,
      @NonNull AppCompatImageView iconDeliveryInfoContentPlus20,
      @NonNull LinearLayoutCompat layoutDeliveryInfoTitle20,
      @NonNull AppCompatTextView textDeliveryInfo20) {
    this.rootView = rootView;
    this.expandableLayoutDeliveryInfoContent20 = expandableLayoutDeliveryInfoContent20;
    this.iconDeliveryInfoContentMinus20 = iconDeliveryInfoContentMinus20;
    this.iconDeliveryInfoContentPlus20 = iconDeliveryInfoContentPlus20;
    this.layoutDeliveryInfoTitle20 = layoutDeliveryInfoTitle20;
    this.textDeliveryInfo20 = textDeliveryInfo20;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater ignores the layout attributes on the root element because it
   * has no parent to build layout params from.
   */
  @NonNull
  public static LayoutDeliveryInfoItem20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoItem20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching with addView afterwards makes the inflater return the
    // item's own root, never the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_delivery_info_item_20, parent, false);
    // Requires a non-null parent; a true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: expandable content, minus icon, plus icon, title, text. Only the
   * first absent child is reported; for example, if the title and the text are both missing, the
   * message names layoutDeliveryInfoTitle20.
   */
  @NonNull
  public static LayoutDeliveryInfoItem20Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.expandableLayoutDeliveryInfoContent20;
      // Searches the descendants of rootView, not rootView itself; null means no child carries
      // this id.
      ExpandableLayout expandableLayoutDeliveryInfoContent20 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutDeliveryInfoContent20 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentMinus20;
      AppCompatImageView iconDeliveryInfoContentMinus20 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentMinus20 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentPlus20;
      AppCompatImageView iconDeliveryInfoContentPlus20 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentPlus20 == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfoTitle20;
      LinearLayoutCompat layoutDeliveryInfoTitle20 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfoTitle20 == null) {
        break missingId;
      }

      id = R.id.textDeliveryInfo20;
      AppCompatTextView textDeliveryInfo20 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryInfo20 == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new LayoutDeliveryInfoItem20Binding((LinearLayoutCompat) rootView,
          expandableLayoutDeliveryInfoContent20, iconDeliveryInfoContentMinus20,
          iconDeliveryInfoContentPlus20, layoutDeliveryInfoTitle20, textDeliveryInfo20);
    }
    // Reached only by a break, so id is the id of the lookup that failed; getResourceName renders
    // it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
