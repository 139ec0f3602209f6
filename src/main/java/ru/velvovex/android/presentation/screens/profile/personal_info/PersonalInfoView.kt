/*
 * Screen contract the presenter drives; the strategy on each method decides whether its call is
 * kept and replayed to a view that attaches later.
 */
package ru.velvovex.android.presentation.screens.profile.personal_info

import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface PersonalInfoView: RefreshablePage {
    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun showProfileInfo(profileInfo: ProfileInfo)

    @AddToEndSingle
    fun toHideBottomSheets()

    @AddToEndSingle
    fun onErrorChangeUserData()

    /**
     * Shown once and then dropped, so a recreated view does not repeat the deletion message.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProfileDeletedMessage(message: String)
}
