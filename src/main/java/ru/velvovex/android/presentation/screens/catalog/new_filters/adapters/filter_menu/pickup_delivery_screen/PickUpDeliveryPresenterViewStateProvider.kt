/*
 * Gives Moxy a new PickUpDeliveryView$$State each time PickUpDeliveryPresenter asks for a view
 * state.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PickUpDeliveryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PickUpDeliveryView$$State`()
    }
}
