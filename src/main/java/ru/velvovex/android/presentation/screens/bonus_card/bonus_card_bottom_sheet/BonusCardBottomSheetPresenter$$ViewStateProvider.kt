/*
 * Supplies Moxy with a fresh BonusCardBottomSheetView$$State whenever it asks for this presenter's
 * view state, which buffers and replays view commands.
 */
package ru.velvovex.android.presentation.screens.bonus_card.bonus_card_bottom_sheet

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BonusCardBottomSheetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BonusCardBottomSheetView$$State`()
    }
}
