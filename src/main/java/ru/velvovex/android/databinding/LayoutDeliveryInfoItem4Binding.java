/*
 * Gives typed access to the four required views of the delivery info item 4 layout: the expandable
 * content, the minus and plus icons, and the title row. inflate builds the view tree and hands its
 * root to bind, which finds each child once and builds the binding through the private
 * constructor. A binding exists only if all four were found, and later reads just return the
 * stored fields.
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

public final class LayoutDeliveryInfoItem4Binding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayoutCompat and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutDeliveryInfoContent4;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentMinus4;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentPlus4;

  @NonNull
  public final LinearLayoutCompat layoutDeliveryInfoTitle4;

  private LayoutDeliveryInfoItem4Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutDeliveryInfoContent4,
      @NonNull AppCompatImageView iconDeliveryInfoContentMinus4,
      @NonNull AppCompatImageView iconDeliveryInfoContentPlus4,
      @NonNull LinearLayoutCompat layoutDeliveryInfoTitle4) {
    this.rootView = rootView;
    this.expandableLayoutDeliveryInfoContent4 = expandableLayoutDeliveryInfoContent4;
    this.iconDeliveryInfoContentMinus4 = iconDeliveryInfoContentMinus4;
    this.iconDeliveryInfoContentPlus4 = iconDeliveryInfoContentPlus4;
    this.layoutDeliveryInfoTitle4 = layoutDeliveryInfoTitle4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryInfoItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself; the optional
    // addView that follows attaches it, and bind still gets the root rather than the parent.
    View root = inflater.inflate(R.layout.layout_delivery_info_item_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryInfoItem4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup leaves this block early with id naming that view. For example, if the
    // expandable layout and the title row are both missing, only the expandable layout is
    // reported, because it is checked first.
    missingId: {
      id = R.id.expandableLayoutDeliveryInfoContent4;
      ExpandableLayout expandableLayoutDeliveryInfoContent4 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutDeliveryInfoContent4 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentMinus4;
      AppCompatImageView iconDeliveryInfoContentMinus4 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentMinus4 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentPlus4;
      AppCompatImageView iconDeliveryInfoContentPlus4 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentPlus4 == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfoTitle4;
      LinearLayoutCompat layoutDeliveryInfoTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfoTitle4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new LayoutDeliveryInfoItem4Binding((LinearLayoutCompat) rootView,
          expandableLayoutDeliveryInfoContent4, iconDeliveryInfoContentMinus4,
          iconDeliveryInfoContentPlus4, layoutDeliveryInfoTitle4);
    }
    // Resolves the failing id to its full resource name so the exception states which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
