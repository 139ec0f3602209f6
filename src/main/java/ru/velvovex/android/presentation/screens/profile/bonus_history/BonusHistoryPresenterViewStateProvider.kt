/*
 * Hands Moxy a fresh BonusHistoryView$$State as the view state of BonusHistoryPresenter.
 */
package ru.velvovex.android.presentation.screens.profile.bonus_history

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BonusHistoryPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BonusHistoryView$$State`()
    }
}
