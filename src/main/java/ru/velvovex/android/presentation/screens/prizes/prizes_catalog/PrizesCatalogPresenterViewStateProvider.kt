/*
 * Supplies a new `PrizesCatalogView$$State` as the Moxy view state for the prizes catalog
 * presenter.
 */
package ru.velvovex.android.presentation.screens.prizes.prizes_catalog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PrizesCatalogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PrizesCatalogView$$State`()
    }
}
