/*
 * Loads the basket's "see also" recommendations and feeds them to SeeAlsoView. On first attach the
 * block is hidden, then a main-thread coroutine fetches the recommendations, stores the list,
 * title and recommendation code, and shows them. Only after that does it start the product-updates
 * subscription, whose callback swaps in updated products and re-renders. Failures go only to the
 * log. Pressing a product opens its detail screen with the current title and code.
 */
package ru.velvovex.android.presentation.screens.basket_v2.components.see_also_component

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ru.velvovex.android.Screens
import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.usecases.recommends.GetRecommendsUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import timber.log.Timber

@InjectViewState
class SeeAlsoPresenter(
    private var title: String,
    private val router: IRouter,
    private val getRecommendsUseCase: GetRecommendsUseCase,
    smallProductUpdatesHub: SmallProductUpdatesHub,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<SeeAlsoView>(factoryProvider, errorHandler) {

    private var recommendationCode: String? = null
    private var products: List<ProductSmall> = listOf()

    /**
     * Started by run() once the first load succeeds; each update replaces products and re-renders
     * with the stored code and title.
     */
    private val synchronizeState = smallProductUpdatesHub.updatesOf { products }.lazySubscribe { newProducts ->
            products = newProducts
            viewState.showProducts(recommendationCode, products, title)
        }

    override var showErrorOnlyInLog: Boolean = true

    override fun onError(throwable: Throwable) {
        Timber.e(throwable)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.hideComponent()
        updateProducts()
    }

    private fun updateProducts() {
        GlobalScope.launch(Dispatchers.Main) {
            // If the use case throws, the error is only logged and the coroutine ends, so the
            // block stays hidden and nothing retries.
            val result = try {
                getRecommendsUseCase.execute(GetRecommendsUseCase.Params.SeeAlso)
            } catch (e: Exception) {
                onError(e)
                return@launch
            }
            products = result.products.products.toMutableList()
            // A null server title keeps the title passed to the constructor.
            result.products.title?.let { title = it }
            recommendationCode = result.recommendationCode
            viewState.showProducts(recommendationCode, products, title)
            synchronizeState.run()
        }
    }

    fun onProductPressed(product: ProductSmall) {
        router.navigateTo(Screens.ProductDetailScreen(product, title, recommendationCode))
    }
}
