/*
 * Handles adding a product to the basket. onAddToBasketPressed saves the screen and list names and
 * loads the product's sizes, marking each size that the in-memory basket already holds. A
 * dimensionless product is queued straight away with its empty size; any other product opens a
 * size dialog, and the user's choice comes back through onAddToBasketConfirmedFromDialog. Both
 * paths end in addProductToBasket, whose callbacks read addedProduct, screenName and listName, so
 * onAddToBasketPressed must run first.
 */
package ru.velvovex.android.presentation.components.add_to_basket

import moxy.InjectViewState
import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.GenericSize
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.QuickPurchaseSize
import ru.velvovex.android.domain.usecases.basket.QueueAddToBasketUseCase
import ru.velvovex.android.domain.usecases.catalog.GetRecommendsSizeUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.ErrorHandler

@InjectViewState
class AddToBasketBlocPresenter(
    private val inMemoryBasketHolder: InMemoryBasketHolder,
    private val analyticService: AnalyticService,
    queueAddToBasketUseCase: QueueAddToBasketUseCase,
    getRecommendsSizeUseCase: GetRecommendsSizeUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<AddToBasketBlocView>(factoryProvider, errorHandler) {

    /**
     * The product whose add is in progress, set before each add so the shared callbacks can report
     * it; if it is still null, the view gets null.
     */
    private var addedProduct: ProductSmall? = null
    /**
     * Read by the success callback of addProductToBasket, so the dialog path fails with
     * UninitializedPropertyAccessException unless onAddToBasketPressed ran first.
     */
    private lateinit var screenName: String
    private lateinit var listName: String
    private val addProductToBasket = executorsFactory.create(
        queueAddToBasketUseCase,
        { throwable ->
            viewState.hideDialogLoading()
            // On failure the loader is hidden first, then the error is handled, then the view
            // learns which product was not added.
            onError(throwable)
            viewState.productNotAdded(addedProduct)
        }, { _, data ->
            data.await()
            // Awaiting before hiding the loader means the loader stays up and analytics waits
            // until the queue call has finished.
            viewState.hideDialogLoading()
            addedProduct?.let {
                with(analyticService) { reportItemAdd(it, screenName, listName) }
            }
            viewState.productAdded(addedProduct)
        }
    )

    private val searchRecommendsRemnants = executorsFactory.create(
        getRecommendsSizeUseCase,
        { throwable ->
            onError(throwable)
        },
        { params, async ->
            val data = async.await().map {
                // Reads the basket once for each size; for example, if the basket holds this
                // articul in size M, only the M entry gets inBasket set to true.
                QuickPurchaseSize(it.size, it.avail).run {
                    val content = inMemoryBasketHolder.get()
                    copy(inBasket = content.contains(params.product.articul, this))
                }
            }
            // With no sizes there is no dialog to wait for, so the loader is hidden here.
            if (data.isEmpty()) {
                viewState.hideDialogLoading()
            }
            val product = params.product.copy(sizes = data)

            // Dimensionless products skip the dialog and are added directly with the size list
            // just built.
            if (product.isDimensionless()) {
                addedProduct = product
                addProductWithEmptySizeToBasket(product)
                with(analyticService) { reportItemAddPreview(product) }
            } else {
                viewState.openAddToBasketDialog(params.product.copy(sizes = data))
            }
        })

    fun onAddToBasketPressed(
        product: ProductSmall,
        screenName: String,
        listName: String
    ) {
        this.screenName = screenName
        this.listName = listName
        searchRecommendsRemnants.execute(
            GetRecommendsSizeUseCase.Params(
                product,
                true
            )
        )
    }

    // A dimensionless product is added with its empty size, without asking the user
    private fun addProductWithEmptySizeToBasket(product: ProductSmall) {
        // Example: sizes [empty] queue that size, sizes [S, M] give size_not_found, and null or
        // empty sizes give the generic error.
        product.sizes?.takeIf { it.isNotEmpty() }?.let {
            val size = it.firstOrNull { size -> size.isEmpty() }
            size?.let {
                // The last flag is true on this path and false on the dialog path.
                addProductToBasket.execute(
                    QueueAddToBasketUseCase.Params(
                        product.articul,
                        size,
                        0,
                        true
                    )
                )
            } ?: onError(CustomException(getString(R.string.size_not_found)))
        } ?: onError(CustomException(getString(R.string.oi_something_went_wrong)))
    }

    /**
     * The view passes in the product and the size chosen in the dialog; the loader shown here is
     * hidden by one of addProductToBasket's callbacks.
     */
    fun onAddToBasketConfirmedFromDialog(product: ProductSmall, size: GenericSize) {
        addedProduct = product
        viewState.showDialogLoading()
        addProductToBasket.execute(
            QueueAddToBasketUseCase.Params(
                product.articul,
                size,
                0,
                false
            )
        )
    }
}
