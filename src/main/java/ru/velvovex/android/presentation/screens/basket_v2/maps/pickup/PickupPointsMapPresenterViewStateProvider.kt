/*
 * Supplies Moxy with a fresh PickupPointsMapView$$State that records and replays this presenter's
 * view commands.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.pickup

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PickupPointsMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PickupPointsMapView$$State`()
    }
}
