package ru.velvovex.android.presentation.screens.news.news_page

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Looked up by name when a NewsPagePresenter is created; gives each presenter its own view state.
 */
class `NewsPagePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state on every call, so two presenters never share recorded commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `NewsPageView$$State`()
}
