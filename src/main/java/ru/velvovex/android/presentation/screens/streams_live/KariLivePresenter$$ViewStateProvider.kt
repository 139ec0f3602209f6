/*
 * Hands Moxy a fresh KariLiveView$$State to act as the command queue between the live stream
 * presenter and its views.
 */
package ru.velvovex.android.presentation.screens.streams_live

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `KariLivePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `KariLiveView$$State`()
    }
}
