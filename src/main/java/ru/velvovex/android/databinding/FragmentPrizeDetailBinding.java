/*
 * Wraps the prize detail screen's view tree in one object whose final fields hold typed references
 * to its named views, so callers reach them without repeated lookups. Either inflate overload
 * builds the tree from the fragment_prize_detail layout and hands it to bind, or a caller passes
 * an existing tree straight to bind. bind finds each required id under the root in a fixed order
 * and wraps five of the found views in their own binding types. It builds the object only once
 * every lookup has succeeded; the first missing id instead ends in a NullPointerException naming
 * it. The root is held privately and returned by getRoot.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.slideindicator.ScrollingPagerIndicator;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * The constructor is private, so bind is the only way to get an instance. Every field is final and
 * set once, so a binding always describes the one tree it was bound from.
 */
public final class FragmentPrizeDetailBinding implements ViewBinding {
  /**
   * The top-level view of the tree. bind passes the same object here and as prizeDetailRoot, so
   * both fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding, not a view. bind finds the view by id and passes it to
   * ProductDetailColorsLayoutBinding.bind. The other fields typed as a Binding class are filled
   * the same way from their own ids.
   */
  @NonNull
  public final ProductDetailColorsLayoutBinding containerPrizeColor;

  @NonNull
  public final LayoutPrizeDescriptionBinding dropdownPromotionDescription;

  @NonNull
  public final ScrollingPagerIndicator indicatorPrizeImages;

  @NonNull
  public final DefaultToolbar prizeDetailAppbar;

  @NonNull
  public final NetworkStateBanner prizeDetailBanner;

  @NonNull
  public final AppCompatImageView prizeDetailBrandLogo;

  @NonNull
  public final FrameLayout prizeDetailFloatingButtonsLayout;

  @NonNull
  public final MaterialButton prizeDetailGetPrize;

  @NonNull
  public final FrameLayout prizeDetailPromotionDescriptionArea;

  @NonNull
  public final LayoutPrizePurchaseUnavailableBinding prizeDetailPurchaseUnavailableLayout;

  @NonNull
  public final LayoutPrizeDetailQrActionsBinding prizeDetailQrCodeActionsLayout;

  /**
   * This view is not looked up by id. bind fills it with the root itself, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout prizeDetailRoot;

  @NonNull
  public final ScrollView prizeDetailScroll;

  @NonNull
  public final ConstraintLayout prizeDetailScrollContent;

  @NonNull
  public final Space prizeFloatingButtonBottomSpaceHelper;

  @NonNull
  public final LayoutPrizeStoresBinding prizeStores;

  @NonNull
  public final AppCompatTextView tvPrizeCost;

  @NonNull
  public final AppCompatTextView tvPrizeName;

  @NonNull
  public final MaterialButton unauthorizedUsedPrizeRegister;

  @NonNull
  public final Group unauthorizedUserPrizeGroup;

  @NonNull
  public final AppCompatTextView unauthorizedUserPrizeLogin;

  @NonNull
  public final ViewPager2 vpPrizeImages;

  /**
   * Reached only from bind, after every lookup has returned a non-null view. The arguments are
   * stored as given, with no further checks.
   */
  private FragmentPrizeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductDetailColorsLayoutBinding containerPrizeColor,
      @NonNull LayoutPrizeDescriptionBinding dropdownPromotionDescription,
      @NonNull ScrollingPagerIndicator indicatorPrizeImages,
      @NonNull DefaultToolbar prizeDetailAppbar, @NonNull NetworkStateBanner prizeDetailBanner,
      @NonNull AppCompatImageView prizeDetailBrandLogo,
      @NonNull FrameLayout prizeDetailFloatingButtonsLayout,
      @NonNull MaterialButton prizeDetailGetPrize,
      @NonNull FrameLayout prizeDetailPromotionDescriptionArea,
      @NonNull LayoutPrizePurchaseUnavailableBinding prizeDetailPurchaseUnavailableLayout,
      @NonNull LayoutPrizeDetailQrActionsBinding prizeDetailQrCodeActionsLayout,
      @NonNull ConstraintLayout prizeDetailRoot, @NonNull ScrollView prizeDetailScroll,
      @NonNull ConstraintLayout prizeDetailScrollContent,
      @NonNull Space prizeFloatingButtonBottomSpaceHelper,
      @NonNull LayoutPrizeStoresBinding prizeStores, @NonNull AppCompatTextView tvPrizeCost,
      @NonNull AppCompatTextView tvPrizeName, @NonNull MaterialButton unauthorizedUsedPrizeRegister,
      @NonNull Group unauthorizedUserPrizeGroup,
      @NonNull AppCompatTextView unauthorizedUserPrizeLogin, @NonNull ViewPager2 vpPrizeImages) {
    this.rootView = rootView;
    this.containerPrizeColor = containerPrizeColor;
    this.dropdownPromotionDescription = dropdownPromotionDescription;
    this.indicatorPrizeImages = indicatorPrizeImages;
    this.prizeDetailAppbar = prizeDetailAppbar;
    this.prizeDetailBanner = prizeDetailBanner;
    this.prizeDetailBrandLogo = prizeDetailBrandLogo;
    this.prizeDetailFloatingButtonsLayout = prizeDetailFloatingButtonsLayout;
    this.prizeDetailGetPrize = prizeDetailGetPrize;
    this.prizeDetailPromotionDescriptionArea = prizeDetailPromotionDescriptionArea;
    this.prizeDetailPurchaseUnavailableLayout = prizeDetailPurchaseUnavailableLayout;
    this.prizeDetailQrCodeActionsLayout = prizeDetailQrCodeActionsLayout;
    this.prizeDetailRoot = prizeDetailRoot;
    this.prizeDetailScroll = prizeDetailScroll;
    this.prizeDetailScrollContent = prizeDetailScrollContent;
    this.prizeFloatingButtonBottomSpaceHelper = prizeFloatingButtonBottomSpaceHelper;
    this.prizeStores = prizeStores;
    this.tvPrizeCost = tvPrizeCost;
    this.tvPrizeName = tvPrizeName;
    this.unauthorizedUsedPrizeRegister = unauthorizedUsedPrizeRegister;
    this.unauthorizedUserPrizeGroup = unauthorizedUserPrizeGroup;
    this.unauthorizedUserPrizeLogin = unauthorizedUserPrizeLogin;
    this.vpPrizeImages = vpPrizeImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to build LayoutParams from. The layout's root layout
    // attributes are therefore not applied until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams for the root
    // that suit parent, while the attach itself is done just below. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_prize_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required view is missing and bind throws, the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPrizeDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block, skipping the construction at its end and
    // falling through to the throw below. The block only ends normally by returning. Lookups run
    // top to bottom, so if containerPrizeColor and tvPrizeCost were both absent, only
    // containerPrizeColor would be reported.
    missingId: {
      id = R.id.containerPrizeColor;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when none of them carries the id.
      View containerPrizeColor = ViewBindings.findChildViewById(rootView, id);
      if (containerPrizeColor == null) {
        break missingId;
      }
      ProductDetailColorsLayoutBinding binding_containerPrizeColor = ProductDetailColorsLayoutBinding.bind(containerPrizeColor);

      id = R.id.dropdownPromotionDescription;
      View dropdownPromotionDescription = ViewBindings.findChildViewById(rootView, id);
      if (dropdownPromotionDescription == null) {
        break missingId;
      }
      LayoutPrizeDescriptionBinding binding_dropdownPromotionDescription = LayoutPrizeDescriptionBinding.bind(dropdownPromotionDescription);

      id = R.id.indicatorPrizeImages;
      // The result is assigned to the declared widget type. A view found under this id but of
      // another class therefore throws ClassCastException here instead of taking the missing-view
      // path.
      ScrollingPagerIndicator indicatorPrizeImages = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPrizeImages == null) {
        break missingId;
      }

      id = R.id.prizeDetailAppbar;
      DefaultToolbar prizeDetailAppbar = ViewBindings.findChildViewById(rootView, id);
      if (prizeDetailAppbar == null) {
        break missingId;
      }

      id = R.id.prizeDetailBanner;
      NetworkStateBanner prizeDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (prizeDetailBanner == null) {
        break missingId;
      }

      id = R.id.prizeDetailBrandLogo;
      AppCompatImageView prizeDetailBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (prizeDetailBrandLogo == null) {
        break missingId;
      }

      id = R.id.prizeDetailFloatingButtonsLayout;
      FrameLayout prizeDetailFloatingButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizeDetailFloatingButtonsLayout == null) {
        break missingId;
      }

      id = R.id.prizeDetailGetPrize;
      MaterialButton prizeDetailGetPrize = ViewBindings.findChildViewById(rootView, id);
      if (prizeDetailGetPrize == null) {
        break missingId;
      }

      id = R.id.prizeDetailPromotionDescriptionArea;
      FrameLayout prizeDetailPromotionDescriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (prizeDetailPromotionDescriptionArea == null) {
        break missingId;
      }

      id = R.id.prizeDetailPurchaseUnavailableLayout;
      View prizeDetailPurchaseUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizeDetailPurchaseUnavailableLayout == null) {
        break missingId;
      }
      LayoutPrizePurchaseUnavailableBinding binding_prizeDetailPurchaseUnavailableLayout = LayoutPrizePurchaseUnavailableBinding.bind(prizeDetailPurchaseUnavailableLayout);

      id = R.id.prizeDetailQrCodeActionsLayout;
      View prizeDetailQrCodeActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizeDetailQrCodeActionsLayout == null) {
        break missingId;
      }
      LayoutPrizeDetailQrActionsBinding binding_prizeDetailQrCodeActionsLayout = LayoutPrizeDetailQrActionsBinding.bind(prizeDetailQrCodeActionsLayout);

      // The root is taken by cast, not by lookup, because findChildViewById does not match the
      // root. If the root is not a ConstraintLayout, this throws ClassCastException before any of
      // the lookups below have run.
      ConstraintLayout prizeDetailRoot = (ConstraintLayout) rootView;

      id = R.id.prizeDetailScroll;
      ScrollView prizeDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (prizeDetailScroll == null) {
        break missingId;
      }

      id = R.id.prizeDetailScrollContent;
      ConstraintLayout prizeDetailScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (prizeDetailScrollContent == null) {
        break missingId;
      }

      id = R.id.prizeFloatingButtonBottomSpaceHelper;
      Space prizeFloatingButtonBottomSpaceHelper = ViewBindings.findChildViewById(rootView, id);
      if (prizeFloatingButtonBottomSpaceHelper == null) {
        break missingId;
      }

      id = R.id.prizeStores;
      View prizeStores = ViewBindings.findChildViewById(rootView, id);
      if (prizeStores == null) {
        break missingId;
      }
      LayoutPrizeStoresBinding binding_prizeStores = LayoutPrizeStoresBinding.bind(prizeStores);

      id = R.id.tvPrizeCost;
      AppCompatTextView tvPrizeCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeCost == null) {
        break missingId;
      }

      id = R.id.tvPrizeName;
      AppCompatTextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.unauthorizedUsedPrizeRegister;
      MaterialButton unauthorizedUsedPrizeRegister = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedUsedPrizeRegister == null) {
        break missingId;
      }

      id = R.id.unauthorizedUserPrizeGroup;
      Group unauthorizedUserPrizeGroup = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedUserPrizeGroup == null) {
        break missingId;
      }

      id = R.id.unauthorizedUserPrizeLogin;
      AppCompatTextView unauthorizedUserPrizeLogin = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedUserPrizeLogin == null) {
        break missingId;
      }

      id = R.id.vpPrizeImages;
      ViewPager2 vpPrizeImages = ViewBindings.findChildViewById(rootView, id);
      if (vpPrizeImages == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView and prizeDetailRoot
      // receive the same object.
      return new FragmentPrizeDetailBinding((ConstraintLayout) rootView, binding_containerPrizeColor,
          binding_dropdownPromotionDescription, indicatorPrizeImages, prizeDetailAppbar,
          prizeDetailBanner, prizeDetailBrandLogo, prizeDetailFloatingButtonsLayout,
          prizeDetailGetPrize, prizeDetailPromotionDescriptionArea,
          binding_prizeDetailPurchaseUnavailableLayout, binding_prizeDetailQrCodeActionsLayout,
          prizeDetailRoot, prizeDetailScroll, prizeDetailScrollContent,
          prizeFloatingButtonBottomSpaceHelper, binding_prizeStores, tvPrizeCost, tvPrizeName,
          unauthorizedUsedPrizeRegister, unauthorizedUserPrizeGroup, unauthorizedUserPrizeLogin,
          vpPrizeImages);
    }
    // id still holds the lookup that failed. getResourceName yields the full name, e.g.
    // "ru.velvovex.android:id/tvPrizeCost", so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
