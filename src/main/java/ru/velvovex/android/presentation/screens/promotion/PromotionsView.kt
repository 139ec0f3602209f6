/*
 * Declares what the presenter can send. The whole promotion list is kept and re-applied when a
 * view reattaches. A single promotion to open is delivered only once.
 */
package ru.velvovex.android.presentation.screens.promotion

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface PromotionsView : RefreshablePage {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPromotions(promotions: List<Page>)

    @OneExecution
    fun showPromotion(page: Page)
}
