/*
 * Supplies TableSizesPresenter's view state by returning a new TableSizesView$$State on each call.
 */
package ru.velvovex.android.presentation.screens.tablesizes

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TableSizesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TableSizesView$$State`()
    }
}
