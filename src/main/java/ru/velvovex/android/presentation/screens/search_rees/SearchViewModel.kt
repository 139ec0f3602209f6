/*
 * Drives the instant-search screen: intents sent to the view model's channel are handled one at a
 * time by handleIntent, which either runs an actor-backed use case or navigates through the
 * router. Short or empty queries show cached suggestions, longer typed queries run an instant
 * search, and submitted queries either show a deep-link result or open the full search-result
 * screen. Every actor writes its outcome into the shared state, and two product-update streams
 * patch the products already in that state. Favorite and basket intents are forwarded to their
 * stores.
 */
package ru.velvovex.android.presentation.screens.search_rees

import androidx.lifecycle.viewModelScope
import com.evvivio.Params
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.GenericSize
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.stores.AddToBasketStore
import ru.velvovex.android.domain.stores.FavoritesStore
import ru.velvovex.android.domain.usecases.recommends.GetRecommendsUseCase
import ru.velvovex.android.domain.usecases.recommends.REESMediator
import ru.velvovex.android.domain.usecases.search.GetSearchSuggestionsUseCase
import ru.velvovex.android.domain.usecases.search.RunInstantSearchUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.mvi.MviViewModel
import ru.velvovex.android.presentation.common.base.mvi.ViewIntent
import ru.velvovex.android.presentation.common.base.mvi.ViewState
import ru.velvovex.android.presentation.common.base.mvi.actor
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.logError

class SearchViewModel(
    private val analyticService: AnalyticService,
    private val getSearchSuggestionsUseCase: GetSearchSuggestionsUseCase,
    private val runInstantSearchUseCase: RunInstantSearchUseCase,
    private val getRecommendsUseCase: GetRecommendsUseCase,
    private val favoritesStore: FavoritesStore,
    private val addToBasketStore: AddToBasketStore,
    private val router: IRouter,
    smallProductUpdatesHub: SmallProductUpdatesHub,
    errorHandler: ErrorHandler,
) : MviViewModel<SearchViewModel.SearchViewState, SearchViewModel.Intent>(errorHandler) {

    val viewEffects: Flow<AddToBasketStore.AddToBasketViewEffect> = addToBasketStore.viewEffects.toEffectFlow()

    /**
     * The screen starts with the banner visible; every other field keeps the defaults of EMPTY.
     */
    override val initialState = SearchViewState.EMPTY.copy(
        isBannerDisplayed = true
    )

    /**
     * Caches the last loaded suggestion rows, so LoadSuggestions calls the use case only while
     * this list is empty.
     */
    private var suggestions: List<SearchItem> = emptyList()
    /**
     * Set only by runSearch before it queries. isHaveTargetProduct and ProductPressed read it, so
     * a submitted query does not change it.
     */
    private var currentQuery: String = ""

    /**
     * The result is applied only if the screen still equals the NOTHING_FOUND state;
     * recommendations that arrive after the user has moved on are dropped.
     */
    private val getRecommends = actor<Intent.LoadEmptySearchRecommendations, GetRecommendsUseCase.GetRecommendsResult>(
        { getRecommendsUseCase.execute(GetRecommendsUseCase.Params.YouMightLikeIt) },
        { _, result ->
            if (state == SearchViewState.NOTHING_FOUND) {
                state = state.copy(youMightLikeIt = result)
            }
        },
        { it.logError() }
    )

    /**
     * On success the suggestion rows are cached and shown. On failure the error is reported and
     * the state is reset to EMPTY; the cache stays empty, so the next LoadSuggestions tries again.
     */
    private val loadSuggestions = actor<Intent.LoadSuggestions, GetSearchSuggestionsUseCase.Result>(
        { getSearchSuggestionsUseCase.execute() },
        { _, result ->
            val newState = SearchViewState(items = SearchItem.makeSuggestionList(result))
            suggestions = newState.items
            state = newState
        },
        { error ->
            onError(error)
            state = SearchViewState.EMPTY
        }
    )

    /**
     * currentQuery is updated before the search starts, so a later ProductPressed uses the query
     * of the latest typed search.
     */
    private val runSearch = actor<Intent.QueryUpdated, RunInstantSearchUseCase.Result>(
        {
            currentQuery = it.query
            runInstantSearchUseCase.execute(currentQuery)
        },
        { intent, result ->
            val newState = if (!result.isEmpty()) {
                // If any returned product matches the query through
                // compareWithStringForAddressStorage, the suggestion and category rows are dropped
                // and only products are shown. Otherwise the rows are query suggestions followed
                // by category rows, each tagged with the typed query.
                val items = if (!isHaveTargetProduct(result.products)) {
                    result.queries.map { SearchItem.Suggest(it, intent.query) } +
                            result.categories.map { item -> SearchItem.Categories(item.name, intent.query) }
                } else listOf()
                SearchViewState(
                    items = items,
                    products = result.products,
                    productTotalResult = result.product,
                    searchQuery = result.searchQuery
                )
            } else {
                // An empty result shows the single NothingFound row, carrying the searchQuery from
                // the result.
                SearchViewState.NOTHING_FOUND.apply {
                    searchQuery = result.searchQuery
                }
            }
            state = newState
        },
        { error ->
            onError(error)
        }
    )

    /**
     * Handles a submitted query. A non-empty result that has a non-empty deepLink is shown in
     * place with that link. Any other result reports the search to analytics and opens the
     * search-result screen.
     */
    private val runSearchForDeepLink = actor<Intent.QueryUpdated, RunInstantSearchUseCase.Result>(
        { runInstantSearchUseCase.execute(it.query) },
        { intent, result ->
            if (!result.isEmpty() && !result.deepLink.isNullOrEmpty()) {
                val items = result.queries.map { SearchItem.Suggest(it, intent.query) } +
                        result.categories.map { item -> SearchItem.Categories(item.name, intent.query) }
                state = SearchViewState(
                    items = items,
                    products = result.products,
                    productTotalResult = result.product,
                    deepLink = result.deepLink
                )
            } else {
                openSearchScreen(intent)
            }
        },
        { error ->
            onError(error)
        }
    )

    init {
        // Load initial suggestions right away
        intents.trySend(Intent.LoadSuggestions)
        // The intent channel is consumed as one flow on viewModelScope, so intents are handled one
        // after another in the order they are sent.
        intents
            .consumeAsFlow()
            .onEach(::handleIntent)
            .launchIn(viewModelScope)
        // The hub receives a lambda that reads the current products, and each update it emits
        // replaces state.products.
        smallProductUpdatesHub.updatesOf { state.products }
            .onEach { products -> state = state.copy(products = products) }
            .launchIn(viewModelScope)
        // The same pattern applies to the recommendation products, which are rewrapped in a
        // ProductsWrapper whose first argument is null.
        smallProductUpdatesHub.updatesOf { state.youMightLikeIt.products.products }
            .onEach { products ->
                state =
                    state.copy(youMightLikeIt = state.youMightLikeIt.copy(products = REESMediator.ProductsWrapper(null, products)))
            }
            .launchIn(viewModelScope)
    }

    /**
     * The analytics report is sent before navigation, and both use the raw query text.
     */
    private fun openSearchScreen(intent: Intent.QueryUpdated) {
        with(analyticService) { reportSearchRequest(intent.query) }
        router.navigateTo(Screens.SearchResult(intent.query))
    }

    /**
     * Returns on the first matching product; an empty list gives false.
     */
    private fun isHaveTargetProduct(products: List<ProductSmall>): Boolean {
        products.forEach { product ->
            if (product.compareWithStringForAddressStorage(currentQuery)) {
                return true
            }
        }
        return false
    }

    /**
     * Closes the basket store's effect channel once the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        addToBasketStore.viewEffects.close()
    }

    private fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.LoadSuggestions -> {
                // Only the first LoadSuggestions hits the network; later ones restore the cached
                // rows and clear products, searchQuery and the banner.
                if (suggestions.isEmpty()) {
                    loadSuggestions.run(intent)
                } else {
                    state = SearchViewState(items = suggestions)
                }
            }
            is Intent.LoadEmptySearchRecommendations -> {
                getRecommends.run(intent)
            }
            is Intent.QueryUpdated -> if (intent.submit) {
                runSearchForDeepLink.run(intent)
            } else {
                // Queries of two characters or fewer fall back to suggestions. For example, "ab"
                // shows the cached rows, while "abc" runs an instant search.
                if (intent.query.length <= 2) {
                    handleIntent(Intent.LoadSuggestions)
                } else {
                    runSearch.run(intent)
                }
            }
            is Intent.SuggestionPicked -> {
                // Picking a suggestion, category or recent search opens the result screen for that
                // item's value.
                router.navigateTo(Screens.SearchResult(intent.item.value))
            }
            is Intent.CategoryPicked -> {
                router.navigateTo(Screens.SearchResult(intent.item.value))
            }
            is Intent.RecentSearchPicked -> {
                router.navigateTo(Screens.SearchResult(intent.item.value))
            }
            is Intent.ProductPressed -> {
                with(analyticService) { reportNavigationToProductPage(intent.product) }
                // Tells the product screen whether this product matches the last instant-search
                // query, using the same check that hides suggestion rows.
                val readableParam = intent.product.compareWithStringForAddressStorage(currentQuery)
                router.navigateTo(
                    Screens.ProductDetailScreen(
                        intent.product,
                        LIST_NAME,
                        currentQuery,
                        Params.RecommendedBy.TYPE.INSTANT_SEARCH,
                        isNeedShowAddressStorage = readableParam
                    )
                )
            }
            is Intent.FavoriteToggled -> {
                // The next three intents implement their store's intent interfaces, so each is
                // passed unchanged to that store's handle method.
                delegateTo(intent, favoritesStore::handle)
            }
            is Intent.AddToBasket -> {
                delegateTo(intent, addToBasketStore::handle)
            }
            is Intent.ConfirmAddToBasket -> {
                delegateTo(intent, addToBasketStore::handle)
            }
        }
    }

    /**
     * Returns true when the articul, any entry of articuls, or the name equals currentQuery
     * ignoring case. For example, articul "AB12" matches the query "ab12".
     */
    private fun checkProductForTargetQuery(product: ProductSmall): Boolean {
        if (product.articul.lowercase().equals(other = currentQuery, ignoreCase = true)) return true
        product.articuls.forEach { articul ->
            if (articul.lowercase().equals(other = currentQuery, ignoreCase = true)) return true
        }
        return product.name.lowercase().equals(other = currentQuery, ignoreCase = true)
    }

    /**
     * Three of these intents also implement store interfaces, which lets them be forwarded to the
     * favorites or basket store.
     */
    sealed class Intent : ViewIntent {
        object LoadEmptySearchRecommendations : Intent()
        object LoadSuggestions : Intent()
        class QueryUpdated(val query: String, val submit: Boolean) : Intent()
        class SuggestionPicked(val item: SearchItem.Suggest) : Intent()
        class CategoryPicked(val item: SearchItem.Categories) : Intent()
        class RecentSearchPicked(val item: SearchItem.Recent) : Intent()
        class ProductPressed(val product: ProductSmall) : Intent()
        class FavoriteToggled(
            override val product: ProductSmall
        ) : Intent(), FavoritesStore.Intents.FavoriteToggled

        class AddToBasket(
            override val product: ProductSmall,
            override val screenName: String,
        ) : Intent(), AddToBasketStore.Intents.AddToBasketPressed {
            /**
             * Basket additions from this screen are always tagged with the instant-search list
             * name.
             */
            override val listName: String
                get() = LIST_NAME
        }

        class ConfirmAddToBasket(
            override val product: ProductSmall,
            override val size: GenericSize
        ) : Intent(), AddToBasketStore.Intents.AddToBasketConfirmed
    }

    /**
     * searchQuery and deepLink are var, so they can be set on an existing instance.
     */
    data class SearchViewState(
        val items: List<SearchItem> = emptyList(),
        val products: List<ProductSmall> = emptyList(),
        val youMightLikeIt: GetRecommendsUseCase.GetRecommendsResult =
            GetRecommendsUseCase.GetRecommendsResult("", REESMediator.ProductsWrapper(null, emptyList())),
        val productTotalResult: Int? = null,
        var searchQuery: String? = null,
        val isBannerDisplayed: Boolean = false,
        var deepLink: String? = null,
    ) : ViewState {

        companion object {
            /**
             * The plain state with no rows, no products and the banner hidden.
             */
            val EMPTY = SearchViewState()
            /**
             * Holds just the NothingFound row. getRecommends compares the current state against it
             * to decide whether to apply recommendations.
             */
            val NOTHING_FOUND = SearchViewState(
                items = listOf(SearchItem.NothingFound),
            )
        }
    }

    companion object {
        /**
         * The list name passed to the product detail screen and used for basket additions.
         */
        const val LIST_NAME = "instant_search"
    }
}
