/*
 * Declares the basket's Moxy view contract, which also inherits refresh and banner members from
 * RefreshablePage. Every method declared here is one-shot: OneExecution is an alias for the
 * OneExecutionStateStrategy set explicitly on the first three.
 */
package ru.velvovex.android.presentation.screens.basket_v2

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.basket.OrderInfo
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

/**
 * Корзина.
 */
interface BasketV2View:RefreshablePage {


    /**
     * If this is called while no view is attached, the call is delivered once when a view attaches
     * and is not restored after later re-attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBasket(basket: Basket)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCoupons(Coupon: OrderInfo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun deliveryTypeWasChanged(basket: Basket)

    @OneExecution
    fun showDeliveryTypes(basket: Basket)

    @OneExecution
    fun showSelectUserDeliveryAddress(deliveryMethod: DeliveryMethod.Type)

    @OneExecution
    fun showError()

    @OneExecution
    fun storeSelected()

    @OneExecution
    fun pickupOfficeSelected()

    @OneExecution
    fun couponSelected()

    @OneExecution
    fun promocodeApplyed()
}
