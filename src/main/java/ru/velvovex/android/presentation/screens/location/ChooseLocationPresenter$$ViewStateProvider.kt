/*
 * Supplies the Moxy view state that records and replays commands for the location presenter.
 */
package ru.velvovex.android.presentation.screens.location

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChooseLocationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChooseLocationView$$State`()
    }
}
