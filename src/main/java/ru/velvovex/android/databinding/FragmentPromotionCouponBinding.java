/*
 * Holds direct references to the views of the promotion coupon layout, so callers can skip
 * repeated id lookups. inflate builds R.layout.fragment_promotion_coupon and passes its top view
 * to bind. bind looks up each required child by id, wraps the two included sub-layouts in their
 * own binding objects, and hands everything to the private constructor. A missing view stops
 * binding with a NullPointerException that names its id, so an instance that does get created has
 * every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * Instances are immutable: every field is final and is set once in the private constructor, which
 * only bind calls.
 */
public final class FragmentPromotionCouponBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout, so a
   * layout whose top element is another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetworkStateBanner catalogBanner;

  @NonNull
  public final AppCompatImageView chainLogo;

  /**
   * Not the raw view: the view found under errorMessage is passed to
   * LayoutPromoSomethingWentWrongBinding.bind, and the resulting binding is stored here.
   */
  @NonNull
  public final LayoutPromoSomethingWentWrongBinding errorMessage;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final DefaultToolbar promotionsAppbar;

  @NonNull
  public final AppCompatImageView qrCodeImage;

  @NonNull
  public final SwipeRefreshLayout qrLayout;

  /**
   * The same object as rootView, cast in bind, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView rulesPromoChain;

  /**
   * Like errorMessage, this stores the binding made from the view found under this id, not the
   * view itself.
   */
  @NonNull
  public final LayoutPromoUnauthorizedUserBinding unauthorizedMessage;

  private FragmentPromotionCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkStateBanner catalogBanner, @NonNull AppCompatImageView chainLogo,
      @NonNull LayoutPromoSomethingWentWrongBinding errorMessage,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull DefaultToolbar promotionsAppbar,
      @NonNull AppCompatImageView qrCodeImage, @NonNull SwipeRefreshLayout qrLayout,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView rulesPromoChain,
      @NonNull LayoutPromoUnauthorizedUserBinding unauthorizedMessage) {
    this.rootView = rootView;
    this.catalogBanner = catalogBanner;
    this.chainLogo = chainLogo;
    this.errorMessage = errorMessage;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.promotionsAppbar = promotionsAppbar;
    this.qrCodeImage = qrCodeImage;
    this.qrLayout = qrLayout;
    this.root = root;
    this.rulesPromoChain = rulesPromoChain;
    this.unauthorizedMessage = unauthorizedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the layout's root are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own top view comes back, which bind needs; the parent
    // is still used for layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_promotion_coupon, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionCouponBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first missing view.
    int id;
    // Any break leaves this labeled block and falls through to the exception; the return inside is
    // reached only when every lookup succeeds.
    missingId: {
      id = R.id.catalogBanner;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      NetworkStateBanner catalogBanner = ViewBindings.findChildViewById(rootView, id);
      if (catalogBanner == null) {
        break missingId;
      }

      id = R.id.chainLogo;
      AppCompatImageView chainLogo = ViewBindings.findChildViewById(rootView, id);
      if (chainLogo == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      View errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later lookups, so any
      // failure inside it surfaces before linearLayoutCompat2 is checked.
      LayoutPromoSomethingWentWrongBinding binding_errorMessage = LayoutPromoSomethingWentWrongBinding.bind(errorMessage);

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.promotionsAppbar;
      DefaultToolbar promotionsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (promotionsAppbar == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      AppCompatImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.qrLayout;
      SwipeRefreshLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      // This cast runs before the rulesPromoChain lookup, so a top view of another type throws
      // ClassCastException even if later views are missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rulesPromoChain;
      AppCompatTextView rulesPromoChain = ViewBindings.findChildViewById(rootView, id);
      if (rulesPromoChain == null) {
        break missingId;
      }

      id = R.id.unauthorizedMessage;
      View unauthorizedMessage = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedMessage == null) {
        break missingId;
      }
      LayoutPromoUnauthorizedUserBinding binding_unauthorizedMessage = LayoutPromoUnauthorizedUserBinding.bind(unauthorizedMessage);

      return new FragmentPromotionCouponBinding((ConstraintLayout) rootView, catalogBanner,
          chainLogo, binding_errorMessage, linearLayoutCompat2, promotionsAppbar, qrCodeImage,
          qrLayout, root, rulesPromoChain, binding_unauthorizedMessage);
    }
    // Example: if chainLogo is absent, id still equals R.id.chainLogo, and getResourceName turns
    // it into the full resource name (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
