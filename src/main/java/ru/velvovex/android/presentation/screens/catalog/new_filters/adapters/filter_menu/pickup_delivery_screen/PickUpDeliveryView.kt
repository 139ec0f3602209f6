/*
 * Declares the commands a presenter sends to the pickup and delivery store screen; the Moxy
 * annotations decide whether a view that attaches later gets a command replayed (AddToEnd) or
 * receives it only once (OneExecution).
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen

import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution

import ru.velvovex.android.presentation.common.base.BaseView

interface PickUpDeliveryView : BaseView {

    @OneExecution
    fun setDeliveryType(select: PickUpDeliveryPresenter.DeliveryDaysType)

    @AddToEnd
    fun showStores(stores: List<PickUpDeliveryPresenter.KariStoreSelect>)

    @AddToEnd
    fun updateTextSelectedStores(text: String)

    @AddToEnd
    fun updateTextFindStores(text: String)

    @OneExecution
    fun updateStores()

}
