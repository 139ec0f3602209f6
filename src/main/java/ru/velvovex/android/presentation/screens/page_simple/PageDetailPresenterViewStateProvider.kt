package ru.velvovex.android.presentation.screens.page_simple

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the "$$ViewStateProvider" class name suffix
class `PageDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state object, so presenters never share queued commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PageDetailView$$State`()
    }
}
