/*
 * Binds the item_product_header layout to eighteen public view fields: seventeen are found by id
 * under the ConstraintLayout root, and one is that root itself. inflate builds the tree
 * unattached, adds it to the parent only on request, and hands it to bind. bind looks up the
 * children in field order and stops at the first one missing, throwing a NullPointerException that
 * names that id. Callers therefore get either a fully populated holder or an exception. Pagers,
 * lists and custom components are only located here; nothing in this class configures them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.slideindicator.ScrollingPagerIndicator;
import ru.velvovex.android.presentation.components.product.ProductLabelComponent;

public final class ItemProductHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnShowVideo;

  @NonNull
  public final ProductLabelComponent componentProductLabel;

  /**
   * This page indicator is held next to vpProductImages, but the binding does not link the two, so
   * callers must attach it themselves.
   */
  @NonNull
  public final ScrollingPagerIndicator indicatorProductImages;

  @NonNull
  public final LinearLayoutCompat installmentPaymentLayout;

  /**
   * This RecyclerView gets no adapter from the binding, so the caller has to supply one before it
   * shows items.
   */
  @NonNull
  public final RecyclerView installments;

  @NonNull
  public final AppCompatImageView ivProductIcon;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat9;

  /**
   * This is the same ConstraintLayout as rootView; bind assigns it from the root instead of from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout productHeaderLayout;

  @NonNull
  public final AppCompatTextView tvProductBrand;

  @NonNull
  public final AppCompatTextView tvProductCommentsCount;

  @NonNull
  public final AppCompatTextView tvProductDiscount;

  @NonNull
  public final AppCompatTextView tvProductDiscountPrice;

  @NonNull
  public final AppCompatTextView tvProductInstalment;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductRating;

  @NonNull
  public final AppCompatTextView tvProductSet;

  /**
   * This ViewPager2 gets no adapter from the binding; it is also the last view that bind looks up.
   */
  @NonNull
  public final ViewPager2 vpProductImages;

  /**
   * The constructor is private, so instances come only from bind; it stores the views as given
   * without checks and relies on bind to pass only found views.
   */
  private ItemProductHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnShowVideo,
      @NonNull ProductLabelComponent componentProductLabel,
      @NonNull ScrollingPagerIndicator indicatorProductImages,
      @NonNull LinearLayoutCompat installmentPaymentLayout, @NonNull RecyclerView installments,
      @NonNull AppCompatImageView ivProductIcon,
      @NonNull LinearLayoutCompat linearLayoutCompat9,
      @NonNull ConstraintLayout productHeaderLayout, @NonNull AppCompatTextView tvProductBrand,
      @NonNull AppCompatTextView tvProductCommentsCount,
      @NonNull AppCompatTextView tvProductDiscount,
      @NonNull AppCompatTextView tvProductDiscountPrice,
      @NonNull AppCompatTextView tvProductInstalment, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvProductPrice, @NonNull AppCompatTextView tvProductRating,
      @NonNull AppCompatTextView tvProductSet, @NonNull ViewPager2 vpProductImages) {
    this.rootView = rootView;
    this.btnShowVideo = btnShowVideo;
    this.componentProductLabel = componentProductLabel;
    this.indicatorProductImages = indicatorProductImages;
    this.installmentPaymentLayout = installmentPaymentLayout;
    this.installments = installments;
    this.ivProductIcon = ivProductIcon;
    this.linearLayoutCompat9 = linearLayoutCompat9;
    this.productHeaderLayout = productHeaderLayout;
    this.tvProductBrand = tvProductBrand;
    this.tvProductCommentsCount = tvProductCommentsCount;
    this.tvProductDiscount = tvProductDiscount;
    this.tvProductDiscountPrice = tvProductDiscountPrice;
    this.tvProductInstalment = tvProductInstalment;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductRating = tvProductRating;
    this.tvProductSet = tvProductSet;
    this.vpProductImages = vpProductImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout params have no container to apply
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the item root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.item_product_header, parent, false);
    // When this flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHeaderBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups follow field order, so if several views are absent only the first in this order is
      // reported; for example, with both tvProductName and vpProductImages missing, the message
      // names tvProductName.
      id = R.id.btnShowVideo;
      AppCompatImageView btnShowVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnShowVideo == null) {
        break missingId;
      }

      id = R.id.componentProductLabel;
      // A view with this id but of another class fails the cast on assignment with
      // ClassCastException, not with the missing-view error.
      ProductLabelComponent componentProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (componentProductLabel == null) {
        break missingId;
      }

      id = R.id.indicatorProductImages;
      ScrollingPagerIndicator indicatorProductImages = ViewBindings.findChildViewById(rootView, id);
      if (indicatorProductImages == null) {
        break missingId;
      }

      id = R.id.installmentPaymentLayout;
      LinearLayoutCompat installmentPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (installmentPaymentLayout == null) {
        break missingId;
      }

      id = R.id.installments;
      RecyclerView installments = ViewBindings.findChildViewById(rootView, id);
      if (installments == null) {
        break missingId;
      }

      id = R.id.ivProductIcon;
      AppCompatImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat9;
      LinearLayoutCompat linearLayoutCompat9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat9 == null) {
        break missingId;
      }

      // The header layout is the root itself, so it needs no lookup and cannot reach the error
      // path; its place among the lookups has no effect on them.
      ConstraintLayout productHeaderLayout = (ConstraintLayout) rootView;

      id = R.id.tvProductBrand;
      AppCompatTextView tvProductBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBrand == null) {
        break missingId;
      }

      id = R.id.tvProductCommentsCount;
      AppCompatTextView tvProductCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCommentsCount == null) {
        break missingId;
      }

      id = R.id.tvProductDiscount;
      AppCompatTextView tvProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscount == null) {
        break missingId;
      }

      id = R.id.tvProductDiscountPrice;
      AppCompatTextView tvProductDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvProductInstalment;
      AppCompatTextView tvProductInstalment = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInstalment == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductRating;
      AppCompatTextView tvProductRating = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRating == null) {
        break missingId;
      }

      id = R.id.tvProductSet;
      AppCompatTextView tvProductSet = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSet == null) {
        break missingId;
      }

      id = R.id.vpProductImages;
      ViewPager2 vpProductImages = ViewBindings.findChildViewById(rootView, id);
      if (vpProductImages == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as productHeaderLayout, so both fields refer to
      // one object.
      return new ItemProductHeaderBinding((ConstraintLayout) rootView, btnShowVideo,
          componentProductLabel, indicatorProductImages, installmentPaymentLayout, installments,
          ivProductIcon, linearLayoutCompat9, productHeaderLayout, tvProductBrand,
          tvProductCommentsCount, tvProductDiscount, tvProductDiscountPrice, tvProductInstalment,
          tvProductName, tvProductPrice, tvProductRating, tvProductSet, vpProductImages);
    }
    // getResourceName turns the numeric id kept from the failed step into its full resource name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
