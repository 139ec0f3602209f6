/*
 * Holds typed references to the views of the delivery info item 3 layout: its expandable content,
 * the minus and plus icons, the title row and the text. Both inflate overloads end in bind, which
 * looks up every required child once and passes them to the private constructor, so a returned
 * binding has all five views set. After that, the fields and getRoot only return what bind found,
 * and nothing is looked up again.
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

public final class LayoutDeliveryInfoItem3Binding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayoutCompat; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutDeliveryInfoContent3;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentMinus3;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentPlus3;

  @NonNull
  public final LinearLayoutCompat layoutDeliveryInfoTitle3;

  @NonNull
  public final AppCompatTextView textDeliveryInfo3;

  /**
   * Private, so instances come only from bind, and only after every lookup returned non-null.
   */
  private LayoutDeliveryInfoItem3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutDeliveryInfoContent3,
      @NonNull AppCompatImageView iconDeliveryInfoContentMinus3,
      @NonNull AppCompatImageView iconDeliveryInfoContentPlus3,
      @NonNull LinearLayoutCompat layoutDeliveryInfoTitle3,
      @NonNull AppCompatTextView textDeliveryInfo3) {
    this.rootView = rootView;
    this.expandableLayoutDeliveryInfoContent3 = expandableLayoutDeliveryInfoContent3;
    this.iconDeliveryInfoContentMinus3 = iconDeliveryInfoContentMinus3;
    this.iconDeliveryInfoContentPlus3 = iconDeliveryInfoContentPlus3;
    this.layoutDeliveryInfoTitle3 = layoutDeliveryInfoTitle3;
    this.textDeliveryInfo3 = textDeliveryInfo3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryInfoItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent; attaching happens through addView afterwards, so bind receives the right view either
    // way.
    View root = inflater.inflate(R.layout.layout_delivery_info_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryInfoItem3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block and skips the return, with id still holding the
    // failing view's id. Lookups run in field order, so if both icons are missing, only the minus
    // icon is named.
    missingId: {
      id = R.id.expandableLayoutDeliveryInfoContent3;
      ExpandableLayout expandableLayoutDeliveryInfoContent3 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutDeliveryInfoContent3 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentMinus3;
      AppCompatImageView iconDeliveryInfoContentMinus3 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentMinus3 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentPlus3;
      AppCompatImageView iconDeliveryInfoContentPlus3 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentPlus3 == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfoTitle3;
      LinearLayoutCompat layoutDeliveryInfoTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfoTitle3 == null) {
        break missingId;
      }

      id = R.id.textDeliveryInfo3;
      AppCompatTextView textDeliveryInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryInfo3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here instead of the
      // missing-view error.
      return new LayoutDeliveryInfoItem3Binding((LinearLayoutCompat) rootView,
          expandableLayoutDeliveryInfoContent3, iconDeliveryInfoContentMinus3,
          iconDeliveryInfoContentPlus3, layoutDeliveryInfoTitle3, textDeliveryInfo3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
