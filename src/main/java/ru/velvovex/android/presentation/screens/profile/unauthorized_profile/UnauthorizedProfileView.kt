/*
 * These are the view commands the presenter issues: displayItems is delivered only to views
 * attached at that moment, while reopenToUserProfile is kept until it has run once.
 */
package ru.velvovex.android.presentation.screens.profile.unauthorized_profile

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

import ru.velvovex.android.presentation.common.base.BaseView
import ru.velvovex.android.presentation.screens.profile.ProfileItem

interface UnauthorizedProfileView : BaseView {
    @StateStrategyType(SkipStrategy::class)
    fun displayItems(items: List<ProfileItem>)

    @OneExecution
    fun reopenToUserProfile()
}
