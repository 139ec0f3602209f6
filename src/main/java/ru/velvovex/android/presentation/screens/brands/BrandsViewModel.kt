/*
 * Drives a paged brands list screen. On creation it loads either the brands for the list passed in
 * or all brands, and a non-empty query swaps in a search load. Each load runs in the one job held
 * in loadJob, which is cancelled before the next starts, so only the latest flow writes Loaded
 * pages into the state. Tapping a brand opens its catalog screen through the router.
 */
package ru.velvovex.android.presentation.screens.brands

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.domain.usecases.brands.BrandsRepository
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.mvi.MviViewModel
import ru.velvovex.android.presentation.common.base.mvi.ViewState
import ru.velvovex.android.presentation.common.base.routing.IRouter

class BrandsViewModel(
    private var brands: List<Brand>? = null,
    private val router: IRouter,
    private val repository: BrandsRepository,
    private val analyticService: AnalyticService,
    errorHandler: ErrorHandler
) : MviViewModel<BrandsViewModel.BrandsViewState, Unit>(errorHandler) {

    /**
     * Only one load runs at a time: every load path cancels this job before launching a new one,
     * so an older flow cannot overwrite newer results.
     */
    private var loadJob: Job? = null
    /**
     * Last query passed to searchBrands. While it is non-empty, fetchBrands returns without
     * loading.
     */
    private var currentQuery = ""
    override val initialState: BrandsViewState = BrandsViewState.Loading

    init {
        fetchBrands()
    }

    fun onBrandPressed(brand: Brand) {
        // Navigation happens only for brands with a non-null importName, though the catalog screen
        // is opened with the brand's name.
        brand.importName?.let { router.navigateTo(Screens.BrandCatalog(brand.name)) }
    }

    private fun fetchBrands() {
        if (currentQuery.isNotEmpty()) return
        _state.value = BrandsViewState.Loading
        getBrandsFlow()
    }

    // Loads the brands of the given category if there is one, otherwise all brands.
    private fun getBrandsFlow() {
        loadJob?.cancel()
        brands?.let { brands ->
            loadJob = viewModelScope.launch {
                // As in the other loads, an error from the category flow is passed to onError.
                repository.getBrandsFromCategory(brands)
                    .cachedIn(viewModelScope)
                    .catch { onError(it) }
                    .collectLatest { state = BrandsViewState.Loaded(it) }
            }
        } ?: run {
            // Without a category list the load runs on Dispatchers.IO, while the category branch
            // uses the scope's default dispatcher.
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                repository.getBrands()
                    .cachedIn(viewModelScope)
                    .catch { onError(it) }
                    .collectLatest { state = BrandsViewState.Loaded(it) }
            }
        }
    }

    fun searchBrands(brandName: String) {
        // A repeated query is ignored, so "ab" sent twice in a row starts only one load.
        if (currentQuery == brandName) return
        currentQuery = brandName
        state = BrandsViewState.Loading
        // Clearing the query (for example from "ab" to "") goes back to the category or all-brands
        // load instead of searching for an empty string.
        if (brandName.isEmpty()) {
            getBrandsFlow()
            return
        }
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            repository.getBrands(brandName)
                .cachedIn(viewModelScope)
                .catch { onError(it) }
                .collectLatest { state = BrandsViewState.Loaded(it) }
        }
    }

    sealed class BrandsViewState : ViewState {
        object Error : BrandsViewState()

        data class Loaded(val brands: PagingData<Brand>) : BrandsViewState()

        object Loading : BrandsViewState()
    }
}
