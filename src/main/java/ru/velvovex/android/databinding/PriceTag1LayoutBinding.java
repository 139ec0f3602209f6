/*
 * Binds the first price tag layout, a ConstraintLayout root with nine looked-up children: two
 * LinearLayoutCompat lines, text views for address, discount label, first and last articul, price
 * and size, and a QR code image view. priceTagLayout1 is the root itself rather than a child, so
 * it and getRoot() return the same view. inflate always routes through bind, which returns a
 * binding only when every child is present and throws on the first one that is not.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class PriceTag1LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat downLine;

  /**
   * Typed as TextView, unlike the AppCompatTextView used for priceTag1Price, so these ids accept
   * any TextView subclass.
   */
  @NonNull
  public final TextView priceTag1Address;

  @NonNull
  public final TextView priceTag1AllDiscountsLabel;

  @NonNull
  public final TextView priceTag1ArticulFirst;

  @NonNull
  public final TextView priceTag1ArticulLast;

  @NonNull
  public final AppCompatTextView priceTag1Price;

  @NonNull
  public final TextView priceTag1Size;

  /**
   * Same object as rootView; it is assigned from the cast root, not found by id.
   */
  @NonNull
  public final ConstraintLayout priceTagLayout1;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final LinearLayoutCompat upLine;

  private PriceTag1LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat downLine, @NonNull TextView priceTag1Address,
      @NonNull TextView priceTag1AllDiscountsLabel, @NonNull TextView priceTag1ArticulFirst,
      @NonNull TextView priceTag1ArticulLast, @NonNull AppCompatTextView priceTag1Price,
      @NonNull TextView priceTag1Size, @NonNull ConstraintLayout priceTagLayout1,
      @NonNull AppCompatImageView qrCode, @NonNull LinearLayoutCompat upLine) {
    this.rootView = rootView;
    this.downLine = downLine;
    this.priceTag1Address = priceTag1Address;
    this.priceTag1AllDiscountsLabel = priceTag1AllDiscountsLabel;
    this.priceTag1ArticulFirst = priceTag1ArticulFirst;
    this.priceTag1ArticulLast = priceTag1ArticulLast;
    this.priceTag1Price = priceTag1Price;
    this.priceTag1Size = priceTag1Size;
    this.priceTagLayout1 = priceTagLayout1;
    this.qrCode = qrCode;
    this.upLine = upLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceTag1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tag root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceTag1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so parent only shapes layout params; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.price_tag_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceTag1LayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Nine lookups run in a fixed order, with the root assignment between priceTag1Size and
    // qrCode; id holds the last looked-up id, so if both qrCode and upLine are absent only qrCode
    // is reported.
    missingId: {
      id = R.id.downLine;
      LinearLayoutCompat downLine = ViewBindings.findChildViewById(rootView, id);
      if (downLine == null) {
        break missingId;
      }

      id = R.id.priceTag1Address;
      TextView priceTag1Address = ViewBindings.findChildViewById(rootView, id);
      if (priceTag1Address == null) {
        break missingId;
      }

      id = R.id.priceTag1AllDiscountsLabel;
      TextView priceTag1AllDiscountsLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceTag1AllDiscountsLabel == null) {
        break missingId;
      }

      id = R.id.priceTag1ArticulFirst;
      TextView priceTag1ArticulFirst = ViewBindings.findChildViewById(rootView, id);
      if (priceTag1ArticulFirst == null) {
        break missingId;
      }

      id = R.id.priceTag1ArticulLast;
      TextView priceTag1ArticulLast = ViewBindings.findChildViewById(rootView, id);
      if (priceTag1ArticulLast == null) {
        break missingId;
      }

      id = R.id.priceTag1Price;
      // Assigning to AppCompatTextView casts the generic result, so a plain TextView with this id
      // would throw ClassCastException.
      AppCompatTextView priceTag1Price = ViewBindings.findChildViewById(rootView, id);
      if (priceTag1Price == null) {
        break missingId;
      }

      id = R.id.priceTag1Size;
      TextView priceTag1Size = ViewBindings.findChildViewById(rootView, id);
      if (priceTag1Size == null) {
        break missingId;
      }

      // The root cast does not change id, so a later failure still reports the id set just before
      // that failed lookup.
      ConstraintLayout priceTagLayout1 = (ConstraintLayout) rootView;

      id = R.id.qrCode;
      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.upLine;
      LinearLayoutCompat upLine = ViewBindings.findChildViewById(rootView, id);
      if (upLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share the
      // TextView type, so a swap would still compile and put views in the wrong fields.
      return new PriceTag1LayoutBinding((ConstraintLayout) rootView, downLine, priceTag1Address,
          priceTag1AllDiscountsLabel, priceTag1ArticulFirst, priceTag1ArticulLast, priceTag1Price,
          priceTag1Size, priceTagLayout1, qrCode, upLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
