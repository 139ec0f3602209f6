package ru.velvovex.android.presentation.screens

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy the AppView state object that buffers commands for AppPresenter.
 */
class `AppPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call returns a new state, so each presenter buffers its own commands.
        return `AppView$$State`()
    }
}
