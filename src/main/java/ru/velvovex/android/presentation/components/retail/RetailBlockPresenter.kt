/*
 * Shows one block of retail product recommendations and keeps it current. The block's type picks
 * which repository flow feeds it. Each result replaces the stored products and recommendation
 * code, redraws the view, starts hub updates and reports to analytics. Errors are logged, the
 * block is hidden and the flow is retried. Taps on products or the title turn into router
 * navigation.
 */
package ru.velvovex.android.presentation.components.retail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retry
import moxy.InjectViewState
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.usecases.products.ProductInfoRepository
import ru.velvovex.android.domain.usecases.recommends.GetRecommendsUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import timber.log.Timber

@InjectViewState
class RetailBlockPresenter(private val type: RetailBlockView.Type,
                           private val title: String,
                           private val router: IRouter,
                           private val repository: ProductInfoRepository,
                           private val analyticService: AnalyticService,
                           smallProductUpdatesHub: SmallProductUpdatesHub,
                           errorHandler: ErrorHandler,
                           factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<RetailBlockView>(factoryProvider, errorHandler) {

    /**
     * Comes from the latest loaded result and goes to the detail screen; it stays null until the
     * first result arrives.
     */
    private var recommendationCode: String? = null
    private var products = listOf<ProductSmall>()

    // Keeps the shown products in sync with product updates from the hub
    private val synchronizeState = smallProductUpdatesHub.updatesOf { products }.lazySubscribe { updatedProducts ->
                products = updatedProducts
                viewState.showProducts(recommendationCode, products)
            }

    /**
     * The block starts hidden and becomes visible only when the first showProducts comes from a
     * loaded result.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.hideComponent()

        when (type) {
            RetailBlockView.Type.SIMILAR_PRODUCTS -> {
                displayProductsFrom(repository.obtainSimilarProducts())
            }
            RetailBlockView.Type.BUY_WITH -> {
                displayProductsFrom(repository.obtainBoughtTogetherProducts())
            }
            RetailBlockView.Type.RECENTLY_SEE -> {
                displayProductsFrom(repository.obtainRecentlySeeProducts())
            }
            RetailBlockView.Type.COMPLEMENT_YOUR_IMAGE -> {
                displayProductsFrom(repository.obtainComplementYourImage())
            }
        }
    }

    /**
     * This lambda property is set while the presenter is built, so it already exists when Moxy
     * later calls onFirstViewAttach. retry() with no arguments retries on every error with no
     * limit, so each failure hides the block and subscribes to the flow again.
     */
    private val displayProductsFrom = { flow: Flow<GetRecommendsUseCase.GetRecommendsResult> ->
        flow.onError { error ->
                    onError(error)
                    viewState.hideComponent()
                }.retry().subscribe { value ->
                    recommendationCode = value.recommendationCode
                    // Keeps a copy of the result's list, so the presenter's list is separate from
                    // the list object in the result.
                    products = value.products.products.toMutableList()
                    viewState.showProducts(recommendationCode, products)
                    synchronizeState.run()

                    // Reported on every result, including results after a retry, not only the
                    // first one.
                    with(analyticService) { reportProductBlockDisplayed(title, products) }
                }
    }

    fun onProductPressed(product: ProductSmall) {
        with(analyticService) { reportNavigationToPopularProduct(title, product) }
        // The recommendation code is whatever the last load set, so it is null if the user taps
        // before any result.
        router.navigateTo(Screens.ProductDetailScreen(
                item = product,
                listName = title,
                recommendationCode = recommendationCode
        ))
    }

    fun onTitlePressed() {
        // Only the recently seen block has a screen for its title; taps on other titles do
        // nothing.
        if (type == RetailBlockView.Type.RECENTLY_SEE) {
            router.navigateTo(Screens.RecentProductsHistory)
        }
    }

    override var showErrorOnlyInLog: Boolean = true

    /**
     * Only logs; hiding the block is done by the error handler in displayProductsFrom.
     */
    override fun onError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
