/*
 * Declares the size-chart screen's view calls, each annotated with how its command is kept for
 * replay.
 */
package ru.velvovex.android.presentation.screens.tablesizes

import android.text.Spanned
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.presentation.common.base.LoadingView

interface TableSizesView : LoadingView {

    /**
     * showTable and hideTable evict any queued command tagged "table", so only the latest table
     * state is replayed.
     */
    @StateStrategyType(tag = "table", value = AddToEndSingleTagStrategy::class)
    fun showTable(tableValues: List<String>, spanCount: Int)

    @StateStrategyType(tag = "table", value = AddToEndSingleTagStrategy::class)
    fun hideTable()

    /**
     * Uses the "table" tag too, but its strategy replaces by command class, not by tag.
     */
    @StateStrategyType(tag = "table", value = AddToEndSingleStrategy::class)
    fun showLackingSizesDescription()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTableImage(tableHtmlImage: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTableDescription(tableDesc: Spanned?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTableLabel(tableLabel: String?)

    /**
     * Overridden only to attach the "loading" tag strategy; the bodies keep LoadingView's default
     * behaviour.
     */
    @StateStrategyType(tag = "loading", value = AddToEndSingleTagStrategy::class)
    override fun hideLoading() {
        super.hideLoading()
    }

    @StateStrategyType(tag = "loading", value = AddToEndSingleTagStrategy::class)
    override fun showLoading() {
        super.showLoading()
    }
}
