/*
 * Holds direct references to the views of the layout_delivery_info_item_1 layout, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up seven required children by id, stops at the first one that is absent, and
 * otherwise builds an instance whose fields are all final. The root has to be a
 * LinearLayoutCompat, and a binding never changes after it is built.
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
 * Each public field is set once in the constructor, with a view that bind found, so none is null
 * on an instance that bind returned.
 */
public final class LayoutDeliveryInfoItem1Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayoutCompat
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView deliveryInfoBlockPVZ;

  @NonNull
  public final AppCompatTextView deliveryInfoBlockPickup;

  @NonNull
  public final AppCompatTextView deliveryInfoBlockRussianPost;

  @NonNull
  public final ExpandableLayout expandableLayoutDeliveryInfoContent1;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentMinus1;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentPlus1;

  @NonNull
  public final LinearLayoutCompat layoutDeliveryInfoTitle1;

  /**
   * Private, so bind is the only way to get an instance; the arguments are stored without checks
   * because bind has already rejected any null lookup.
   */
  private LayoutDeliveryInfoItem1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView deliveryInfoBlockPVZ,
      @NonNull AppCompatTextView deliveryInfoBlockPickup,
      @NonNull AppCompatTextView deliveryInfoBlockRussianPost,
      @NonNull ExpandableLayout expandableLayoutDeliveryInfoContent1,
      @NonNull AppCompatImageView iconDeliveryInfoContentMinus1,
      @NonNull AppCompatImageView iconDeliveryInfoContentPlus1,
      @NonNull LinearLayoutCompat layoutDeliveryInfoTitle1) {
    this.rootView = rootView;
    this.deliveryInfoBlockPVZ = deliveryInfoBlockPVZ;
    this.deliveryInfoBlockPickup = deliveryInfoBlockPickup;
    this.deliveryInfoBlockRussianPost = deliveryInfoBlockRussianPost;
    this.expandableLayoutDeliveryInfoContent1 = expandableLayoutDeliveryInfoContent1;
    this.iconDeliveryInfoContentMinus1 = iconDeliveryInfoContentMinus1;
    this.iconDeliveryInfoContentPlus1 = iconDeliveryInfoContentPlus1;
    this.layoutDeliveryInfoTitle1 = layoutDeliveryInfoTitle1;
  }

  /**
   * Returns the same object that was passed to bind, so it can be compared with or added to a
   * parent directly.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so layout attributes set
   * on the root element are not applied here.
   */
  @NonNull
  public static LayoutDeliveryInfoItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching with addView below means the inflater returns the item's own
    // root and not the parent, and bind receives that root in both cases. The parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_delivery_info_item_1, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order: PVZ, pickup, Russian Post, expandable content, minus
   * icon, plus icon, title. Only the first absent child is reported; for example, if both icons
   * are missing, the message names iconDeliveryInfoContentMinus1.
   */
  @NonNull
  public static LayoutDeliveryInfoItem1Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.deliveryInfoBlockPVZ;
      // findChildViewById searches below the root, not the root itself, and yields null when the
      // id is absent.
      AppCompatTextView deliveryInfoBlockPVZ = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoBlockPVZ == null) {
        break missingId;
      }

      id = R.id.deliveryInfoBlockPickup;
      AppCompatTextView deliveryInfoBlockPickup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoBlockPickup == null) {
        break missingId;
      }

      id = R.id.deliveryInfoBlockRussianPost;
      AppCompatTextView deliveryInfoBlockRussianPost = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoBlockRussianPost == null) {
        break missingId;
      }

      id = R.id.expandableLayoutDeliveryInfoContent1;
      ExpandableLayout expandableLayoutDeliveryInfoContent1 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutDeliveryInfoContent1 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentMinus1;
      AppCompatImageView iconDeliveryInfoContentMinus1 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentMinus1 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentPlus1;
      AppCompatImageView iconDeliveryInfoContentPlus1 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentPlus1 == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfoTitle1;
      LinearLayoutCompat layoutDeliveryInfoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfoTitle1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is some other view type.
      return new LayoutDeliveryInfoItem1Binding((LinearLayoutCompat) rootView, deliveryInfoBlockPVZ,
          deliveryInfoBlockPickup, deliveryInfoBlockRussianPost,
          expandableLayoutDeliveryInfoContent1, iconDeliveryInfoContentMinus1,
          iconDeliveryInfoContentPlus1, layoutDeliveryInfoTitle1);
    }
    // Reached only through a break, with id still holding the failed lookup, which getResourceName
    // turns into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
