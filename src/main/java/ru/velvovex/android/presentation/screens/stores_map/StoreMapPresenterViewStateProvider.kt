/*
 * Supplies Moxy with a new StoreMapView state object whenever a view state is requested.
 */
package ru.velvovex.android.presentation.screens.stores_map

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StoreMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StoreMapView$$State`()
}
