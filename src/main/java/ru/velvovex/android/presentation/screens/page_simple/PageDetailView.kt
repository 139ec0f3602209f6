/*
 * Adds one command to the refreshable page contract, delivering the loaded Page; its strategy
 * keeps only the latest call for replay to a view that attaches again.
 */
package ru.velvovex.android.presentation.screens.page_simple

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface PageDetailView : RefreshablePage {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPageInfo(page: Page)
}
