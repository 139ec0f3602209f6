/*
 * Holds direct references to the views of the layout_delivery_info_item_22 layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds five required children by
 * id, throws on the first one missing, and otherwise keeps them in final fields. The root has to
 * be a LinearLayoutCompat.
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
 * Instances exist only through bind, so every public field holds a view that was actually found.
 */
public final class LayoutDeliveryInfoItem22Binding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayoutCompat, which lets callers use that type's API
   * without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutDeliveryInfoContent22;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentMinus22;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentPlus22;

  @NonNull
  public final LinearLayoutCompat layoutDeliveryInfoTitle22;

  @NonNull
  public final AppCompatTextView textDeliveryInfo22;

  /**
   * Private; it stores the arguments without checks, relying on bind having refused any null
   * result.
   */
  private LayoutDeliveryInfoItem22Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutDeliveryInfoContent22,
      @NonNull AppCompatImageView iconDeliveryInfoContentMinus22,
      @NonNull AppCompatImageView iconDeliveryInfoContentPlus22,
      @NonNull LinearLayoutCompat layoutDeliveryInfoTitle22,
      @NonNull AppCompatTextView textDeliveryInfo22) {
    this.rootView = rootView;
    this.expandableLayoutDeliveryInfoContent22 = expandableLayoutDeliveryInfoContent22;
    this.iconDeliveryInfoContentMinus22 = iconDeliveryInfoContentMinus22;
    this.iconDeliveryInfoContentPlus22 = iconDeliveryInfoContentPlus22;
    this.layoutDeliveryInfoTitle22 = layoutDeliveryInfoTitle22;
    this.textDeliveryInfo22 = textDeliveryInfo22;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root element's layout attributes are not applied, because the inflater
   * has no parent to derive layout params from.
   */
  @NonNull
  public static LayoutDeliveryInfoItem22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoItem22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because of false, the inflater hands back the item root rather than the parent; a parent, if
    // present, only provides layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_delivery_info_item_22, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order: expandable content, minus icon, plus icon, title, text. The
   * exception names only the first gap; for example, if the expandable layout and the text are
   * missing, it names expandableLayoutDeliveryInfoContent22.
   */
  @NonNull
  public static LayoutDeliveryInfoItem22Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.expandableLayoutDeliveryInfoContent22;
      // Searches rootView's descendants only; a null result means no descendant has this id.
      ExpandableLayout expandableLayoutDeliveryInfoContent22 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutDeliveryInfoContent22 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentMinus22;
      AppCompatImageView iconDeliveryInfoContentMinus22 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentMinus22 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentPlus22;
      AppCompatImageView iconDeliveryInfoContentPlus22 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentPlus22 == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfoTitle22;
      LinearLayoutCompat layoutDeliveryInfoTitle22 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfoTitle22 == null) {
        break missingId;
      }

      id = R.id.textDeliveryInfo22;
      AppCompatTextView textDeliveryInfo22 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryInfo22 == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; the cast throws ClassCastException for a root
      // of another view type.
      return new LayoutDeliveryInfoItem22Binding((LinearLayoutCompat) rootView,
          expandableLayoutDeliveryInfoContent22, iconDeliveryInfoContentMinus22,
          iconDeliveryInfoContentPlus22, layoutDeliveryInfoTitle22, textDeliveryInfo22);
    }
    // Reached only through a break, so id is the failed lookup's id, rendered by getResourceName
    // as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
