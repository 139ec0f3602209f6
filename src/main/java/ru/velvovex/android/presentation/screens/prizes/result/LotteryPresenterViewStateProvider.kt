/*
 * Gives Moxy a new LotteryView$$State instance whenever the presenter asks for its view state.
 */
package ru.velvovex.android.presentation.screens.prizes.result

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LotteryPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return  `LotteryView$$State`()
    }
}
