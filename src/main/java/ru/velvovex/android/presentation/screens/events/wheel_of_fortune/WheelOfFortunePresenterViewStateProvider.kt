/*
 * Hands Moxy the view-state object that records and replays WheelOfFortuneView commands for this
 * presenter.
 */
package ru.velvovex.android.presentation.screens.events.wheel_of_fortune

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WheelOfFortunePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `WheelOfFortuneView$$State`()
}
