package ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.map

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Named after Moxy's generated-class convention so it is found by name at runtime
open class `PickUpDeliveryMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a fresh view state for a presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `PickUpDeliveryMapView$$State`()
}
