/*
 * Wraps the inflated basket screen layout, holding typed references to its toolbar, network
 * banner, two RecyclerViews, checkout button, custom components and seven nested bindings for
 * included sub-layouts. Callers get an instance from inflate, which inflates
 * R.layout.fragment_basket_v2 and delegates to bind, or from bind directly on an existing view
 * tree. bind looks up each required child by id in a fixed order. It either builds the binding in
 * one constructor call or throws as soon as one view is absent, so none of the looked-up views it
 * stores is null. All references are final, and the binding holds no other state.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.add_to_basket.AddToBasketBloc;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.order.DeliveryMethodComponent;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;
import ru.velvovex.android.presentation.screens.basket_v2.components.PersonalCouponsComponent;
import ru.velvovex.android.presentation.screens.basket_v2.components.ToPayBasketComponent;
import ru.velvovex.android.presentation.screens.basket_v2.components.see_also_component.SeeAlsoComponent;
import ru.velvovex.android.presentation.screens.preorder.components.PromoCodesComponent;

public final class FragmentBasketV2Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot; bind also stores
   * this same object as basketV2Layout, so both fields point to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultToolbar basketAppbar;

  @NonNull
  public final NetworkStateBanner basketBanner;

  @NonNull
  public final RecyclerView basketForPickupDeliveryList;

  @NonNull
  public final RecyclerView basketList;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout basketV2Layout;

  @NonNull
  public final AddToBasketBloc catalogBasketDelegate;

  @NonNull
  public final MaterialButton checkoutOrder;

  @NonNull
  public final SeeAlsoComponent componentSimilarProducts;

  /**
   * Binding for an included sub-layout, created by calling that layout's own bind on the child
   * view found under this id; the other Layout*Binding fields are built the same way.
   */
  @NonNull
  public final LayoutEmptyBasketBinding layoutEmptyBasket;

  @NonNull
  public final LayoutNotAvailableForOrderBasketBinding layoutNotAvailableForOrderBasket;

  @NonNull
  public final LayoutNotIncluteToOrderBinding layoutNotIncluteToOrder;

  @NonNull
  public final LayoutParcelOfficeAddressBinding layoutParcelOfficeAddress;

  @NonNull
  public final LayoutPostOfficeAddressBinding layoutPostOfficeAddress;

  @NonNull
  public final LayoutUserDeliveryAddressBinding layoutUserDeliveryAddress;

  @NonNull
  public final SwipeRefreshLayout mainBasketSwipeRefresh;

  @NonNull
  public final DeliveryMethodComponent orderDeliveryShipmentType;

  /**
   * The field name comes from the id R.id.outOfStockForOrderBasket, while bind wraps that child in
   * a LayoutOutOfStockBasketBinding, so the name and the type differ.
   */
  @NonNull
  public final LayoutOutOfStockBasketBinding outOfStockForOrderBasket;

  @NonNull
  public final PersonalCouponsComponent personalCoupons;

  @NonNull
  public final PromoCodesComponent promoCodesComponent;

  @NonNull
  public final ToPayBasketComponent toPay;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentBasketV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultToolbar basketAppbar, @NonNull NetworkStateBanner basketBanner,
      @NonNull RecyclerView basketForPickupDeliveryList, @NonNull RecyclerView basketList,
      @NonNull ConstraintLayout basketV2Layout, @NonNull AddToBasketBloc catalogBasketDelegate,
      @NonNull MaterialButton checkoutOrder, @NonNull SeeAlsoComponent componentSimilarProducts,
      @NonNull LayoutEmptyBasketBinding layoutEmptyBasket,
      @NonNull LayoutNotAvailableForOrderBasketBinding layoutNotAvailableForOrderBasket,
      @NonNull LayoutNotIncluteToOrderBinding layoutNotIncluteToOrder,
      @NonNull LayoutParcelOfficeAddressBinding layoutParcelOfficeAddress,
      @NonNull LayoutPostOfficeAddressBinding layoutPostOfficeAddress,
      @NonNull LayoutUserDeliveryAddressBinding layoutUserDeliveryAddress,
      @NonNull SwipeRefreshLayout mainBasketSwipeRefresh,
      @NonNull DeliveryMethodComponent orderDeliveryShipmentType,
      @NonNull LayoutOutOfStockBasketBinding outOfStockForOrderBasket,
      @NonNull PersonalCouponsComponent personalCoupons,
      @NonNull PromoCodesComponent promoCodesComponent, @NonNull ToPayBasketComponent toPay) {
    this.rootView = rootView;
    this.basketAppbar = basketAppbar;
    this.basketBanner = basketBanner;
    this.basketForPickupDeliveryList = basketForPickupDeliveryList;
    this.basketList = basketList;
    this.basketV2Layout = basketV2Layout;
    this.catalogBasketDelegate = catalogBasketDelegate;
    this.checkoutOrder = checkoutOrder;
    this.componentSimilarProducts = componentSimilarProducts;
    this.layoutEmptyBasket = layoutEmptyBasket;
    this.layoutNotAvailableForOrderBasket = layoutNotAvailableForOrderBasket;
    this.layoutNotIncluteToOrder = layoutNotIncluteToOrder;
    this.layoutParcelOfficeAddress = layoutParcelOfficeAddress;
    this.layoutPostOfficeAddress = layoutPostOfficeAddress;
    this.layoutUserDeliveryAddress = layoutUserDeliveryAddress;
    this.mainBasketSwipeRefresh = mainBasketSwipeRefresh;
    this.orderDeliveryShipmentType = orderDeliveryShipmentType;
    this.outOfStockForOrderBasket = outOfStockForOrderBasket;
    this.personalCoupons = personalCoupons;
    this.promoCodesComponent = promoCodesComponent;
    this.toPay = toPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the new layout root rather than the
    // parent; attaching is done by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_basket_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketV2Binding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress. It is set before each findChildViewById
    // call, so after a break it still names the view that was missing.
    int id;
    // Labeled block used as the single failure exit. Each null lookup breaks out to the throw
    // after the block, while success returns from inside, so the code after the block runs only
    // when a view is missing.
    missingId: {
      id = R.id.basketAppbar;
      // Lookups run in this fixed order and stop at the first miss. If several views are absent,
      // only the earliest is reported; for example, with both basketAppbar and toPay missing, the
      // exception names basketAppbar.
      DefaultToolbar basketAppbar = ViewBindings.findChildViewById(rootView, id);
      if (basketAppbar == null) {
        break missingId;
      }

      id = R.id.basketBanner;
      NetworkStateBanner basketBanner = ViewBindings.findChildViewById(rootView, id);
      if (basketBanner == null) {
        break missingId;
      }

      id = R.id.basketForPickupDeliveryList;
      RecyclerView basketForPickupDeliveryList = ViewBindings.findChildViewById(rootView, id);
      if (basketForPickupDeliveryList == null) {
        break missingId;
      }

      id = R.id.basketList;
      RecyclerView basketList = ViewBindings.findChildViewById(rootView, id);
      if (basketList == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout fails
      // here with ClassCastException, and none of the later lookups run.
      ConstraintLayout basketV2Layout = (ConstraintLayout) rootView;

      id = R.id.catalogBasketDelegate;
      AddToBasketBloc catalogBasketDelegate = ViewBindings.findChildViewById(rootView, id);
      if (catalogBasketDelegate == null) {
        break missingId;
      }

      id = R.id.checkoutOrder;
      MaterialButton checkoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (checkoutOrder == null) {
        break missingId;
      }

      id = R.id.componentSimilarProducts;
      SeeAlsoComponent componentSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (componentSimilarProducts == null) {
        break missingId;
      }

      id = R.id.layoutEmptyBasket;
      // Included layouts are first found as plain Views and then passed to their own binding
      // class; any exception thrown by that bind propagates out of this method instead of going
      // through the missingId path.
      View layoutEmptyBasket = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyBasket == null) {
        break missingId;
      }
      LayoutEmptyBasketBinding binding_layoutEmptyBasket = LayoutEmptyBasketBinding.bind(layoutEmptyBasket);

      id = R.id.layoutNotAvailableForOrderBasket;
      View layoutNotAvailableForOrderBasket = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotAvailableForOrderBasket == null) {
        break missingId;
      }
      LayoutNotAvailableForOrderBasketBinding binding_layoutNotAvailableForOrderBasket = LayoutNotAvailableForOrderBasketBinding.bind(layoutNotAvailableForOrderBasket);

      id = R.id.layoutNotIncluteToOrder;
      View layoutNotIncluteToOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotIncluteToOrder == null) {
        break missingId;
      }
      LayoutNotIncluteToOrderBinding binding_layoutNotIncluteToOrder = LayoutNotIncluteToOrderBinding.bind(layoutNotIncluteToOrder);

      id = R.id.layoutParcelOfficeAddress;
      View layoutParcelOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutParcelOfficeAddress == null) {
        break missingId;
      }
      LayoutParcelOfficeAddressBinding binding_layoutParcelOfficeAddress = LayoutParcelOfficeAddressBinding.bind(layoutParcelOfficeAddress);

      id = R.id.layoutPostOfficeAddress;
      View layoutPostOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostOfficeAddress == null) {
        break missingId;
      }
      LayoutPostOfficeAddressBinding binding_layoutPostOfficeAddress = LayoutPostOfficeAddressBinding.bind(layoutPostOfficeAddress);

      id = R.id.layoutUserDeliveryAddress;
      View layoutUserDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserDeliveryAddress == null) {
        break missingId;
      }
      LayoutUserDeliveryAddressBinding binding_layoutUserDeliveryAddress = LayoutUserDeliveryAddressBinding.bind(layoutUserDeliveryAddress);

      id = R.id.mainBasketSwipeRefresh;
      SwipeRefreshLayout mainBasketSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mainBasketSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.orderDeliveryShipmentType;
      DeliveryMethodComponent orderDeliveryShipmentType = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryShipmentType == null) {
        break missingId;
      }

      id = R.id.outOfStockForOrderBasket;
      View outOfStockForOrderBasket = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockForOrderBasket == null) {
        break missingId;
      }
      LayoutOutOfStockBasketBinding binding_outOfStockForOrderBasket = LayoutOutOfStockBasketBinding.bind(outOfStockForOrderBasket);

      id = R.id.personalCoupons;
      PersonalCouponsComponent personalCoupons = ViewBindings.findChildViewById(rootView, id);
      if (personalCoupons == null) {
        break missingId;
      }

      id = R.id.promoCodesComponent;
      PromoCodesComponent promoCodesComponent = ViewBindings.findChildViewById(rootView, id);
      if (promoCodesComponent == null) {
        break missingId;
      }

      id = R.id.toPay;
      ToPayBasketComponent toPay = ViewBindings.findChildViewById(rootView, id);
      if (toPay == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already held in
      // basketV2Layout.
      return new FragmentBasketV2Binding((ConstraintLayout) rootView, basketAppbar, basketBanner,
          basketForPickupDeliveryList, basketList, basketV2Layout, catalogBasketDelegate,
          checkoutOrder, componentSimilarProducts, binding_layoutEmptyBasket,
          binding_layoutNotAvailableForOrderBasket, binding_layoutNotIncluteToOrder,
          binding_layoutParcelOfficeAddress, binding_layoutPostOfficeAddress,
          binding_layoutUserDeliveryAddress, mainBasketSwipeRefresh, orderDeliveryShipmentType,
          binding_outOfStockForOrderBasket, personalCoupons, promoCodesComponent, toPay);
    }
    // Reached only through a break, with id still set to the absent view. getResourceName turns
    // the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException at bind time, so the binding never
    // exposes a null reference to the caller later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
