/*
 * Drives the scan-result screen for one scanned product, which is fixed when the presenter is
 * built. On first view attach it reads the in-memory favorites and basket holders to set up the
 * favorites button and the basket button. Each press handler shows loading and starts a use case
 * through an executor made by the base presenter's executorsFactory. Each executor's callbacks
 * hide loading again, then either pass the error to onError or update the view. Every view call
 * goes through viewState, so the strategies declared in ScanResultView decide what is replayed to
 * a view that attaches later.
 */
package ru.velvovex.android.presentation.screens.scan_barcode

import moxy.InjectViewState
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.BarcodeScanMatchingProduct
import ru.velvovex.android.domain.usecases.basket.QueueAddToBasketUseCase
import ru.velvovex.android.domain.usecases.products.SaveProductInFavoritesUseCase
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

@InjectViewState
class ScanResultPresenter(
    private val product: BarcodeScanMatchingProduct,
    private val inMemoryFavoritesHolder: InMemoryFavoritesHolder,
    private val inMemoryBasketHolder: InMemoryBasketHolder,
    private val analyticService: AnalyticService,
    addProductToBasketUseCase: QueueAddToBasketUseCase,
    saveProductInFavoritesUseCase: SaveProductInFavoritesUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : BasePresenter<ScanResultView>(factoryProvider, errorHandler) {

    /**
     * The item add is reported to analytics only after the add completes without throwing; the
     * error path just hands the error on.
     */
    private val addProductToBasket: UseCaseExecutor<QueueAddToBasketUseCase.Params, Unit> =
        executorsFactory.create(
            addProductToBasketUseCase,
            onError = {
                viewState.hideLoading()
                onError(it)
            },
            onSuccess = { _, task ->
                task.await()
                viewState.hideLoading()
                with(analyticService) { reportItemAdd(product) }
                viewState.showBasketActionButton(true, true)
            }
        )

    /**
     * On success it waits for the task, then disables the favorites button and shows a one-time
     * notification; the first callback argument is not read.
     */
    private val saveInFavorites: UseCaseExecutor<SaveProductInFavoritesUseCase.Params, Boolean> =
        executorsFactory.create(
            saveProductInFavoritesUseCase,
            onError = {
                viewState.hideLoading()
                onError(it)
            },
            onSuccess = { _, task ->
                task.await()
                viewState.hideLoading()
                viewState.setAddToFavoritesEnabled(false)
                viewState.showAddedToFavouritesNotification()
            }
        )

    /**
     * Asks the holder for a fresh basket snapshot on every call, so the result also reflects items
     * added after the view first attached.
     */
    private fun getProductInBasket(): Boolean =
        inMemoryBasketHolder.get().contains(product.articul, product.size)

    /**
     * Matches on articul alone; the size is not passed to the favorites holder.
     */
    private fun getProductInFavorites(): Boolean =
        inMemoryFavoritesHolder.contains(product.articul)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.run {
            // The favorites button starts enabled only when the product is not already a favorite.
            setAddToFavoritesEnabled(!getProductInFavorites())
            // Example: a size with avail false that is not in the basket gives
            // showBasketActionButton(false, false).
            showBasketActionButton(product.size.avail, getProductInBasket())
        }
    }

    /**
     * Loading is shown before the save starts; only the executor's success or error callback hides
     * it again.
     */
    fun onAddToFavouritesPressed() {
        viewState.showLoading()
        saveInFavorites.execute(SaveProductInFavoritesUseCase.Params(product))
    }

    fun onAddToBasketPressed() {
        // If the product is already in the basket the press does nothing, so loading is shown only
        // when an executor callback will later hide it.
        if (!getProductInBasket()) {
            viewState.showLoading()
            addProductToBasket.execute(
                QueueAddToBasketUseCase.Params(
                    articul = product.articul,
                    size = product.size
                )
            )
        }
    }
}
