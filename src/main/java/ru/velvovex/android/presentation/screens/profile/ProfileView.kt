package ru.velvovex.android.presentation.screens.profile

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

import ru.velvovex.android.domain.model.profile.KariClub
import ru.velvovex.android.presentation.common.base.BaseView

/**
 * MVP contract
 *
 */
interface ProfileView : BaseView {

    /** Shows favourites section */
    @OneExecution
    fun toOpenFavoriteMenu()

    /** Bonus card dialog  */
    @OneExecution
    fun showBonusCard(kariClub: KariClub)

    /** Reset refresh state */
    @StateStrategyType(SkipStrategy::class)
    fun resetRefreshState()

    /** Shows profile menu */
    @StateStrategyType(SkipStrategy::class)
    fun displayItems(items: List<ProfileItem>)
}
