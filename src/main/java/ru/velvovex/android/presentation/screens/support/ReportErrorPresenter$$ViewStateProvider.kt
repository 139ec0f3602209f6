/*
 * Supplies Moxy with a new ReportErrorView$$State on every request for this presenter's view
 * state.
 */
package ru.velvovex.android.presentation.screens.support

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ReportErrorPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ReportErrorView$$State`()
}
