/*
 * Collects the views of the layout_storyorderv2_present_info layout into one object: a scrollable
 * screen with several text views, a QR image, a MaterialButton and a LinearLayoutCompat row.
 * inflate loads that layout and passes the tree to bind, which checks nine children by id one by
 * one and builds the binding only when all of them are present. The NestedScrollView root is
 * stored twice, as rootView for getRoot and as the public root field, so both refer to the same
 * view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class LayoutStoryorderv2PresentInfoBinding implements ViewBinding {
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addPromocodeToBasket;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final AppCompatTextView discountName;

  @NonNull
  public final MaterialButton openDeeplink;

  @NonNull
  public final AppCompatTextView promocode;

  @NonNull
  public final AppCompatTextView promocodeDescription;

  @NonNull
  public final AppCompatImageView qrCode;

  /**
   * The same NestedScrollView as rootView, exposed publicly; bind fills it by casting the root,
   * not by an id search.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final AppCompatTextView shareOrderToOtherAppLabel;

  /**
   * A container rather than a text view; the view with this id must be a LinearLayoutCompat, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat sharePromocode;

  private LayoutStoryorderv2PresentInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addPromocodeToBasket, @NonNull AppCompatTextView categoryName,
      @NonNull AppCompatTextView discountName, @NonNull MaterialButton openDeeplink,
      @NonNull AppCompatTextView promocode, @NonNull AppCompatTextView promocodeDescription,
      @NonNull AppCompatImageView qrCode, @NonNull NestedScrollView root,
      @NonNull AppCompatTextView shareOrderToOtherAppLabel,
      @NonNull LinearLayoutCompat sharePromocode) {
    this.rootView = rootView;
    this.addPromocodeToBasket = addPromocodeToBasket;
    this.categoryName = categoryName;
    this.discountName = discountName;
    this.openDeeplink = openDeeplink;
    this.promocode = promocode;
    this.promocodeDescription = promocodeDescription;
    this.qrCode = qrCode;
    this.root = root;
    this.shareOrderToOtherAppLabel = shareOrderToOtherAppLabel;
    this.sharePromocode = sharePromocode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoryorderv2PresentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryorderv2PresentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; attaching, if requested, follows as
    // a separate addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_storyorderv2_present_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoryorderv2PresentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The nine lookups run in this order, so when several views are missing, the first one here
      // is the one reported.
      id = R.id.addPromocodeToBasket;
      TextView addPromocodeToBasket = ViewBindings.findChildViewById(rootView, id);
      if (addPromocodeToBasket == null) {
        break missingId;
      }

      id = R.id.categoryName;
      AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.discountName;
      AppCompatTextView discountName = ViewBindings.findChildViewById(rootView, id);
      if (discountName == null) {
        break missingId;
      }

      id = R.id.openDeeplink;
      MaterialButton openDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (openDeeplink == null) {
        break missingId;
      }

      id = R.id.promocode;
      AppCompatTextView promocode = ViewBindings.findChildViewById(rootView, id);
      if (promocode == null) {
        break missingId;
      }

      id = R.id.promocodeDescription;
      AppCompatTextView promocodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDescription == null) {
        break missingId;
      }

      id = R.id.qrCode;
      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // The root is cast at this point, after the first seven lookups; a root of the wrong type
      // throws ClassCastException instead of the missing-view error.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.shareOrderToOtherAppLabel;
      AppCompatTextView shareOrderToOtherAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareOrderToOtherAppLabel == null) {
        break missingId;
      }

      id = R.id.sharePromocode;
      LinearLayoutCompat sharePromocode = ViewBindings.findChildViewById(rootView, id);
      if (sharePromocode == null) {
        break missingId;
      }

      // All nine children and the root passed the checks, so every @NonNull field receives a real
      // view.
      return new LayoutStoryorderv2PresentInfoBinding((NestedScrollView) rootView,
          addPromocodeToBasket, categoryName, discountName, openDeeplink, promocode,
          promocodeDescription, qrCode, root, shareOrderToOtherAppLabel, sharePromocode);
    }
    // For example, if only qrCode is absent, the first six lookups succeed, id is left at
    // R.id.qrCode, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
