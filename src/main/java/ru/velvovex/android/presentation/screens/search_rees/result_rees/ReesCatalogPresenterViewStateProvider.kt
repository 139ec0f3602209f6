/*
 * Moxy's provider for ReesCatalogPresenter: every getViewState call returns a new ReesCatalogView
 * state object.
 */
package ru.velvovex.android.presentation.screens.search_rees.result_rees

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReesCatalogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ReesCatalogView$$State`()
}
