/*
 * Supplies a new ParcelOfficeMapFilterView$$State instance as the view state for the parcel-office
 * filter presenter.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.parcel.parcel_filter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

internal class `ParcelOfficeMapFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ParcelOfficeMapFilterView$$State`()
}
