/*
 * Supplies this presenter's MvpViewState by returning a new StoresMapDeliveryView$$State on every
 * call.
 */
package ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `StoresMapDeliveryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `StoresMapDeliveryView$$State`()

}
