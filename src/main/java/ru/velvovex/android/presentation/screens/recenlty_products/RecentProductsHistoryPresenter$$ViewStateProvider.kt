/*
 * Gives Moxy a new RecentProductsHistoryView$$State as the view state for this presenter.
 */
package ru.velvovex.android.presentation.screens.recenlty_products

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RecentProductsHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `RecentProductsHistoryView$$State`()
}
