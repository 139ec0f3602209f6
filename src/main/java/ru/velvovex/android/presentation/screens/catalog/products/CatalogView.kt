/*
 * Defines the catalog screen's view contract on top of RefreshablePage. Each method's strategy
 * annotation decides how the view state replays it. Calls marked AddToEndSingleStrategy keep only
 * their latest instance and are replayed to a view that attaches later, so they describe lasting
 * screen state. Calls marked OneExecutionStateStrategy are delivered once and then dropped, which
 * suits one-off events such as dialogs.
 */
package ru.velvovex.android.presentation.screens.catalog.products

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.data.retrofit.response.catalog.ProductReviewInfo
import ru.velvovex.android.domain.model.CatalogItem
import ru.velvovex.android.domain.model.Category
import ru.velvovex.android.domain.model.Sort
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface CatalogView : RefreshablePage {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayCatalogPageNotFound()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLastPage(isLastPage: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProducts(list: List<CatalogItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFastCategories(categories: List<Category>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSortSelectedState(isSelected: Boolean)

    /**
     * Delivered once, so a sort chooser is not reopened when the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showChooseSort(sorts: List<Sort>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateProductList()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun allowLoadingAfterError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSizeFromFilter(filterSize: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProductFeedbackRequest(products: List<ProductReviewInfo>)
}
