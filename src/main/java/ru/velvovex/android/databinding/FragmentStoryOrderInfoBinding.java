/*
 * Holds typed references to the views of the fragment_story_order_info layout, so a screen can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root to bind directly. bind
 * looks up each required child by resource ID in a fixed order and wraps the two included
 * sub-layouts in their own binding objects. Only then does it call the private constructor, so
 * every public field of a returned instance is non-null. If a lookup fails, bind stops at that
 * view and throws a NullPointerException naming its resource.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.order.OrderTotalsComponent;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * Instances are built only through bind, and all fields are final, so each reference is fixed for
 * the life of the instance; the views they point to can still be changed through them.
 */
public final class FragmentStoryOrderInfoBinding implements ViewBinding {
  /**
   * Same object as storyOrderInfoCoordinator: bind passes the cast root for both constructor
   * arguments, and getRoot returns this field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Group orderDeliveryDateGroup;

  @NonNull
  public final DefaultToolbar storyOrderInfoAppbar;

  @NonNull
  public final AppCompatTextView storyOrderInfoCancelOrder;

  @NonNull
  public final MaterialButton storyOrderInfoConfirmAvailable;

  /**
   * Not found by ID but taken from the root itself, so it always equals rootView.
   */
  @NonNull
  public final CoordinatorLayout storyOrderInfoCoordinator;

  @NonNull
  public final AppCompatTextView storyOrderInfoDeliveryAddress;

  @NonNull
  public final AppCompatTextView storyOrderInfoDeliveryAddressHeader;

  @NonNull
  public final AppCompatTextView storyOrderInfoDeliveryDateLabel;

  @NonNull
  public final AppCompatTextView storyOrderInfoDeliveryDateValue;

  /**
   * Not a view but a nested binding over the included loading layout; that layout's root and
   * children are reached through it.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding storyOrderInfoLoadingScreen;

  @NonNull
  public final AppCompatTextView storyOrderInfoMoreHeader;

  /**
   * Like storyOrderInfoLoadingScreen, a nested binding, created by
   * LayoutOrderNotGatheredNotificationBinding.bind on the view found under this ID.
   */
  @NonNull
  public final LayoutOrderNotGatheredNotificationBinding storyOrderInfoNotGathered;

  @NonNull
  public final AppCompatTextView storyOrderInfoNumberLabel;

  @NonNull
  public final AppCompatTextView storyOrderInfoNumberValue;

  @NonNull
  public final AppCompatTextView storyOrderInfoPaymentLabel;

  @NonNull
  public final AppCompatTextView storyOrderInfoPaymentValue;

  @NonNull
  public final NestedScrollView storyOrderInfoScroll;

  @NonNull
  public final AppCompatTextView storyOrderInfoStatusLabel;

  @NonNull
  public final AppCompatTextView storyOrderInfoStatusValue;

  @NonNull
  public final OrderTotalsComponent storyOrderInfoTotals;

  @NonNull
  public final AppCompatTextView storyOrderInfoTypeLabel;

  @NonNull
  public final AppCompatTextView storyOrderInfoTypeValue;

  @NonNull
  public final RecyclerView storyOrderProductsRecycler;

  /**
   * Only stores its arguments; all null checks happen in bind before this is called. Arguments
   * must follow the field order exactly, because many share the AppCompatTextView type and a
   * swapped pair would still compile.
   */
  private FragmentStoryOrderInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Group orderDeliveryDateGroup, @NonNull DefaultToolbar storyOrderInfoAppbar,
      @NonNull AppCompatTextView storyOrderInfoCancelOrder,
      @NonNull MaterialButton storyOrderInfoConfirmAvailable,
      @NonNull CoordinatorLayout storyOrderInfoCoordinator,
      @NonNull AppCompatTextView storyOrderInfoDeliveryAddress,
      @NonNull AppCompatTextView storyOrderInfoDeliveryAddressHeader,
      @NonNull AppCompatTextView storyOrderInfoDeliveryDateLabel,
      @NonNull AppCompatTextView storyOrderInfoDeliveryDateValue,
      @NonNull LoadingIndicatorAllScreenBinding storyOrderInfoLoadingScreen,
      @NonNull AppCompatTextView storyOrderInfoMoreHeader,
      @NonNull LayoutOrderNotGatheredNotificationBinding storyOrderInfoNotGathered,
      @NonNull AppCompatTextView storyOrderInfoNumberLabel,
      @NonNull AppCompatTextView storyOrderInfoNumberValue,
      @NonNull AppCompatTextView storyOrderInfoPaymentLabel,
      @NonNull AppCompatTextView storyOrderInfoPaymentValue,
      @NonNull NestedScrollView storyOrderInfoScroll,
      @NonNull AppCompatTextView storyOrderInfoStatusLabel,
      @NonNull AppCompatTextView storyOrderInfoStatusValue,
      @NonNull OrderTotalsComponent storyOrderInfoTotals,
      @NonNull AppCompatTextView storyOrderInfoTypeLabel,
      @NonNull AppCompatTextView storyOrderInfoTypeValue,
      @NonNull RecyclerView storyOrderProductsRecycler) {
    this.rootView = rootView;
    this.orderDeliveryDateGroup = orderDeliveryDateGroup;
    this.storyOrderInfoAppbar = storyOrderInfoAppbar;
    this.storyOrderInfoCancelOrder = storyOrderInfoCancelOrder;
    this.storyOrderInfoConfirmAvailable = storyOrderInfoConfirmAvailable;
    this.storyOrderInfoCoordinator = storyOrderInfoCoordinator;
    this.storyOrderInfoDeliveryAddress = storyOrderInfoDeliveryAddress;
    this.storyOrderInfoDeliveryAddressHeader = storyOrderInfoDeliveryAddressHeader;
    this.storyOrderInfoDeliveryDateLabel = storyOrderInfoDeliveryDateLabel;
    this.storyOrderInfoDeliveryDateValue = storyOrderInfoDeliveryDateValue;
    this.storyOrderInfoLoadingScreen = storyOrderInfoLoadingScreen;
    this.storyOrderInfoMoreHeader = storyOrderInfoMoreHeader;
    this.storyOrderInfoNotGathered = storyOrderInfoNotGathered;
    this.storyOrderInfoNumberLabel = storyOrderInfoNumberLabel;
    this.storyOrderInfoNumberValue = storyOrderInfoNumberValue;
    this.storyOrderInfoPaymentLabel = storyOrderInfoPaymentLabel;
    this.storyOrderInfoPaymentValue = storyOrderInfoPaymentValue;
    this.storyOrderInfoScroll = storyOrderInfoScroll;
    this.storyOrderInfoStatusLabel = storyOrderInfoStatusLabel;
    this.storyOrderInfoStatusValue = storyOrderInfoStatusValue;
    this.storyOrderInfoTotals = storyOrderInfoTotals;
    this.storyOrderInfoTypeLabel = storyOrderInfoTypeLabel;
    this.storyOrderInfoTypeValue = storyOrderInfoTypeValue;
    this.storyOrderProductsRecycler = storyOrderProductsRecycler;
  }

  /**
   * Returns the CoordinatorLayout at the top of the layout, the one view to attach or hand over as
   * the screen's content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentStoryOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly for addView.
   */
  @NonNull
  public static FragmentStoryOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, which is the view bind expects. parent is still passed so the root's layout params
    // are built for it.
    View root = inflater.inflate(R.layout.fragment_story_order_info, parent, false);
    // Attaching by hand after inflation keeps the binding rooted at the inflated view, not at the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can throw if the inflated layout lacks any required view, so a layout change that drops or
    // renames an ID shows up here at runtime.
    return bind(root);
  }

  @NonNull
  public static FragmentStoryOrderInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup just failed.
    int id;
    // The labeled block gives a single failure exit: each failed lookup breaks out, skipping the
    // constructor and falling through to the exception below, while success returns from inside.
    missingId: {
      // Lookups run top to bottom and the first failure ends the search, so only one missing view
      // is reported; e.g. if both the appbar and the totals component are absent, the message
      // names storyOrderInfoAppbar.
      id = R.id.orderDeliveryDateGroup;
      Group orderDeliveryDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryDateGroup == null) {
        break missingId;
      }

      id = R.id.storyOrderInfoAppbar;
      DefaultToolbar storyOrderInfoAppbar = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoAppbar == null) {
        break missingId;
      }

      id = R.id.storyOrderInfoCancelOrder;
      AppCompatTextView storyOrderInfoCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoCancelOrder == null) {
        break missingId;
      }

      id = R.id.storyOrderInfoConfirmAvailable;
      MaterialButton storyOrderInfoConfirmAvailable = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoConfirmAvailable == null) {
        break missingId;
      }

      // The coordinator is the root view itself, so it is cast rather than searched for. A root of
      // another type fails here with ClassCastException before any later lookup runs.
      CoordinatorLayout storyOrderInfoCoordinator = (CoordinatorLayout) rootView;

      id = R.id.storyOrderInfoDeliveryAddress;
      AppCompatTextView storyOrderInfoDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.storyOrderInfoDeliveryAddressHeader;
      AppCompatTextView storyOrderInfoDeliveryAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoDeliveryAddressHeader == null) {
        break missingId;
      }

      id = R.id.storyOrderInfoDeliveryDateLabel;
      AppCompatTextView storyOrderInfoDeliveryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoDeliveryDateLabel == null) {
        break missingId;
      }

      id = R.id.storyOrderInfoDeliveryDateValue;
      AppCompatTextView storyOrderInfoDeliveryDateValue = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoDeliveryDateValue == null) {
        break missingId;
      }

      id = R.id.storyOrderInfoLoadingScreen;
      View storyOrderInfoLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoLoadingScreen == null) {
        break missingId;
      }
      // The included layout's root is found first, then handed to that layout's own bind, which
      // checks its required views and can throw the same kind of exception for them.
      LoadingIndicatorAllScreenBinding binding_storyOrderInfoLoadingScreen = LoadingIndicatorAllScreenBinding.bind(storyOrderInfoLoadingScreen);

      id = R.id.storyOrderInfoMoreHeader;
      AppCompatTextView storyOrderInfoMoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoMoreHeader == null) {
        break missingId;
      }

      id = R.id.storyOrderInfoNotGathered;
      View storyOrderInfoNotGathered = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoNotGathered == null) {
        break missingId;
      }
      // Same two-step pattern as the loading screen: a null check on the include's root, then the
      // nested bind.
      LayoutOrderNotGatheredNotificationBinding binding_storyOrderInfoNotGathered = LayoutOrderNotGatheredNotificationBinding.bind(storyOrderInfoNotGathered);

      id = R.id.storyOrderInfoNumberLabel;
      AppCompatTextView storyOrderInfoNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoNumberLabel == null) {
        break missingId;
      }

      id = R.id.storyOrderInfoNumberValue;
      AppCompatTextView storyOrderInfoNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoNumberValue == null) {
        break missingId;
      }

      id = R.id.storyOrderInfoPaymentLabel;
      AppCompatTextView storyOrderInfoPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoPaymentLabel == null) {
        break missingId;
      }

      id = R.id.storyOrderInfoPaymentValue;
      AppCompatTextView storyOrderInfoPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoPaymentValue == null) {
        break missingId;
      }

      id = R.id.storyOrderInfoScroll;
      NestedScrollView storyOrderInfoScroll = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoScroll == null) {
        break missingId;
      }

      id = R.id.storyOrderInfoStatusLabel;
      AppCompatTextView storyOrderInfoStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoStatusLabel == null) {
        break missingId;
      }

      id = R.id.storyOrderInfoStatusValue;
      AppCompatTextView storyOrderInfoStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoStatusValue == null) {
        break missingId;
      }

      id = R.id.storyOrderInfoTotals;
      OrderTotalsComponent storyOrderInfoTotals = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoTotals == null) {
        break missingId;
      }

      id = R.id.storyOrderInfoTypeLabel;
      AppCompatTextView storyOrderInfoTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoTypeLabel == null) {
        break missingId;
      }

      id = R.id.storyOrderInfoTypeValue;
      AppCompatTextView storyOrderInfoTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderInfoTypeValue == null) {
        break missingId;
      }

      id = R.id.storyOrderProductsRecycler;
      RecyclerView storyOrderProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductsRecycler == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView is cast again for the root field,
      // giving the same object as storyOrderInfoCoordinator.
      return new FragmentStoryOrderInfoBinding((CoordinatorLayout) rootView, orderDeliveryDateGroup,
          storyOrderInfoAppbar, storyOrderInfoCancelOrder, storyOrderInfoConfirmAvailable,
          storyOrderInfoCoordinator, storyOrderInfoDeliveryAddress, storyOrderInfoDeliveryAddressHeader,
          storyOrderInfoDeliveryDateLabel, storyOrderInfoDeliveryDateValue,
          binding_storyOrderInfoLoadingScreen, storyOrderInfoMoreHeader,
          binding_storyOrderInfoNotGathered, storyOrderInfoNumberLabel, storyOrderInfoNumberValue,
          storyOrderInfoPaymentLabel, storyOrderInfoPaymentValue, storyOrderInfoScroll,
          storyOrderInfoStatusLabel, storyOrderInfoStatusValue, storyOrderInfoTotals,
          storyOrderInfoTypeLabel, storyOrderInfoTypeValue, storyOrderProductsRecycler);
    }
    // getResourceName gives the full package:type/entry name, so a missing totals view yields a
    // message ending in id/storyOrderInfoTotals.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
