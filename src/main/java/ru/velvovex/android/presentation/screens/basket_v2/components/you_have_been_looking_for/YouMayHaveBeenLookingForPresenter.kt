/*
 * Fetches recommendations for the basket component and pushes them to the view through its view
 * state. On first attach the view is hidden. A coroutine on the main thread then fetches the
 * products, title and recommendation code, and shows all three together. Only after that does the
 * product-update subscription start, so later updates replace the list and redraw with the current
 * code and title. Errors are only logged.
 */
package ru.velvovex.android.presentation.screens.basket_v2.components.you_have_been_looking_for

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.usecases.recommends.GetRecommendsUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter

import timber.log.Timber

class YouMayHaveBeenLookingForPresenter(
    title: String,
    private val router: IRouter,
    private val getRecommendsUseCase: GetRecommendsUseCase,
    smallProductUpdatesHub: SmallProductUpdatesHub,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<YouMayHaveBeenLookingForView>(factoryProvider, errorHandler) {

    override var showErrorOnlyInLog: Boolean = true
    private var recommendationCode: String? = null
    private var title: String = title
    private var products: List<ProductSmall> = emptyList()
    private val synchronizeState: LazySubscription<List<ProductSmall>>

    init {
        // The lambda gives the hub the current list to track, and the handler redraws using the
        // stored code and title; updateProducts calls run() after the first result is shown.
        synchronizeState = smallProductUpdatesHub.updatesOf { products }.lazySubscribe {
            products = it
            viewState.showProducts(recommendationCode, products, this.title)
        }
    }

    override fun onError(throwable: Throwable) {
        Timber.e(throwable)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The view stays hidden until data arrives, and stays hidden if the fetch fails, because
        // the catch block only calls onError.
        viewState.hideComponent()
        updateProducts()
    }

    private fun updateProducts() {
        GlobalScope.launch(Dispatchers.Main) {
            val result = try {
                getRecommendsUseCase.execute(GetRecommendsUseCase.Params.YouMayHaveBeenLookingFor)
            } catch (e: Exception) {
                onError(e)
                return@launch
            }
            products = result.products.products.toMutableList()
            // A null title in the result keeps the title passed to the constructor.
            result.products.title?.let {
                title = it
            }
            recommendationCode = result.recommendationCode
            viewState.showProducts(recommendationCode, products, title)
            synchronizeState.run()
        }
    }

    fun onProductPressed(product: ProductSmall) {
        // The screen receives the current title and recommendation code along with the product.
        router.navigateTo(
            Screens.ProductDetailScreen(product as AnalyticService.UsedAsAnalyticItem, title, recommendationCode)
        )
    }
}
