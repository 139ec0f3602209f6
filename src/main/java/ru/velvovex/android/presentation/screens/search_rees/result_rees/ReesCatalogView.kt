/*
 * Declares what the Rees search-result screen can be told to do: show products, sort state and
 * options, fast categories, toggle pagination and share a link. Each method's Moxy strategy
 * annotation decides whether a call is replayed to a view that attaches later.
 */
package ru.velvovex.android.presentation.screens.search_rees.result_rees

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.Sort
import ru.velvovex.android.domain.model.recomendations.SearchCategory
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface ReesCatalogView: RefreshablePage {

    /**
     * Only the latest product list is kept for replay, so a recreated view gets the current list.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProducts(products: List<ProductSmall>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSortSelectedState(isSelected: Boolean)

    /**
     * Sort options open once and are not shown again when the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun displaySorts(sorts: List<Sort>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPaginationEnabled(isEnabled: Boolean)

    /**
     * A share is performed once, never replayed on recreation.
     */
    @OneExecution
    fun shareLink(link: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFastCategories(categories: List<SearchCategory>)

    companion object {
        const val LIST_NAME = "rees_search_result"
    }
}
