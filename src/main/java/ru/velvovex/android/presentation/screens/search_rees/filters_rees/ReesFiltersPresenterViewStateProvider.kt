/*
 * Supplies a new ReesFiltersView$$State as the Moxy view state for ReesFiltersPresenter.
 */
package ru.velvovex.android.presentation.screens.search_rees.filters_rees

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReesFiltersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ReesFiltersView$$State`()
}
