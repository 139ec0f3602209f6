/*
 * Wraps the delivery info item 5 layout in a typed object exposing its expandable content, its
 * minus and plus icons, and its title row. Either inflate overload inflates the layout and calls
 * bind, which resolves all four children in one pass and constructs the binding only when none is
 * missing. The public final fields and getRoot then hand back those same views without further
 * lookups.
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

public final class LayoutDeliveryInfoItem5Binding implements ViewBinding {
  /**
   * Holds the view passed to bind as a LinearLayoutCompat; getRoot returns this reference.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutDeliveryInfoContent5;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentMinus5;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentPlus5;

  @NonNull
  public final LinearLayoutCompat layoutDeliveryInfoTitle5;

  /**
   * Private; bind calls it only after confirming that each of the four children exists.
   */
  private LayoutDeliveryInfoItem5Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutDeliveryInfoContent5,
      @NonNull AppCompatImageView iconDeliveryInfoContentMinus5,
      @NonNull AppCompatImageView iconDeliveryInfoContentPlus5,
      @NonNull LinearLayoutCompat layoutDeliveryInfoTitle5) {
    this.rootView = rootView;
    this.expandableLayoutDeliveryInfoContent5 = expandableLayoutDeliveryInfoContent5;
    this.iconDeliveryInfoContentMinus5 = iconDeliveryInfoContentMinus5;
    this.iconDeliveryInfoContentPlus5 = iconDeliveryInfoContentPlus5;
    this.layoutDeliveryInfoTitle5 = layoutDeliveryInfoTitle5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryInfoItem5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means inflate returns the layout root, not the parent, which is
    // the view bind expects; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_delivery_info_item_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryInfoItem5Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null: control breaks out past the return, and id keeps that view's
    // id, so the error names the earliest missing child in the order checked here.
    missingId: {
      id = R.id.expandableLayoutDeliveryInfoContent5;
      ExpandableLayout expandableLayoutDeliveryInfoContent5 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutDeliveryInfoContent5 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentMinus5;
      AppCompatImageView iconDeliveryInfoContentMinus5 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentMinus5 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentPlus5;
      AppCompatImageView iconDeliveryInfoContentPlus5 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentPlus5 == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfoTitle5;
      LinearLayoutCompat layoutDeliveryInfoTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfoTitle5 == null) {
        break missingId;
      }

      // A root of any other type than LinearLayoutCompat fails this cast with ClassCastException.
      return new LayoutDeliveryInfoItem5Binding((LinearLayoutCompat) rootView,
          expandableLayoutDeliveryInfoContent5, iconDeliveryInfoContentMinus5,
          iconDeliveryInfoContentPlus5, layoutDeliveryInfoTitle5);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
