/*
 * View contract for refreshable screens using Moxy strategies. The missing-update-condition report
 * runs once and is not replayed, while only the latest banner state is kept and reapplied to a
 * reattached view.
 */
package ru.velvovex.android.presentation.common.base.refreshable

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.velvovex.android.presentation.common.base.BaseView

interface RefreshablePage : BaseView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun reportUpdateConditionNotDefined()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBannerState(state: BannerState)
}
