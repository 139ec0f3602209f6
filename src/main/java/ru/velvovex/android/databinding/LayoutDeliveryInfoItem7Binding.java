/*
 * Binds the delivery info item 7 layout to typed fields for its expandable content, its minus and
 * plus icons, and its title row. Each inflate overload inflates the layout and hands the root to
 * bind, which finds all four children once, in a fixed order, and builds the binding only if none
 * is missing. Afterwards, the fields and getRoot return the stored views without searching again.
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

public final class LayoutDeliveryInfoItem7Binding implements ViewBinding {
  /**
   * Stores the root passed to bind as a LinearLayoutCompat; this is what getRoot returns.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutDeliveryInfoContent7;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentMinus7;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentPlus7;

  @NonNull
  public final LinearLayoutCompat layoutDeliveryInfoTitle7;

  /**
   * Private constructor, called by bind only after all four views are found.
   */
  private LayoutDeliveryInfoItem7Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutDeliveryInfoContent7,
      @NonNull AppCompatImageView iconDeliveryInfoContentMinus7,
      @NonNull AppCompatImageView iconDeliveryInfoContentPlus7,
      @NonNull LinearLayoutCompat layoutDeliveryInfoTitle7) {
    this.rootView = rootView;
    this.expandableLayoutDeliveryInfoContent7 = expandableLayoutDeliveryInfoContent7;
    this.iconDeliveryInfoContentMinus7 = iconDeliveryInfoContentMinus7;
    this.iconDeliveryInfoContentPlus7 = iconDeliveryInfoContentPlus7;
    this.layoutDeliveryInfoTitle7 = layoutDeliveryInfoTitle7;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryInfoItem7Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoItem7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back the layout root rather than the parent;
    // attaching is then done separately by addView, so bind works on the correct view.
    View root = inflater.inflate(R.layout.layout_delivery_info_item_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryInfoItem7Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the return, and id still names that view, so only the first
    // missing child in this order is reported, even when several are absent.
    missingId: {
      id = R.id.expandableLayoutDeliveryInfoContent7;
      ExpandableLayout expandableLayoutDeliveryInfoContent7 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutDeliveryInfoContent7 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentMinus7;
      AppCompatImageView iconDeliveryInfoContentMinus7 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentMinus7 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentPlus7;
      AppCompatImageView iconDeliveryInfoContentPlus7 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentPlus7 == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfoTitle7;
      LinearLayoutCompat layoutDeliveryInfoTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfoTitle7 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new LayoutDeliveryInfoItem7Binding((LinearLayoutCompat) rootView,
          expandableLayoutDeliveryInfoContent7, iconDeliveryInfoContentMinus7,
          iconDeliveryInfoContentPlus7, layoutDeliveryInfoTitle7);
    }
    // Turns the failing id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
