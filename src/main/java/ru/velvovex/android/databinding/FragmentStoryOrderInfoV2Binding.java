/*
 * Gives typed access to the views of the story order info screen, looked up once instead of
 * through repeated id searches. The two inflate methods build the view tree from the
 * fragment_story_order_info_v2 layout and pass its root to bind. bind looks up each required id
 * under that root, wraps each included sub-layout in its own binding, and either builds the object
 * through the private constructor or throws if a view is absent. Every field is final and assigned
 * only in that constructor, so a binding that exists has all of its views. The root view must be a
 * ConstraintLayout, because bind casts it to one.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * Instances come only from bind, after every lookup has succeeded, so callers can use any public
 * field without a null check.
 */
public final class FragmentStoryOrderInfoV2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actualDateOfOrder;

  @NonNull
  public final AppCompatTextView actualOrderDateDescription;

  @NonNull
  public final LinearLayoutCompat actualOrderDateDescriptionLayout;

  @NonNull
  public final AppCompatTextView additionText;

  @NonNull
  public final DefaultToolbar appbar;

  @NonNull
  public final AppCompatTextView deliveryAddress;

  @NonNull
  public final AppCompatTextView deliveryTypeLabel;

  @NonNull
  public final AppCompatTextView electronicChecks;

  @NonNull
  public final MaterialButton goToPayment;

  /**
   * The eight layout-prefixed fields hold nested bindings for included sub-layouts, so views
   * inside those includes are reached through them, for example layoutStoryOrderGoods plus that
   * binding's own fields.
   */
  @NonNull
  public final LayoutAmountsDiscountsStoryOrderBinding layoutAmountsDiscountsStoryOrder;

  @NonNull
  public final LayoutAvailableStoryOrderGoodsBinding layoutAvailableStoryOrderGoods;

  @NonNull
  public final LayoutNotAllGoodsAvailableStoryOrderBinding layoutNotAllGoodsAvailableStoryOrder;

  @NonNull
  public final LayoutNotavailableStoryOrderGoodsBinding layoutNotavailableStoryOrderGoods;

  @NonNull
  public final LayoutPresentStoryOrderInfoV2Binding layoutPresentStoryOrderInfoV2;

  @NonNull
  public final LayoutStoryOrderBarcodeBinding layoutStoryOrderBarcode;

  @NonNull
  public final LayoutStoryOrderGoodsBinding layoutStoryOrderGoods;

  @NonNull
  public final LayoutStoryOrderQrcodeBinding layoutStoryOrderQrcode;

  @NonNull
  public final AppCompatTextView moreAboutStatus;

  @NonNull
  public final NetworkStateBanner networkStateBanner;

  @NonNull
  public final AppCompatTextView orderReceiver;

  @NonNull
  public final AppCompatTextView orderStatusLabel;

  @NonNull
  public final AppCompatTextView paymentTypeLabel;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  /**
   * The same view object as rootView, cast in bind; it is public so callers can reach it as a
   * field, while rootView backs getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView shareOrderInfoLabel;

  @NonNull
  public final LinearLayoutCompat shareOrderInfoLayout;

  @NonNull
  public final AppCompatTextView showDeliveryAddress;

  @NonNull
  public final AppCompatTextView storyOrderCancel;

  @NonNull
  public final MaterialButton storyOrderConfirmOrder;

  @NonNull
  public final AppCompatTextView storyOrderDeliveryStatus;

  @NonNull
  public final LinearLayoutCompat storyOrderDeliveryStatusLayout;

  @NonNull
  public final MaterialButton storyOrderExtendOrder;

  @NonNull
  public final AppCompatTextView toPayNow;

  @NonNull
  public final AppCompatTextView trackNumberDeliveryService;

  @NonNull
  public final LinearLayoutCompat trackNumberDeliveryServiceLayout;

  @NonNull
  public final AppCompatTextView trackNumberLabel;

  @NonNull
  public final AppCompatTextView viewOrderBarcode;

  @NonNull
  public final LinearLayoutCompat warningMessagePVZLayout;

  @NonNull
  public final AppCompatTextView warningMessagePVZText;

  @NonNull
  public final AppCompatTextView warningMessagePVZTitle;

  /**
   * Private, so bind is the only caller; the argument order in bind's return statement must match
   * this parameter list exactly, because several adjacent parameters share a type and a swap would
   * still compile.
   */
  private FragmentStoryOrderInfoV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actualDateOfOrder,
      @NonNull AppCompatTextView actualOrderDateDescription,
      @NonNull LinearLayoutCompat actualOrderDateDescriptionLayout,
      @NonNull AppCompatTextView additionText, @NonNull DefaultToolbar appbar,
      @NonNull AppCompatTextView deliveryAddress, @NonNull AppCompatTextView deliveryTypeLabel,
      @NonNull AppCompatTextView electronicChecks, @NonNull MaterialButton goToPayment,
      @NonNull LayoutAmountsDiscountsStoryOrderBinding layoutAmountsDiscountsStoryOrder,
      @NonNull LayoutAvailableStoryOrderGoodsBinding layoutAvailableStoryOrderGoods,
      @NonNull LayoutNotAllGoodsAvailableStoryOrderBinding layoutNotAllGoodsAvailableStoryOrder,
      @NonNull LayoutNotavailableStoryOrderGoodsBinding layoutNotavailableStoryOrderGoods,
      @NonNull LayoutPresentStoryOrderInfoV2Binding layoutPresentStoryOrderInfoV2,
      @NonNull LayoutStoryOrderBarcodeBinding layoutStoryOrderBarcode,
      @NonNull LayoutStoryOrderGoodsBinding layoutStoryOrderGoods,
      @NonNull LayoutStoryOrderQrcodeBinding layoutStoryOrderQrcode,
      @NonNull AppCompatTextView moreAboutStatus, @NonNull NetworkStateBanner networkStateBanner,
      @NonNull AppCompatTextView orderReceiver, @NonNull AppCompatTextView orderStatusLabel,
      @NonNull AppCompatTextView paymentTypeLabel, @NonNull LinearLayoutCompat progressLayout,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView shareOrderInfoLabel,
      @NonNull LinearLayoutCompat shareOrderInfoLayout,
      @NonNull AppCompatTextView showDeliveryAddress, @NonNull AppCompatTextView storyOrderCancel,
      @NonNull MaterialButton storyOrderConfirmOrder,
      @NonNull AppCompatTextView storyOrderDeliveryStatus,
      @NonNull LinearLayoutCompat storyOrderDeliveryStatusLayout,
      @NonNull MaterialButton storyOrderExtendOrder, @NonNull AppCompatTextView toPayNow,
      @NonNull AppCompatTextView trackNumberDeliveryService,
      @NonNull LinearLayoutCompat trackNumberDeliveryServiceLayout,
      @NonNull AppCompatTextView trackNumberLabel, @NonNull AppCompatTextView viewOrderBarcode,
      @NonNull LinearLayoutCompat warningMessagePVZLayout,
      @NonNull AppCompatTextView warningMessagePVZText,
      @NonNull AppCompatTextView warningMessagePVZTitle) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from the lookups
    // that bind performs before calling.
    this.rootView = rootView;
    this.actualDateOfOrder = actualDateOfOrder;
    this.actualOrderDateDescription = actualOrderDateDescription;
    this.actualOrderDateDescriptionLayout = actualOrderDateDescriptionLayout;
    this.additionText = additionText;
    this.appbar = appbar;
    this.deliveryAddress = deliveryAddress;
    this.deliveryTypeLabel = deliveryTypeLabel;
    this.electronicChecks = electronicChecks;
    this.goToPayment = goToPayment;
    this.layoutAmountsDiscountsStoryOrder = layoutAmountsDiscountsStoryOrder;
    this.layoutAvailableStoryOrderGoods = layoutAvailableStoryOrderGoods;
    this.layoutNotAllGoodsAvailableStoryOrder = layoutNotAllGoodsAvailableStoryOrder;
    this.layoutNotavailableStoryOrderGoods = layoutNotavailableStoryOrderGoods;
    this.layoutPresentStoryOrderInfoV2 = layoutPresentStoryOrderInfoV2;
    this.layoutStoryOrderBarcode = layoutStoryOrderBarcode;
    this.layoutStoryOrderGoods = layoutStoryOrderGoods;
    this.layoutStoryOrderQrcode = layoutStoryOrderQrcode;
    this.moreAboutStatus = moreAboutStatus;
    this.networkStateBanner = networkStateBanner;
    this.orderReceiver = orderReceiver;
    this.orderStatusLabel = orderStatusLabel;
    this.paymentTypeLabel = paymentTypeLabel;
    this.progressLayout = progressLayout;
    this.root = root;
    this.shareOrderInfoLabel = shareOrderInfoLabel;
    this.shareOrderInfoLayout = shareOrderInfoLayout;
    this.showDeliveryAddress = showDeliveryAddress;
    this.storyOrderCancel = storyOrderCancel;
    this.storyOrderConfirmOrder = storyOrderConfirmOrder;
    this.storyOrderDeliveryStatus = storyOrderDeliveryStatus;
    this.storyOrderDeliveryStatusLayout = storyOrderDeliveryStatusLayout;
    this.storyOrderExtendOrder = storyOrderExtendOrder;
    this.toPayNow = toPayNow;
    this.trackNumberDeliveryService = trackNumberDeliveryService;
    this.trackNumberDeliveryServiceLayout = trackNumberDeliveryServiceLayout;
    this.trackNumberLabel = trackNumberLabel;
    this.viewOrderBarcode = viewOrderBarcode;
    this.warningMessagePVZLayout = warningMessagePVZLayout;
    this.warningMessagePVZText = warningMessagePVZText;
    this.warningMessagePVZTitle = warningMessagePVZTitle;
  }

  /**
   * Returns the top-level view of the inflated layout, which a fragment hands back as its content
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's top element cannot be
   * turned into layout params until the view is later added to a container.
   */
  @NonNull
  public static FragmentStoryOrderInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build layout params that fit that parent; parent may be
   * null only when attachToParent is false, since it is dereferenced otherwise.
   */
  @NonNull
  public static FragmentStoryOrderInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater returns the layout's own root rather than the
    // parent; attaching is done by hand below, and bind always receives the ConstraintLayout it
    // expects.
    View root = inflater.inflate(R.layout.fragment_story_order_info_v2, parent, false);
    if (attachToParent) {
      // Adds the view only after inflation has finished, so the layout params built for this
      // parent are kept.
      parent.addView(root);
    }
    // bind may still throw after the view has been attached to the parent, leaving the view in
    // place without a binding.
    return bind(root);
  }

  /**
   * Searches beneath rootView for each id, one at a time in a fixed order, with the included
   * layouts handled in the same pass, and fails on the first id that is not found.
   */
  @NonNull
  public static FragmentStoryOrderInfoV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // A labelled block stands in for a chain of nested ifs: each lookup first stores its id, so
    // when a break leaves the block early, id still names the view that was missing.
    missingId: {
      // For example, if actualDateOfOrder is present but actualOrderDateDescription is not, the
      // break happens at the second check, and id still holds R.id.actualOrderDateDescription for
      // the message below.
      id = R.id.actualDateOfOrder;
      AppCompatTextView actualDateOfOrder = ViewBindings.findChildViewById(rootView, id);
      if (actualDateOfOrder == null) {
        break missingId;
      }

      id = R.id.actualOrderDateDescription;
      AppCompatTextView actualOrderDateDescription = ViewBindings.findChildViewById(rootView, id);
      if (actualOrderDateDescription == null) {
        break missingId;
      }

      id = R.id.actualOrderDateDescriptionLayout;
      LinearLayoutCompat actualOrderDateDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actualOrderDateDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.additionText;
      AppCompatTextView additionText = ViewBindings.findChildViewById(rootView, id);
      if (additionText == null) {
        break missingId;
      }

      id = R.id.appbar;
      DefaultToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      AppCompatTextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.deliveryTypeLabel;
      AppCompatTextView deliveryTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeLabel == null) {
        break missingId;
      }

      id = R.id.electronicChecks;
      AppCompatTextView electronicChecks = ViewBindings.findChildViewById(rootView, id);
      if (electronicChecks == null) {
        break missingId;
      }

      id = R.id.goToPayment;
      MaterialButton goToPayment = ViewBindings.findChildViewById(rootView, id);
      if (goToPayment == null) {
        break missingId;
      }

      // An included layout is found as a plain View, because its own binding class, not this one,
      // knows the types of the views inside it.
      id = R.id.layoutAmountsDiscountsStoryOrder;
      View layoutAmountsDiscountsStoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountsDiscountsStoryOrder == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw its own missing-view exception; that
      // exception names the nested id and is not caught here.
      LayoutAmountsDiscountsStoryOrderBinding binding_layoutAmountsDiscountsStoryOrder = LayoutAmountsDiscountsStoryOrderBinding.bind(layoutAmountsDiscountsStoryOrder);

      id = R.id.layoutAvailableStoryOrderGoods;
      View layoutAvailableStoryOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableStoryOrderGoods == null) {
        break missingId;
      }
      LayoutAvailableStoryOrderGoodsBinding binding_layoutAvailableStoryOrderGoods = LayoutAvailableStoryOrderGoodsBinding.bind(layoutAvailableStoryOrderGoods);

      id = R.id.layoutNotAllGoodsAvailableStoryOrder;
      View layoutNotAllGoodsAvailableStoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotAllGoodsAvailableStoryOrder == null) {
        break missingId;
      }
      LayoutNotAllGoodsAvailableStoryOrderBinding binding_layoutNotAllGoodsAvailableStoryOrder = LayoutNotAllGoodsAvailableStoryOrderBinding.bind(layoutNotAllGoodsAvailableStoryOrder);

      id = R.id.layoutNotavailableStoryOrderGoods;
      View layoutNotavailableStoryOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotavailableStoryOrderGoods == null) {
        break missingId;
      }
      LayoutNotavailableStoryOrderGoodsBinding binding_layoutNotavailableStoryOrderGoods = LayoutNotavailableStoryOrderGoodsBinding.bind(layoutNotavailableStoryOrderGoods);

      id = R.id.layoutPresentStoryOrderInfoV2;
      View layoutPresentStoryOrderInfoV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPresentStoryOrderInfoV2 == null) {
        break missingId;
      }
      LayoutPresentStoryOrderInfoV2Binding binding_layoutPresentStoryOrderInfoV2 = LayoutPresentStoryOrderInfoV2Binding.bind(layoutPresentStoryOrderInfoV2);

      id = R.id.layoutStoryOrderBarcode;
      View layoutStoryOrderBarcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoryOrderBarcode == null) {
        break missingId;
      }
      LayoutStoryOrderBarcodeBinding binding_layoutStoryOrderBarcode = LayoutStoryOrderBarcodeBinding.bind(layoutStoryOrderBarcode);

      id = R.id.layoutStoryOrderGoods;
      View layoutStoryOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoryOrderGoods == null) {
        break missingId;
      }
      LayoutStoryOrderGoodsBinding binding_layoutStoryOrderGoods = LayoutStoryOrderGoodsBinding.bind(layoutStoryOrderGoods);

      id = R.id.layoutStoryOrderQrcode;
      View layoutStoryOrderQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoryOrderQrcode == null) {
        break missingId;
      }
      LayoutStoryOrderQrcodeBinding binding_layoutStoryOrderQrcode = LayoutStoryOrderQrcodeBinding.bind(layoutStoryOrderQrcode);

      id = R.id.moreAboutStatus;
      AppCompatTextView moreAboutStatus = ViewBindings.findChildViewById(rootView, id);
      if (moreAboutStatus == null) {
        break missingId;
      }

      id = R.id.networkStateBanner;
      NetworkStateBanner networkStateBanner = ViewBindings.findChildViewById(rootView, id);
      if (networkStateBanner == null) {
        break missingId;
      }

      id = R.id.orderReceiver;
      AppCompatTextView orderReceiver = ViewBindings.findChildViewById(rootView, id);
      if (orderReceiver == null) {
        break missingId;
      }

      id = R.id.orderStatusLabel;
      AppCompatTextView orderStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLabel == null) {
        break missingId;
      }

      id = R.id.paymentTypeLabel;
      AppCompatTextView paymentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeLabel == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The root is not searched for; it is the argument itself. A top element that is not a
      // ConstraintLayout throws ClassCastException here, but only once the twenty lookups above
      // have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups resume after the cast; the rest follow the same store-id, find, break-on-null
      // pattern.
      id = R.id.shareOrderInfoLabel;
      AppCompatTextView shareOrderInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareOrderInfoLabel == null) {
        break missingId;
      }

      id = R.id.shareOrderInfoLayout;
      LinearLayoutCompat shareOrderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareOrderInfoLayout == null) {
        break missingId;
      }

      id = R.id.showDeliveryAddress;
      AppCompatTextView showDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (showDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.storyOrderCancel;
      AppCompatTextView storyOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderCancel == null) {
        break missingId;
      }

      id = R.id.storyOrderConfirmOrder;
      MaterialButton storyOrderConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderConfirmOrder == null) {
        break missingId;
      }

      id = R.id.storyOrderDeliveryStatus;
      AppCompatTextView storyOrderDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.storyOrderDeliveryStatusLayout;
      LinearLayoutCompat storyOrderDeliveryStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderDeliveryStatusLayout == null) {
        break missingId;
      }

      id = R.id.storyOrderExtendOrder;
      MaterialButton storyOrderExtendOrder = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderExtendOrder == null) {
        break missingId;
      }

      id = R.id.toPayNow;
      AppCompatTextView toPayNow = ViewBindings.findChildViewById(rootView, id);
      if (toPayNow == null) {
        break missingId;
      }

      id = R.id.trackNumberDeliveryService;
      AppCompatTextView trackNumberDeliveryService = ViewBindings.findChildViewById(rootView, id);
      if (trackNumberDeliveryService == null) {
        break missingId;
      }

      id = R.id.trackNumberDeliveryServiceLayout;
      LinearLayoutCompat trackNumberDeliveryServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackNumberDeliveryServiceLayout == null) {
        break missingId;
      }

      id = R.id.trackNumberLabel;
      AppCompatTextView trackNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (trackNumberLabel == null) {
        break missingId;
      }

      id = R.id.viewOrderBarcode;
      AppCompatTextView viewOrderBarcode = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderBarcode == null) {
        break missingId;
      }

      id = R.id.warningMessagePVZLayout;
      LinearLayoutCompat warningMessagePVZLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningMessagePVZLayout == null) {
        break missingId;
      }

      id = R.id.warningMessagePVZText;
      AppCompatTextView warningMessagePVZText = ViewBindings.findChildViewById(rootView, id);
      if (warningMessagePVZText == null) {
        break missingId;
      }

      // This is the last required view; once it is found, every local needed by the constructor
      // has been assigned.
      id = R.id.warningMessagePVZTitle;
      AppCompatTextView warningMessagePVZTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningMessagePVZTitle == null) {
        break missingId;
      }

      // Reached only when no break was taken, so every argument is non-null; rootView is cast
      // again to match the constructor's parameter type.
      return new FragmentStoryOrderInfoV2Binding((ConstraintLayout) rootView, actualDateOfOrder,
          actualOrderDateDescription, actualOrderDateDescriptionLayout, additionText, appbar,
          deliveryAddress, deliveryTypeLabel, electronicChecks, goToPayment,
          binding_layoutAmountsDiscountsStoryOrder, binding_layoutAvailableStoryOrderGoods,
          binding_layoutNotAllGoodsAvailableStoryOrder, binding_layoutNotavailableStoryOrderGoods,
          binding_layoutPresentStoryOrderInfoV2, binding_layoutStoryOrderBarcode,
          binding_layoutStoryOrderGoods, binding_layoutStoryOrderQrcode, moreAboutStatus,
          networkStateBanner, orderReceiver, orderStatusLabel, paymentTypeLabel, progressLayout,
          root, shareOrderInfoLabel, shareOrderInfoLayout, showDeliveryAddress, storyOrderCancel,
          storyOrderConfirmOrder, storyOrderDeliveryStatus, storyOrderDeliveryStatusLayout,
          storyOrderExtendOrder, toPayNow, trackNumberDeliveryService,
          trackNumberDeliveryServiceLayout, trackNumberLabel, viewOrderBarcode,
          warningMessagePVZLayout, warningMessagePVZText, warningMessagePVZTitle);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into a readable
    // resource name, so the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to match the null result from the lookup; the message gives
    // only the first missing view, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
