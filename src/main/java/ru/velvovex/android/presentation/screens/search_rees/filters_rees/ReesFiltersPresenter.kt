/*
 * Drives a catalog search filters screen by keeping one mutable ReesCatalogFilters and turning
 * each user edit into a new full search request. Filters are first seeded from the first and
 * current search results and shown as blocks. When a request returns products, the filters that
 * were sent are kept and shown with the new product count. An empty result or an error restores
 * the previous successful filters instead. Leaving the screen emits the current filters through
 * the hub and then exits the router.
 */
package ru.velvovex.android.presentation.screens.search_rees.filters_rees

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.ReesCatalogFiltersHub
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.catalog.BehaviorFilterOption
import ru.velvovex.android.domain.model.catalog.CatalogFilters
import ru.velvovex.android.domain.model.catalog.CatalogPriceRange
import ru.velvovex.android.domain.model.catalog.FilterOption
import ru.velvovex.android.domain.model.catalog.ReesCatalogFilters
import ru.velvovex.android.domain.usecases.search.RunFullSearchUseCase
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.search_rees.ReesSearchResult
import ru.velvovex.android.presentation.screens.search_rees.filters_rees.filters_rees_components.FiltersAdapter
import ru.velvovex.android.presentation.screens.search_rees.result_rees.ReesCatalogFragment

class ReesFiltersPresenter(
    private val searchParams: ReesCatalogFragment.Params,
    private val searchResult: ReesSearchResult,
    private val firstResult: ReesSearchResult,
    private val analyticService: AnalyticService,
    private val filtersHub: ReesCatalogFiltersHub,
    private val router: IRouter,
    runFullSearchUseCase: RunFullSearchUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider,
) : BasePresenter<ReesFiltersView>(factoryProvider, errorHandler) {
    /**
     * All handlers share this filter state: each request is built from it, and each response or
     * error writes back into it.
     */
    private var filters = ReesCatalogFilters()

    /**
     * The success lambda gets the request params as well as the deferred result, so it can apply
     * exactly the filters that produced this result.
     */
    private val getFilters = executorsFactory.create(
        runFullSearchUseCase,
        ::handleFiltersError, { params, deferred ->
        val result = deferred.await()
        viewState.hideLoading()

        // A total of zero goes down the error path, so the view reports an empty result and the
        // old filters come back.
        when (result.productsTotal) {
            0 -> handleFiltersError(
                NoProductsException()
            )
            else -> with(filters) {
                // Applies the filters and price range that were actually sent, then replaces the
                // available options with those from the response.
                applyFilters(params.filters, params.priceRange)
                setAvailableFilters(result.filters)
                matchesNumber = result.productsTotal
                reportAppliedFilters()
                viewState.showFilters(
                    filters = getFilterBlocks(),
                    productsCount = result.productsTotal,
                )

                // This must run before resetFilterType is cleared, because it reads that field to
                // pick the view reset.
                resetFiltersOnOpenBottomsheet()
                resetFilterType = null
            }
        }
    })

    /**
     * Holds the type whose selection was just cleared by onResetFilter or onResetPriceFilter; both
     * response paths set it back to null.
     */
    private var resetFilterType: CatalogFilters.Type? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        initFilters()
    }

    /**
     * Available options from the first result are set before the search params are applied, then
     * replaced by the current result's options, whose total becomes matchesNumber.
     */
    private fun initFilters() = with(filters) {
        setAvailableFilters(firstResult.filters)
        applyFilters(searchParams.filters, searchParams.priceRange)
        setAvailableFilters(searchResult.filters)
        matchesNumber = searchResult.productsTotal

        viewState.showFilters(
            filters = getFilterBlocks(),
            productsCount = matchesNumber,
        )
    }

    /**
     * Empty results and other errors both end here; after reporting, the filters roll back and the
     * view is redrawn with the last successful count.
     */
    private fun handleFiltersError(throwable: Throwable) {
        when (throwable) {
            is NoProductsException -> viewState.reportEmptyResult()
            else -> onError(throwable)
        }

        with(filters) {
            restorePreviousSuccessfulFilters()
            viewState.showFilters(
                filters = getFilterBlocks(),
                productsCount = matchesNumber,
            )
            resetFiltersOnOpenBottomsheet()
            resetFilterType = null
        }
    }

    private fun reportAppliedFilters() {
        with(filters) {
            // The explicit presenter receiver selects the two-argument reportAppliedFilters in the
            // analyticService scope rather than this no-argument method.
            with(analyticService) { this@ReesFiltersPresenter.reportAppliedFilters(getSelectedTypes(),
                matchesNumber) }
        }
    }

    private fun resetFiltersOnOpenBottomsheet() {
        // A multiple-choice type gets its current visible options back in the view, and price gets
        // a plain reset; other types need nothing.
        resetFilterType?.apply {
            when {
                isMultipleChoice -> {
                    viewState.resetMultipleChoiceFilters(
                        filters = filters.getVisibleOptions(resetFilterType!!).orEmpty()
                    )
                }
                isPrice -> viewState.resetPriceFilter()
            }
        }
    }

    /**
     * With clearFilters, recognized types are dropped before the request params are built; the
     * loading indicator is hidden again in either response path.
     */
    private fun requestFilters(clearFilters: Boolean = false) {
        viewState.showLoading()

        if (clearFilters) {
            filters.clearRecognizedTypes()
        }

        // Always asks for the first page of SEARCH_LIMIT items with no sort; only the total and
        // filters of the response are used.
        getFilters.execute(
            RunFullSearchUseCase.Params(
            query = searchParams.searchQuery,
            page = NO_OFFSET,
            size = SEARCH_LIMIT,
            sort = null,
            filters = filters.toReesFilters(),
            priceRange = filters.getSelectedPrices(),
            )
        )
    }

    /**
     * A regular block appears only for single- or multiple-choice types that are not disabled and
     * have more than one visible option, so a brand filter with one option is left out. The price
     * block uses the selected range, or the available range if none is selected, and is skipped
     * for CatalogPriceRange.EMPTY.
     */
    private fun getFilterBlocks() = filters.asSequence()
        .filter { (type, _) -> (type.isSingleChoice || type.isMultipleChoice) && !filters.isDisabled(type) }
        .filter { (type, _) -> (filters.getVisibleOptions(type)?.size ?: 0) > 1 }
        .map { (type, options) ->
            FiltersAdapter.FilterBlock.RegularBlock(
                type = type,
                selectedOptions = options.formatSelectedOptions(),
            )
        }
        .toList()
        .let { regularBlocks ->
            buildList<FiltersAdapter.FilterBlock> {
                addAll(regularBlocks)
                filters.priceRange
                    .takeIf { it != CatalogPriceRange.EMPTY }
                    ?.let { priceRange -> priceRange.selected ?: priceRange.available }
                    ?.let { price ->
                        FiltersAdapter.FilterBlock.PriceBlock(
                            min = price.first.toFloat(),
                            max = price.second.toFloat(),
                            0f,
                        )
                    }?.let(::add)
            }
        }
        .sortedBy { filterBlock -> filterBlock.type.getDisplayOrder() }

    // region user events handling

    fun onBooleanFilterPressed(type: CatalogFilters.Type) = with(filters) {
        // The option at index 0 is left unchanged; the others become available if the type is
        // selected, or selected otherwise. For example, options [a, b] on an unselected type leave
        // a as is and select b.
        val options = getVisibleOptions(type)?.mapIndexed { index, option ->
            when {
                index == MUST_SHOW_OPTION_INDEX -> option
                isSelected(type) -> option.makeAvailable()
                else -> option.makeSelected()
            }
        }

        // options is null when the type has no visible options; in that case nothing is updated or
        // requested.
        if (options != null) {
            updateOptions(
                type = type,
                newOptions = options,
            )
            requestFilters()
        }
    }

    fun onApplyFilter(filterType: CatalogFilters.Type, options: List<BehaviorFilterOption>) = with(filters) {
        updateOptions(
            type = filterType,
            newOptions = options,
        )

        requestFilters()
    }

    /**
     * The type is remembered so that the response handler also resets this filter in the view.
     */
    fun onResetFilter(type: CatalogFilters.Type) {
        filters.clearSelection(type)
        resetFilterType = type
        requestFilters()
    }

    fun onClearFiltersPressed() {
        requestFilters(clearFilters = true)
    }

    fun onApplyPriceFilterPressed(selectedMin: Float, selectedMax: Float) = with(filters) {
        updatePriceRange(selectedMin, selectedMax)
        requestFilters()
    }

    fun onResetPriceFilter() {
        filters.clearSelection(type = CatalogFilters.Type.PRICE)
        resetFilterType = CatalogFilters.Type.PRICE
        requestFilters()
    }

    /**
     * Price opens with the whole priceRange; a choice type opens only if it has visible options.
     */
    fun onRegularFilterPressed(type: CatalogFilters.Type) = with(filters) {
        when {
            type.isMultipleChoice -> {
                getVisibleOptions(type)?.let { multipleChoiceFilter ->
                    viewState.showMultipleChoice(type, multipleChoiceFilter)
                }
            }
            type.isSingleChoice -> {
                getVisibleOptions(type)?.let { radioFilter ->
                    viewState.showRadioFilter(type, radioFilter)
                }
            }
            type.isPrice -> viewState.showPriceFilter(priceRange)
        }
    }

    override fun onBackPressed() {
        val params = searchParams.copy(
            filters = filters.toReesFilters(),
            priceRange = filters.getSelectedPrices(),
        )

        // The emit runs in a new MainScope coroutine, so router.exit() does not wait for
        // collectors.
        MainScope().launch {
            filtersHub.paramsUpdates.emit(params)
        }
        router.exit()
    }

    // endregion

    // region helper methods

    private fun CatalogFilters.Type.getDisplayOrder() = when (this) {
        // Lower numbers come first in getFilterBlocks; unlisted types share 9 and keep their
        // order, since sortedBy is stable.
        CatalogFilters.Type.BRANDS -> 1
        CatalogFilters.Type.PRICE -> 2
        CatalogFilters.Type.SIZES -> 3
        CatalogFilters.Type.COLORS -> 4
        CatalogFilters.Type.LEATHER -> 5
        CatalogFilters.Type.SEASONS -> 6
        CatalogFilters.Type.IS_NEW -> 8
        else -> 9
    }

    /**
     * Joins only the SelectedOption names, for example "Red, Blue"; gives an empty string when
     * nothing is selected.
     */
    private fun Map<String, FilterOption>.formatSelectedOptions(): String = values.asSequence()
        .filterIsInstance<BehaviorFilterOption.SelectedOption>()
        .joinToString(", ") { option -> option.name }

    // endregion

    private class NoProductsException : Throwable()

    /**
     * Every request asks for page 0 with 20 items; MUST_SHOW_OPTION_INDEX marks the option that
     * boolean toggling never changes.
     */
    private companion object {
        const val NO_OFFSET = 0
        const val SEARCH_LIMIT = 20
        const val MUST_SHOW_OPTION_INDEX = 0
    }
}
