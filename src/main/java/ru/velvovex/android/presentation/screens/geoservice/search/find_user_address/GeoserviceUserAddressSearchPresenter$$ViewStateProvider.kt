/*
 * Supplies Moxy with a new GeoserviceUserAddressSearchView$$State on each call, the view state
 * that buffers commands for the address search presenter.
 */
package ru.velvovex.android.presentation.screens.geoservice.search.find_user_address

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `GeoserviceUserAddressSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `GeoserviceUserAddressSearchView$$State`()
}
