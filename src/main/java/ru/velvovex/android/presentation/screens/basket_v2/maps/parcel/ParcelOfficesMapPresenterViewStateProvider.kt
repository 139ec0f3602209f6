/*
 * Gives the presenter a new ParcelOfficesMapView$$State instance each time moxy requests its view
 * state.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.parcel

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ParcelOfficesMapPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> {
    return `ParcelOfficesMapView$$State`()
  }

}
