/*
 * Supplies Moxy with a new KariClubInfoView$$State instance each time the presenter's view state
 * is requested.
 */
package ru.velvovex.android.presentation.screens.bonus_card.kari_club_info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `KariClubInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `KariClubInfoView$$State`()
}
