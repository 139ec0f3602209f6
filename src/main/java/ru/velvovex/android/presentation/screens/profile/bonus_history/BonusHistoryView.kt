/*
 * Declares the commands the presenter sends to the screen, on top of those from RefreshablePage.
 * Every one is AddToEnd, so Moxy keeps each call and replays them in order to a newly attached
 * view.
 */
package ru.velvovex.android.presentation.screens.profile.bonus_history

import moxy.viewstate.strategy.alias.AddToEnd
import ru.velvovex.android.domain.model.profile.bonuses.BonusHistory
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage
import ru.velvovex.android.presentation.components.sliding_toggle_switch.SlidingToggle3SwitchView

interface BonusHistoryView: RefreshablePage {

    @AddToEnd
    fun showBonusHistory(bonuses: List<BonusHistory>, position: SlidingToggle3SwitchView.Switch3Position)

    @AddToEnd
    fun showProgress()

    @AddToEnd
    fun hideProgress()

    @AddToEnd
    fun showErr()
}
