/*
 * Declares the recently-viewed products screen; the products call keeps only its latest invocation
 * in the view state, so a re-attached view sees the most recent list, code and title.
 */
package ru.velvovex.android.presentation.screens.recenlty_products

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface RecentProductsHistoryView : RefreshablePage {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRecentlySeeProducts(
        recommendationCode: String?,
        products: List<ProductSmall>,
        title: String
    )
}
