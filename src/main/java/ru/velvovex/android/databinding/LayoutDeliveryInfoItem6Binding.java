/*
 * Collects the views of the delivery info item 6 layout (expandable content, minus and plus icons,
 * title row and text) into one typed object. The inflate overloads inflate the layout and pass the
 * root to bind, which finds every required child once and calls the private constructor only when
 * all five are present. The fields and getRoot then only return those stored views.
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

public final class LayoutDeliveryInfoItem6Binding implements ViewBinding {
  /**
   * The exact view given to bind, cast to LinearLayoutCompat; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutDeliveryInfoContent6;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentMinus6;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentPlus6;

  @NonNull
  public final LinearLayoutCompat layoutDeliveryInfoTitle6;

  @NonNull
  public final AppCompatTextView textDeliveryInfo6;

  /**
   * Only bind calls this, and only once every lookup has returned non-null.
   */
  private LayoutDeliveryInfoItem6Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutDeliveryInfoContent6,
      @NonNull AppCompatImageView iconDeliveryInfoContentMinus6,
      @NonNull AppCompatImageView iconDeliveryInfoContentPlus6,
      @NonNull LinearLayoutCompat layoutDeliveryInfoTitle6,
      @NonNull AppCompatTextView textDeliveryInfo6) {
    this.rootView = rootView;
    this.expandableLayoutDeliveryInfoContent6 = expandableLayoutDeliveryInfoContent6;
    this.iconDeliveryInfoContentMinus6 = iconDeliveryInfoContentMinus6;
    this.iconDeliveryInfoContentPlus6 = iconDeliveryInfoContentPlus6;
    this.layoutDeliveryInfoTitle6 = layoutDeliveryInfoTitle6;
    this.textDeliveryInfo6 = textDeliveryInfo6;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryInfoItem6Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root lacks container layout params and remains detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of the parent; addView
    // attaches it when requested, so bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.layout_delivery_info_item_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryInfoItem6Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // On the first null result, control breaks out of this block before the return, with id left
    // at the missing view. If, say, both the title row and the text are missing, only the title
    // row is named.
    missingId: {
      id = R.id.expandableLayoutDeliveryInfoContent6;
      ExpandableLayout expandableLayoutDeliveryInfoContent6 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutDeliveryInfoContent6 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentMinus6;
      AppCompatImageView iconDeliveryInfoContentMinus6 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentMinus6 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentPlus6;
      AppCompatImageView iconDeliveryInfoContentPlus6 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentPlus6 == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfoTitle6;
      LinearLayoutCompat layoutDeliveryInfoTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfoTitle6 == null) {
        break missingId;
      }

      id = R.id.textDeliveryInfo6;
      AppCompatTextView textDeliveryInfo6 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryInfo6 == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayoutCompat.
      return new LayoutDeliveryInfoItem6Binding((LinearLayoutCompat) rootView,
          expandableLayoutDeliveryInfoContent6, iconDeliveryInfoContentMinus6,
          iconDeliveryInfoContentPlus6, layoutDeliveryInfoTitle6, textDeliveryInfo6);
    }
    // Maps the failing id to its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
