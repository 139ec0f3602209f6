/*
 * Runs a paged search-results screen. Starting from the search params, it runs the full search use
 * case one page at a time and appends each page to a product list whose setter pushes the list to
 * the view. A search with no matches routes to an empty-search screen. Filter updates from a
 * shared hub and a newly applied sort both restart paging from page 1, while the product updates
 * hub replaces the list in place. The first non-empty page-1 result is kept so the filters screen
 * gets both it and the latest result.
 */
package ru.velvovex.android.presentation.screens.search_rees.result_rees

import android.net.Uri

import com.evvivio.Params

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

import moxy.InjectViewState

import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.ReesCatalogFiltersHub
import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.Sort
import ru.velvovex.android.domain.model.recomendations.SearchCategory
import ru.velvovex.android.domain.usecases.favorites.ToggleFavoritesUseCase
import ru.velvovex.android.domain.usecases.search.RunFullSearchUseCase
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.product.detail.FirebaseShareLink
import ru.velvovex.android.presentation.screens.search_rees.ReesSearchResult

import timber.log.Timber

@InjectViewState
class ReesCatalogPresenter (
    private var searchParams : ReesCatalogFragment.Params,
    private val availableSorts: List<Sort>,
    private val smallProductUpdatesHub: SmallProductUpdatesHub,
    private val catalogFiltersHub: ReesCatalogFiltersHub,
    private val analyticService: AnalyticService,
    private val firebaseShareLink: FirebaseShareLink,
    runFullSearchUseCase: RunFullSearchUseCase,
    toggleFavoritesUseCase: ToggleFavoritesUseCase,
    private val router: IRouter,
    factoryProvider: UseCaseExecutorsFactoryProvider,
    errorHandler: ErrorHandler
) : RefreshablePresenter<ReesCatalogView>(router, factoryProvider, errorHandler) {

    private lateinit var firstResult : ReesSearchResult

    private lateinit var searchResult : ReesSearchResult

    private var searchStart = 0L

    /**
     * Every assignment, including the += in the search callback, also calls showProducts, so the
     * view always gets the whole current list.
     */
    private var products = listOf<ProductSmall>()
        set(value) {
            field = value
            viewState.showProducts(value)
        }

    private val runSearch = executorsFactory.create(runFullSearchUseCase, {
        onError(it)
        // On failure the page counter steps back, so the next onPageEnd asks for the same page
        // again. Pagination is re-enabled only after 500 ms.
        if (currentPage > 1)
            currentPage--
        suspend {
            delay(500)
            viewState.setPaginationEnabled(true)
        }.launchOnMain()
    }, { currentPage == 1 }, { params, result ->
        Timber.i("search completed = ${System.currentTimeMillis() - searchStart}")
        searchResult = result.await()
        // When nothing matches and an earlier result exists, the empty screen is pushed on top of
        // this one. On the very first search it replaces this screen instead.
        if (searchResult.productsTotal == 0) {
            val nextDestination = Screens.EmptySearch(params.query)
            if (::firstResult.isInitialized)
                router.navigateTo(nextDestination)
            else
                router.replaceScreen(nextDestination)
        } else {
            if (params.page == 1) {
                if (!::firstResult.isInitialized)
                    // Set only once, from the first non-empty page-1 result, so later sorts or
                    // filter changes never overwrite it.
                    firstResult = searchResult.copy()
                viewState.showFastCategories(searchResult.categories)
            }
            // A page-1 result after a restart discards the previous products instead of appending
            // to them.
            if (params.page == 1 && products.isNotEmpty())
                products = emptyList()
            // If the list is empty, the view is first shown an empty list, and the page is
            // appended 250 ms later.
            if (products.isEmpty()) {
                viewState.showProducts(emptyList())
                delay(250)
            }
            products += searchResult.products
            // onPageEnd uses this total to stop asking for more pages.
            productsTotal = searchResult.productsTotal
            viewState.setPaginationEnabled(true)
        }
    })

    private val toggleFavorite = toggleFavoritesUseCase.executor()

    private var currentPage = 1

    /**
     * This starts at 1 rather than 0 so that an empty list does not count as fully loaded before
     * the first result arrives.
     */
    private var productsTotal = 1

    override val updateMode: UpdateMode
        get() = UpdateMode.ON_FIRST_VIEW_ATTACH

    override fun configureUpdate(): () -> Unit = {
        startPagination()
    }


    fun getCurentProducts() {
        viewState.showProducts(products)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showSortSelectedState(searchParams.sort != null)
        // The lambda lets the hub read the current list. Each list it emits replaces products and
        // is redrawn.
        smallProductUpdatesHub.updatesOf { products }.subscribe { pr ->
            products = pr
        }
        // Only params for this catalog id get through, and consecutive duplicates are dropped.
        // Each remaining update replaces the params and restarts from page 1.
        catalogFiltersHub.paramsUpdates
            .filter { it.id == searchParams.id }
            .distinctUntilChanged()
            .subscribe {
                searchParams = it
                configureUpdate().invoke()
            }
    }


    fun onCategoryPressed(category: SearchCategory, isBigViewProductCard: Boolean) {
        router.replaceScreen(Screens.SearchResult(category.name, searchParams.sort, isBigViewProductCard))
    }

    fun onFavoriteToggled(product: ProductSmall) {
        showLoading()
        toggleFavorite.execute(ToggleFavoritesUseCase.Params(product.articul, null, false))
    }

    fun onPageEnd() {
        // Paging stops once every product is loaded. For example, with a total of 45, pages of 20,
        // 20 and 5 give 45 and no further request is made.
        if (products.size == productsTotal)
            return
        viewState.setPaginationEnabled(false)
        searchStart = System.currentTimeMillis()
        // currentPage is pre-incremented, so after page 1 the first request asks for page 2. The
        // error callback undoes the increment.
        runSearch.execute(
            RunFullSearchUseCase.Params(
                searchParams.searchQuery,
                ++currentPage,
                PAGINATION_SIZE,
                searchParams.sort?.toReesSort(),
                searchParams.filters,
                searchParams.priceRange
            )
        )
    }

    fun onProductPressed(product: ProductSmall) {
        with(analyticService) { reportNavigationToProductPage(product) }
        router.navigateTo(Screens.ProductDetailScreen(
            product,
            "rees_search_result",
            searchParams.searchQuery,
            Params.RecommendedBy.TYPE.FULL_SEARCH,
            false,
            false,
            product.compareWithStringForAddressStorage(searchParams.searchQuery)))
    }


    fun onSortApplied(sort: Sort?) {
        // Only the sort changes. The query, filters and price range are kept for the restarted
        // search.
        searchParams = searchParams.copy(sort = sort)
        viewState.showSortSelectedState(sort != null)
        startPagination()
    }

    fun onSortsPressed() {
        // Only the sort equal to the current one is marked selected. With no sort chosen, none is
        // selected.
        viewState.displaySorts(
            availableSorts.map {
                it.copy(
                    selected = it == searchParams.sort
                )
            }
        )
    }


    private fun startPagination() {
        // This resets the page, the list and the loading state before asking for page 1. Sort and
        // filter changes both go through here.
        currentPage = 1
        products = emptyList()
        showLoading()
        searchStart = System.currentTimeMillis()
        runSearch.execute(
            RunFullSearchUseCase.Params(
                searchParams.searchQuery,
                1,
                PAGINATION_SIZE,
                searchParams.sort?.toReesSort(),
                searchParams.filters,
                searchParams.priceRange
            )
        )
    }

    fun onFiltersPressed() {
        // Ignored while a refresh runs. It also does nothing until a non-empty page-1 result has
        // set both results.
        if (isRefreshing)
            return
        if (::searchResult.isInitialized && ::firstResult.isInitialized)
            router.navigateTo(Screens.ReesFilters(searchParams, searchResult, firstResult))
    }

    fun onShare() {
        // Sharing needs at least one product. The first product's preview, if it has one, becomes
        // the link image.
        if (products.isNotEmpty()) {
            val imageUrl = products.first().preview?.let { Uri.parse(it) }
            val prettyLink = Uri.parse("https://shop.example/fullsearch").buildUpon()
                .appendQueryParameter("q", searchParams.searchQuery).build()
            val shortLink = Uri.parse("https://shop.example/search").buildUpon()
                .appendQueryParameter("q", searchParams.searchQuery).build()
            firebaseShareLink.makeShareLink(
                prettyLink,
                shortLink,
                searchParams.searchQuery,
                imageUrl,
                { viewState.shareLink(it) },
                { onError(CustomException(getString(R.string.make_link_err))) }
            )
        }
    }


    companion object {
        /**
         * The same page size is used for the first page and for every later page.
         */
        const val PAGINATION_SIZE = 20
    }

}
