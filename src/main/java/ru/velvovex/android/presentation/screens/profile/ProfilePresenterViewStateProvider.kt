package ru.velvovex.android.presentation.screens.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Looked up by name when a ProfilePresenter is created; gives each presenter its own view state.
 */
class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state, so presenters never share queued commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileView$$State`()
}
