package ru.velvovex.android.presentation.screens.help.online_chatting

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Looked up by name when a OnlineChattingPresenter is created; gives each presenter its own view state.
 */
class `OnlineChattingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OnlineChattingView$$State`()
}
