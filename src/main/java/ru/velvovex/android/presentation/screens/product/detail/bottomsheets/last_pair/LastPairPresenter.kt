/*
 * Presenter for the last-pair sheet. It sends two kinds of request through use-case executors that
 * are built once, when the presenter is constructed: setting whether a store is a favorite, and
 * adding a product in a given size at a given store to the basket. Both executors send failures to
 * the inherited onError handler. Only the basket request reports success, by calling
 * productAddedToBasket on the view state once the result has arrived. Neither public method
 * returns anything or waits for its request to finish.
 */
package ru.velvovex.android.presentation.screens.product.detail.bottomsheets.last_pair

import moxy.InjectViewState
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.GenericSize
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.network.kari_store.KariStoreAddFavResponse
import ru.velvovex.android.domain.usecases.basket.AddProductToBasketV3UseCase
import ru.velvovex.android.domain.usecases.favorites.SetFavoriteStateUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

@InjectViewState
class LastPairPresenter(
    addProductToBasketV3UseCase: AddProductToBasketV3UseCase,
    setFavoriteStateUseCase: SetFavoriteStateUseCase,
    factoryProvider: UseCaseExecutorsFactoryProvider,
    errorHandler: ErrorHandler
) : AsyncPresenter<LastPairView>(factoryProvider, errorHandler) {

    /**
     * The returned basket is awaited and then discarded. Awaiting first means the view hears about
     * the addition only after the deferred completes.
     */
    private val addProductToBasketV3: UseCaseExecutor<AddProductToBasketV3UseCase.Params, Basket?> =
        executorsFactory.create(
            addProductToBasketV3UseCase,
            onError = this::onError,
            onSuccess = { _, deferred -> deferred.await(); viewState.productAddedToBasket() }
        )

    /**
     * On success the response is only awaited and is never passed on to the view, so a favorite
     * change gives no visible confirmation from this presenter.
     */
    private val setFavoriteState: UseCaseExecutor<SetFavoriteStateUseCase.Params, KariStoreAddFavResponse> =
        executorsFactory.create(
            setFavoriteStateUseCase,
            onError = this::onError,
            onSuccess = { _, deferred -> deferred.await() }
        )

    fun toLikeStore(isLike: Boolean, storeId: String) {
        setFavoriteState.execute(SetFavoriteStateUseCase.Params(likeState = isLike, storeId = storeId))
    }


    /**
     * Every call sends one request. The store id and size come from the caller, the article number
     * is the only field taken from the product, and the other two arguments are always 1 and null.
     */
    fun addProductToBasket(storeId: String, size: GenericSize?, product: Product) {
        addProductToBasketV3.execute(
            AddProductToBasketV3UseCase.Params(
                product.articul,
                size,
                1,
                storeId,
                null
            )
        )
    }

}
