package ru.velvovex.android.presentation.screens.geoservice.search

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Class name follows Moxy's naming convention for generated view state providers
open class `GeoserviceAddressSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
	/**
	 * Each call returns a new state instance, which the view binds to this presenter.
	 */
	override fun getViewState(): MvpViewState<out MvpView> {
		return `GeoserviceAddressSearchView$$State`()
	}
}
