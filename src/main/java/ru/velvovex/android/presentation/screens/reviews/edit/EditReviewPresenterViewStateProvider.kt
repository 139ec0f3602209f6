package ru.velvovex.android.presentation.screens.reviews.edit

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Looked up by name when a EditReviewPresenter is created; gives each presenter its own view state.
 */
class `EditReviewPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state, so presenters never share queued commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `EditReviewView$$State`()
}
