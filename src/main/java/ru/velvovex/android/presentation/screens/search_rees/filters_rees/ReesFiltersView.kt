/*
 * Declares what the presenter can ask the filters screen to do, on top of the loading calls
 * inherited from LoadingView. Each annotation picks the replay strategy the view state uses for
 * that call. showFilters is kept as the latest screen content and replayed on reattach, while
 * every other call here is a one-shot event: it is delivered once to an attached view, or held
 * until one attaches.
 */
package ru.velvovex.android.presentation.screens.search_rees.filters_rees

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.domain.model.catalog.BehaviorFilterOption
import ru.velvovex.android.domain.model.catalog.CatalogFilters
import ru.velvovex.android.domain.model.catalog.CatalogPriceRange
import ru.velvovex.android.presentation.common.base.LoadingView
import ru.velvovex.android.presentation.screens.search_rees.filters_rees.filters_rees_components.FiltersAdapter

interface ReesFiltersView : LoadingView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFilters(filters: List<FiltersAdapter.FilterBlock>, productsCount: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMultipleChoice(type: CatalogFilters.Type, filters: List<BehaviorFilterOption>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRadioFilter(filterType: CatalogFilters.Type, filters: List<BehaviorFilterOption>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun reportEmptyResult()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun resetMultipleChoiceFilters(filters: List<BehaviorFilterOption>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPriceFilter(filter: CatalogPriceRange)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun resetPriceFilter()

}
