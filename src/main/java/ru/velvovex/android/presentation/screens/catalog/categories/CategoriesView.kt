/*
 * Screen contract for the category list: it adds list display and a catalog-opened signal to
 * RefreshablePage.
 */
package ru.velvovex.android.presentation.screens.catalog.categories

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.domain.model.Category
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface CategoriesView: RefreshablePage {

    /**
     * The latest list is restored to a view that is recreated.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCategories(categories: List<Category>, parentCategory: Category?)

    /**
     * Delivered once and not restored on reattach.
     */
    @OneExecution
    fun catalogOpened()
}
