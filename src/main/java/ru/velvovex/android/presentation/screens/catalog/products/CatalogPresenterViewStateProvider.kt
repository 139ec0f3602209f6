/*
 * Gives Moxy the view state for CatalogPresenter: each call creates a new CatalogView$$State.
 */
package ru.velvovex.android.presentation.screens.catalog.products

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CatalogPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CatalogView$$State`()

}
