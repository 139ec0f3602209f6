/*
 * Exposes the expandable content, the minus and plus icons, and the title row of the delivery info
 * item 8 layout as typed fields. inflate creates the view tree and calls bind, which looks up the
 * four children in order and builds the binding only when every one is found. The stored views are
 * then returned directly by the fields and getRoot.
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

public final class LayoutDeliveryInfoItem8Binding implements ViewBinding {
  /**
   * The view bind was given, held as a LinearLayoutCompat and returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutDeliveryInfoContent8;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentMinus8;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentPlus8;

  @NonNull
  public final LinearLayoutCompat layoutDeliveryInfoTitle8;

  /**
   * Callable only from bind, after each child lookup has produced a non-null view.
   */
  private LayoutDeliveryInfoItem8Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutDeliveryInfoContent8,
      @NonNull AppCompatImageView iconDeliveryInfoContentMinus8,
      @NonNull AppCompatImageView iconDeliveryInfoContentPlus8,
      @NonNull LinearLayoutCompat layoutDeliveryInfoTitle8) {
    this.rootView = rootView;
    this.expandableLayoutDeliveryInfoContent8 = expandableLayoutDeliveryInfoContent8;
    this.iconDeliveryInfoContentMinus8 = iconDeliveryInfoContentMinus8;
    this.iconDeliveryInfoContentPlus8 = iconDeliveryInfoContentPlus8;
    this.layoutDeliveryInfoTitle8 = layoutDeliveryInfoTitle8;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryInfoItem8Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoItem8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; addView attaches it
    // on request, and bind receives the root, never the parent.
    View root = inflater.inflate(R.layout.layout_delivery_info_item_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryInfoItem8Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup exits this block with id set to that view. For example, a missing
    // minus icon is reported even if the plus icon is also missing, because the minus icon is
    // checked first.
    missingId: {
      id = R.id.expandableLayoutDeliveryInfoContent8;
      ExpandableLayout expandableLayoutDeliveryInfoContent8 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutDeliveryInfoContent8 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentMinus8;
      AppCompatImageView iconDeliveryInfoContentMinus8 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentMinus8 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentPlus8;
      AppCompatImageView iconDeliveryInfoContentPlus8 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentPlus8 == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfoTitle8;
      LinearLayoutCompat layoutDeliveryInfoTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfoTitle8 == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, this cast throws ClassCastException.
      return new LayoutDeliveryInfoItem8Binding((LinearLayoutCompat) rootView,
          expandableLayoutDeliveryInfoContent8, iconDeliveryInfoContentMinus8,
          iconDeliveryInfoContentPlus8, layoutDeliveryInfoTitle8);
    }
    // Looks up the failing id's resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
