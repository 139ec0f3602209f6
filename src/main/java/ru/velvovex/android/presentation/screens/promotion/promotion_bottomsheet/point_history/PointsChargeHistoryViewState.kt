/*
 * Buffers showHistory calls for PointsChargeHistoryView and replays them to every attached view.
 */
package ru.velvovex.android.presentation.screens.promotion.promotion_bottomsheet.point_history

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.velvovex.android.domain.model.prizes.PointRevenue

open class `PointsChargeHistoryView$$State` : MvpViewState<PointsChargeHistoryView>(), PointsChargeHistoryView {

    override fun showHistory(items: List<PointRevenue>) {
        val cmd = ShowHistoryCommand(items)
        // The command is recorded through the strategy even when no view is attached, so it can be
        // replayed on attach.
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        for (view in views) view.showHistory(items)
        viewCommands.afterApply(cmd)

    }

    /**
     * Holds the items so the same list can be reapplied to a view that attaches later.
     */
    open inner class ShowHistoryCommand(
        val items: List<PointRevenue>
    ) : ViewCommand<PointsChargeHistoryView>(
        "showHistory",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(view: PointsChargeHistoryView) =
            view.showHistory(items)
    }

}
