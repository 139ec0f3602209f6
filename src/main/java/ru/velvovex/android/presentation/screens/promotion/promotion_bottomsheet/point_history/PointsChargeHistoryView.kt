/*
 * Declares the single command the presenter sends to the history screen.
 */
package ru.velvovex.android.presentation.screens.promotion.promotion_bottomsheet.point_history

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.velvovex.android.domain.model.prizes.PointRevenue
import ru.velvovex.android.presentation.common.base.BaseView

interface PointsChargeHistoryView : BaseView {

    /**
     * AddToEndSingleStrategy keeps only the latest showHistory in the queue, so a reattached view
     * gets just the last page.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showHistory(items: List<PointRevenue>)
}
