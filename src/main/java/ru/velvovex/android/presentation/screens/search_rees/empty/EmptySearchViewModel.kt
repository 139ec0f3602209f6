/*
 * Drives the screen shown when a search finds nothing. On creation it loads recommendations and
 * queries similar to the search term through two actors and folds their results into an immutable
 * state. User intents go either to navigation or to the shared favorites and basket stores.
 * Intents are consumed from the base class's channel in viewModelScope. Meanwhile a
 * product-updates hub rewrites the recommended products whenever they change, and the basket
 * store's effect channel is exposed to the view and closed when the model is cleared.
 */
package ru.velvovex.android.presentation.screens.search_rees.empty

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.velvovex.android.Screens
import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.domain.model.GenericSize
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.recomendations.SimilarQuery
import ru.velvovex.android.domain.stores.AddToBasketStore
import ru.velvovex.android.domain.stores.FavoritesStore
import ru.velvovex.android.domain.usecases.recommends.GetRecommendsUseCase
import ru.velvovex.android.domain.usecases.recommends.GetSimilarQueriesUseCase
import ru.velvovex.android.domain.usecases.recommends.REESMediator
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.mvi.Actor
import ru.velvovex.android.presentation.common.base.mvi.MviViewModel
import ru.velvovex.android.presentation.common.base.mvi.ViewIntent
import ru.velvovex.android.presentation.common.base.mvi.ViewState
import ru.velvovex.android.presentation.common.base.mvi.actor
import ru.velvovex.android.presentation.common.base.routing.IRouter

class EmptySearchViewModel(
    private val searchQuery: String,
    private val getRecommendsUseCase: GetRecommendsUseCase,
    private val getSimilarQueriesUseCase: GetSimilarQueriesUseCase,
    private val favoritesStore: FavoritesStore,
    private val addToBasketStore: AddToBasketStore,
    private val router: IRouter,
    smallProductUpdatesHub: SmallProductUpdatesHub,
    errorHandler: ErrorHandler
) : MviViewModel<EmptySearchViewModel.EmptySearchViewState, EmptySearchViewModel.Intent>(errorHandler) {

    companion object {
        const val LIST_NAME = "empty_search"
    }

    /**
     * Exposes the basket store's effects to the view; the store's channel is closed in onCleared.
     */
    val viewEffects: Flow<AddToBasketStore.AddToBasketViewEffect> = addToBasketStore.viewEffects.toEffectFlow()

    override val initialState = EmptySearchViewState()

    /**
     * On failure the error is reported and recommendations become an empty result rather than
     * staying null, so isBannerDisplayed can still turn false when loading fails.
     */
    private val getRecommends: Actor<Intent.LoadData, GetRecommendsUseCase.GetRecommendsResult> = actor(
        action = { i -> getRecommendsUseCase.execute(GetRecommendsUseCase.Params.YouMightLikeIt) },
        reduction = { _, result -> state = state.copy(recommendations = result) },
        catch = {
            onError(it)
            state = state.copy(
                recommendations = GetRecommendsUseCase.GetRecommendsResult("",
                    REESMediator.ProductsWrapper(null, listOf()))
            )
        }
    )

    /**
     * A failure stores an empty list instead of leaving null, for the same banner reason as
     * getRecommends.
     */
    private val getSimilarQueries: Actor<Intent.LoadData, List<SimilarQuery>> = actor(
        action = { i -> getSimilarQueriesUseCase.execute(searchQuery) },
        reduction = { _, result -> state = state.copy(similarQueries = result) },
        catch = { onError(it); state = state.copy(similarQueries = listOf()) }
    )

    init {
        // The initial load is sent into the intent channel before the collector below is launched.
        intents.trySend(Intent.LoadData)
        // Intents are handled one at a time, in the order sent, on viewModelScope.
        intents.consumeAsFlow()
            .onEach(::handleIntent)
            .launchIn(viewModelScope)
        // Keep the shown recommendations in sync with product updates (favorites, basket, etc.)
        smallProductUpdatesHub.updatesOf { state.recommendations?.products?.products ?: emptyList() }
            .onEach {
                // The rebuilt result keeps only the updated product list; its first argument is
                // set to an empty string and the wrapper's first argument to null, whatever the
                // loaded result held there.
                state = state.copy(recommendations = GetRecommendsUseCase.GetRecommendsResult("",
                    REESMediator.ProductsWrapper(null, it)))
            }
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()
        // Closing the store's effect channel ends the source behind viewEffects.
        addToBasketStore.viewEffects.close()
    }

    private fun handleIntent(intent: Intent) {
        when (intent) {
            Intent.LoadData -> {
                // Both loads start from the same intent, and each writes only its own state field,
                // so their results may arrive in either order.
                getRecommends.run(Intent.LoadData)
                getSimilarQueries.run(Intent.LoadData)
            }
            is Intent.ProductPressed -> {
                // LIST_NAME is passed so the product screen knows it was opened from this list.
                router.navigateTo(Screens.ProductDetailScreen(intent.product, LIST_NAME))
            }
            is Intent.QueryPicked -> {
                // Uses replaceScreen rather than navigateTo, passing the picked query's name as
                // the new search.
                router.replaceScreen(Screens.SearchResult(intent.query.name))
            }
            is Intent.FavoriteToggled -> {
                // These intents implement the stores' own intent interfaces, so they are forwarded
                // unchanged.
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
     * Both fields start as null, meaning still loading; the catch branches replace null with empty
     * values.
     */
    data class EmptySearchViewState(
        val similarQueries: List<SimilarQuery>? = null,
        val recommendations: GetRecommendsUseCase.GetRecommendsResult? = null
    ) : ViewState {
        // Shown while either part of the content is still loading
        val isBannerDisplayed: Boolean
            get() = similarQueries == null || recommendations == null
    }

    sealed class Intent : ViewIntent {
        object LoadData : Intent()
        class ProductPressed(val product: ProductSmall) : Intent()
        class QueryPicked(val query: SimilarQuery) : Intent()
        class FavoriteToggled(
            override val product: ProductSmall
        ) : Intent(), FavoritesStore.Intents.FavoriteToggled
        class AddToBasket(
            override val product: ProductSmall,
            override val screenName: String
        ) : Intent(), AddToBasketStore.Intents.AddToBasketPressed {
            /**
             * Basket additions from this screen always report LIST_NAME as their list.
             */
            override val listName: String
                get() = LIST_NAME
        }
        class ConfirmAddToBasket(
            override val product: ProductSmall,
            override val size: GenericSize,
        ) : Intent(), AddToBasketStore.Intents.AddToBasketConfirmed
    }
}
