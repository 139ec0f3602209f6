/*
 * Supplies Moxy with a new PrizeDetailView$$State object as the view state for the prize detail
 * presenter.
 */
package ru.velvovex.android.presentation.screens.prize

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PrizeDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PrizeDetailView$$State`()
    }

}
