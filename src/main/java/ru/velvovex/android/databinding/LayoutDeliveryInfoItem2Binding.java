/*
 * Holds direct references to the views of the layout_delivery_info_item_2 layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds four required children by
 * id, stops with a NullPointerException at the first one absent, and otherwise stores them in
 * final fields. The root has to be a LinearLayoutCompat.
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

/**
 * No public field is null on an instance that bind returned, since construction follows successful
 * lookups only.
 */
public final class LayoutDeliveryInfoItem2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutDeliveryInfoContent2;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentMinus2;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentPlus2;

  @NonNull
  public final LinearLayoutCompat layoutDeliveryInfoTitle2;

  /**
   * Private, so bind is the only path to an instance; it performs no checks because bind already
   * rejected nulls.
   */
  private LayoutDeliveryInfoItem2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutDeliveryInfoContent2,
      @NonNull AppCompatImageView iconDeliveryInfoContentMinus2,
      @NonNull AppCompatImageView iconDeliveryInfoContentPlus2,
      @NonNull LinearLayoutCompat layoutDeliveryInfoTitle2) {
    this.rootView = rootView;
    this.expandableLayoutDeliveryInfoContent2 = expandableLayoutDeliveryInfoContent2;
    this.iconDeliveryInfoContentMinus2 = iconDeliveryInfoContentMinus2;
    this.iconDeliveryInfoContentPlus2 = iconDeliveryInfoContentPlus2;
    this.layoutDeliveryInfoTitle2 = layoutDeliveryInfoTitle2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout attributes on the root element are not applied.
   */
  @NonNull
  public static LayoutDeliveryInfoItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root itself, and the explicit addView below attaches
    // it only when asked.
    View root = inflater.inflate(R.layout.layout_delivery_info_item_2, parent, false);
    // A null parent with a true flag throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks expandable content, minus icon, plus icon, then title, and reports only the first
   * missing one; for example, if the plus icon and the title are absent, the message names
   * iconDeliveryInfoContentPlus2.
   */
  @NonNull
  public static LayoutDeliveryInfoItem2Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.expandableLayoutDeliveryInfoContent2;
      ExpandableLayout expandableLayoutDeliveryInfoContent2 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutDeliveryInfoContent2 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentMinus2;
      AppCompatImageView iconDeliveryInfoContentMinus2 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentMinus2 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentPlus2;
      AppCompatImageView iconDeliveryInfoContentPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentPlus2 == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfoTitle2;
      LinearLayoutCompat layoutDeliveryInfoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfoTitle2 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast throws ClassCastException for a
      // root that is not a LinearLayoutCompat.
      return new LayoutDeliveryInfoItem2Binding((LinearLayoutCompat) rootView,
          expandableLayoutDeliveryInfoContent2, iconDeliveryInfoContentMinus2,
          iconDeliveryInfoContentPlus2, layoutDeliveryInfoTitle2);
    }
    // Only a break lands here, so id is the missing child's id, and getResourceName gives it as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
