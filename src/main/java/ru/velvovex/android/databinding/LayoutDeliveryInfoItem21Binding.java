/*
 * Holds direct references to the views of the layout_delivery_info_item_21 layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind resolves five required children
 * by id and throws on the first one it cannot find; otherwise it fixes them in final fields. The
 * root view has to be a LinearLayoutCompat.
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
 * A returned instance has every public field non-null, because bind builds one only after each
 * lookup succeeded.
 */
public final class LayoutDeliveryInfoItem21Binding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutDeliveryInfoContent21;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentMinus21;

  @NonNull
  public final AppCompatImageView iconDeliveryInfoContentPlus21;

  @NonNull
  public final LinearLayoutCompat layoutDeliveryInfoTitle21;

  @NonNull
  public final AppCompatTextView textDeliveryInfo21;

  /**
   * Private, leaving bind as the sole factory; no checks are needed here because bind already
   * stopped on any null.
   */
  private LayoutDeliveryInfoItem21Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutDeliveryInfoContent21,
      @NonNull AppCompatImageView iconDeliveryInfoContentMinus21,
      @NonNull AppCompatImageView iconDeliveryInfoContentPlus21,
      @NonNull LinearLayoutCompat layoutDeliveryInfoTitle21,
      @NonNull AppCompatTextView textDeliveryInfo21) {
    this.rootView = rootView;
    this.expandableLayoutDeliveryInfoContent21 = expandableLayoutDeliveryInfoContent21;
    this.iconDeliveryInfoContentMinus21 = iconDeliveryInfoContentMinus21;
    this.iconDeliveryInfoContentPlus21 = iconDeliveryInfoContentPlus21;
    this.layoutDeliveryInfoTitle21 = layoutDeliveryInfoTitle21;
    this.textDeliveryInfo21 = textDeliveryInfo21;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout attributes on the root element are not applied, since the
   * inflater cannot create layout params without a parent.
   */
  @NonNull
  public static LayoutDeliveryInfoItem21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoItem21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the item root instead of the parent; attaching is
    // done separately below, and the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_delivery_info_item_21, parent, false);
    // A null parent combined with a true flag throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups is expandable content, minus icon, plus icon, title, text, and the error
   * names only the first gap. For example, if the plus icon and the text are missing, the message
   * names iconDeliveryInfoContentPlus21.
   */
  @NonNull
  public static LayoutDeliveryInfoItem21Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.expandableLayoutDeliveryInfoContent21;
      // findChildViewById looks only beneath rootView, so an id on the root itself would not
      // match.
      ExpandableLayout expandableLayoutDeliveryInfoContent21 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutDeliveryInfoContent21 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentMinus21;
      AppCompatImageView iconDeliveryInfoContentMinus21 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentMinus21 == null) {
        break missingId;
      }

      id = R.id.iconDeliveryInfoContentPlus21;
      AppCompatImageView iconDeliveryInfoContentPlus21 = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryInfoContentPlus21 == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfoTitle21;
      LinearLayoutCompat layoutDeliveryInfoTitle21 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfoTitle21 == null) {
        break missingId;
      }

      id = R.id.textDeliveryInfo21;
      AppCompatTextView textDeliveryInfo21 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryInfo21 == null) {
        break missingId;
      }

      // Reached only after all five children were found; the cast throws ClassCastException when
      // the root is another view type.
      return new LayoutDeliveryInfoItem21Binding((LinearLayoutCompat) rootView,
          expandableLayoutDeliveryInfoContent21, iconDeliveryInfoContentMinus21,
          iconDeliveryInfoContentPlus21, layoutDeliveryInfoTitle21, textDeliveryInfo21);
    }
    // Only a break gets here, so id holds the failing lookup; getResourceName gives a
    // package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
