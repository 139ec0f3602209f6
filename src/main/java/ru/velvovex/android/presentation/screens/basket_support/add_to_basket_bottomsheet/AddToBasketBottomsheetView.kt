/*
 * Commands the presenter sends to the bottom sheet. Each is marked one-execution, so a call made
 * while detached is delivered once on reattach.
 */
package ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet

import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethod
import ru.velvovex.android.presentation.common.base.BaseView

interface AddToBasketBottomsheetView : BaseView {
    @OneExecution
    fun hideProgress()

    @OneExecution
    fun showDeliveryInformation(deliveryMethods: ArrayList<GoodsDeliveryMethod>)

    @OneExecution
    fun showProgress()
}
