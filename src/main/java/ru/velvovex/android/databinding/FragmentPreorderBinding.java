/*
 * Maps the views of the fragment_preorder layout onto typed, final fields so callers reach them
 * without their own id lookups. Both inflate methods inflate the layout and pass its root to bind,
 * which can also be called directly on a root that is already inflated. bind resolves thirteen
 * required children one after another. It returns an instance holding all of them, or throws as
 * soon as one is absent, naming that view's resource id. Unlike some bindings, the root is not
 * repeated as a public field and is reached only through getRoot.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;
import ru.velvovex.android.presentation.screens.basket_v2.components.PersonalCouponsComponent;
import ru.velvovex.android.presentation.screens.preorder.components.BonusesPreorderV4View;
import ru.velvovex.android.presentation.screens.preorder.components.CourierDeliveryDateComponent;
import ru.velvovex.android.presentation.screens.preorder.components.NameComponent;
import ru.velvovex.android.presentation.screens.preorder.components.PaymentTypesComponent;
import ru.velvovex.android.presentation.screens.preorder.components.PromoCodesComponent;
import ru.velvovex.android.presentation.screens.preorder.components.YourBasketComponent;

public final class FragmentPreorderBinding implements ViewBinding {
  /**
   * The root of the inflated layout; bind stores the passed view here after casting it to
   * ConstraintLayout, and getRoot is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultToolbar basketAppbar;

  @NonNull
  public final NetworkStateBanner basketBanner;

  @NonNull
  public final BonusesPreorderV4View bonusesPreorderComponent0;

  @NonNull
  public final CourierDeliveryDateComponent courierDeliveryDates;

  @NonNull
  public final NameComponent deliveryName;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final SwipeRefreshLayout mainSwipe;

  @NonNull
  public final PaymentTypesComponent paymentTypesPreorderComponent;

  @NonNull
  public final PersonalCouponsComponent personalCouponsPreorder;

  @NonNull
  public final RecyclerView preorderList;

  @NonNull
  public final MaterialButton proceedToCheckout;

  @NonNull
  public final PromoCodesComponent promoCodesComponent;

  @NonNull
  public final YourBasketComponent yourBasketComponent;

  /**
   * Private, so an instance exists only after bind has found every view; each argument is stored
   * unchanged.
   */
  private FragmentPreorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultToolbar basketAppbar, @NonNull NetworkStateBanner basketBanner,
      @NonNull BonusesPreorderV4View bonusesPreorderComponent0,
      @NonNull CourierDeliveryDateComponent courierDeliveryDates,
      @NonNull NameComponent deliveryName, @NonNull NestedScrollView mainScrollView,
      @NonNull SwipeRefreshLayout mainSwipe,
      @NonNull PaymentTypesComponent paymentTypesPreorderComponent,
      @NonNull PersonalCouponsComponent personalCouponsPreorder, @NonNull RecyclerView preorderList,
      @NonNull MaterialButton proceedToCheckout, @NonNull PromoCodesComponent promoCodesComponent,
      @NonNull YourBasketComponent yourBasketComponent) {
    this.rootView = rootView;
    this.basketAppbar = basketAppbar;
    this.basketBanner = basketBanner;
    this.bonusesPreorderComponent0 = bonusesPreorderComponent0;
    this.courierDeliveryDates = courierDeliveryDates;
    this.deliveryName = deliveryName;
    this.mainScrollView = mainScrollView;
    this.mainSwipe = mainSwipe;
    this.paymentTypesPreorderComponent = paymentTypesPreorderComponent;
    this.personalCouponsPreorder = personalCouponsPreorder;
    this.preorderList = preorderList;
    this.proceedToCheckout = proceedToCheckout;
    this.promoCodesComponent = promoCodesComponent;
    this.yourBasketComponent = yourBasketComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static FragmentPreorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching happens below, so the returned root is the
    // inflated layout's own root rather than the parent. If attachToParent is true, parent must
    // not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_preorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is the same whether or not the root was attached, since bind only searches below the
    // root.
    return bind(root);
  }

  @NonNull
  public static FragmentPreorderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // Setting id before each lookup leaves it pointing at the failed id when a check breaks out.
      // The first absent view in this order is the one reported, even if later ones are missing
      // too.
      id = R.id.basketAppbar;
      // findChildViewById looks through all descendants of rootView, so views nested inside the
      // scroll or swipe containers are found as well. A match of the wrong class fails with
      // ClassCastException at this assignment.
      DefaultToolbar basketAppbar = ViewBindings.findChildViewById(rootView, id);
      if (basketAppbar == null) {
        break missingId;
      }

      id = R.id.basketBanner;
      NetworkStateBanner basketBanner = ViewBindings.findChildViewById(rootView, id);
      if (basketBanner == null) {
        break missingId;
      }

      id = R.id.bonusesPreorderComponent0;
      BonusesPreorderV4View bonusesPreorderComponent0 = ViewBindings.findChildViewById(rootView, id);
      if (bonusesPreorderComponent0 == null) {
        break missingId;
      }

      id = R.id.courierDeliveryDates;
      CourierDeliveryDateComponent courierDeliveryDates = ViewBindings.findChildViewById(rootView, id);
      if (courierDeliveryDates == null) {
        break missingId;
      }

      id = R.id.deliveryName;
      NameComponent deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.mainSwipe;
      SwipeRefreshLayout mainSwipe = ViewBindings.findChildViewById(rootView, id);
      if (mainSwipe == null) {
        break missingId;
      }

      id = R.id.paymentTypesPreorderComponent;
      PaymentTypesComponent paymentTypesPreorderComponent = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypesPreorderComponent == null) {
        break missingId;
      }

      id = R.id.personalCouponsPreorder;
      PersonalCouponsComponent personalCouponsPreorder = ViewBindings.findChildViewById(rootView, id);
      if (personalCouponsPreorder == null) {
        break missingId;
      }

      id = R.id.preorderList;
      // Only the RecyclerView object is captured; its adapter and layout manager are left for the
      // caller to set.
      RecyclerView preorderList = ViewBindings.findChildViewById(rootView, id);
      if (preorderList == null) {
        break missingId;
      }

      id = R.id.proceedToCheckout;
      MaterialButton proceedToCheckout = ViewBindings.findChildViewById(rootView, id);
      if (proceedToCheckout == null) {
        break missingId;
      }

      id = R.id.promoCodesComponent;
      PromoCodesComponent promoCodesComponent = ViewBindings.findChildViewById(rootView, id);
      if (promoCodesComponent == null) {
        break missingId;
      }

      id = R.id.yourBasketComponent;
      YourBasketComponent yourBasketComponent = ViewBindings.findChildViewById(rootView, id);
      if (yourBasketComponent == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentPreorderBinding((ConstraintLayout) rootView, basketAppbar, basketBanner,
          bonusesPreorderComponent0, courierDeliveryDates, deliveryName, mainScrollView, mainSwipe,
          paymentTypesPreorderComponent, personalCouponsPreorder, preorderList, proceedToCheckout,
          promoCodesComponent, yourBasketComponent);
    }
    // Converts the numeric id into its full resource name for the message, for example a name
    // ending in id/mainSwipe when that lookup failed. getResourceName throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
