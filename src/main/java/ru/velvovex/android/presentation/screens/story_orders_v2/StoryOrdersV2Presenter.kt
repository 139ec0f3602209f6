/*
 * Loads order history page by page, filtered to active orders or all orders, and gathers every
 * loaded page into one list shown by the view. resetOrders clears the list and the view, stores
 * the filter and asks for page 1. Each successful load records the page number from the response
 * and appends its orders, so loadNextPage asks for the page after that. The refresh runs on the
 * first view attach and reloads using the current filter. It also navigates to the catalog or an
 * order and applies a promocode to the basket.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2

import ru.velvovex.android.Screens
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderV2
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.usecases.basket_v3.ApplyPromocodeBasketV3UseCase
import ru.velvovex.android.domain.usecases.story_orders.GetStoryOrdersUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter

class StoryOrdersV2Presenter(
    isFirstActiveOrders: Boolean,
    getStoryOrdersUseCase: GetStoryOrdersUseCase,
    applyPromocodeBasketV3UseCase: ApplyPromocodeBasketV3UseCase,
    private val router: IRouter,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : RefreshablePresenter<StoryOrdersV2View>(router, factoryProvider, errorHandler) {

    /**
     * Holds the page number reported by the response, not the one requested; it stays 0 until the
     * first load succeeds.
     */
    var currentPage = 0
    /**
     * True selects ACTIVE, false selects ALL.
     */
    private var currentOrderStatus = if (!isFirstActiveOrders) {
        StoryOrdersV2Fragment.OrderActiveTypes.ALL
    } else StoryOrdersV2Fragment.OrderActiveTypes.ACTIVE

    /**
     * Cleared only by resetOrders; the whole list is passed to the view again after every page.
     */
    private val currentOrderList = arrayListOf<StoryOrderV2>()

    override val updateMode: UpdateMode = UpdateMode.ON_FIRST_VIEW_ATTACH

    override fun configureUpdate(): () -> Unit {
        return {
            hideProgress()
            resetCurrentState()
        }
    }

    fun resetCurrentState() {
        resetOrders(currentOrderStatus)
    }

    /**
     * On success it hides the promocode sheet and then opens the basket.
     */
    private val applyPromocodeBasketV3 = executorsFactory.create(
        useCase = applyPromocodeBasketV3UseCase,
        onError = { onError(it) },
        onSuccess = { _, deferred ->
            val basket = deferred.await()
            viewState.toHidePromocodeBottomSheet()
            viewState.toOpenBasket()
        }
    )

    private val getStoryOrders = executorsFactory.create(
        useCase = getStoryOrdersUseCase,
        onError = { onError(it); viewState.hideProgress() },
        onSuccess = { _, deferred ->
            val v = deferred.await()
            currentPage = v.page
            currentOrderList += v.data
            viewState.putOrders(currentOrderList)
            viewState.hideProgress()
        }
    )

    private fun getOrders(pageNumber: Int) {
        getStoryOrders.execute(GetStoryOrdersUseCase.Params(active = currentOrderStatus.active, page = pageNumber))
    }

    /**
     * Clearing both lists before the request means a new filter never mixes with orders already
     * loaded.
     */
    fun resetOrders(orderStatus: StoryOrdersV2Fragment.OrderActiveTypes) {
        viewState.cleatOrdersList()
        viewState.showProgress()
        currentOrderList.clear()
        currentOrderStatus = orderStatus
        getOrders(1)
    }

    fun loadNextPage() {
        // Before any load succeeds, currentPage is 0, so this asks for page 1.
        getOrders(currentPage + 1)
    }

    fun goToCatalog() {
        // Makes the catalog the new root, replacing the current navigation chain.
        router.newRootChain(Screens.MainCategories)
    }

    fun openOrder(order: StoryOrderV2) {
        router.navigateTo(Screens.StoryOrderInfoV2Screen(order.orderId))
    }

    fun applyPromocodeToBasket(promocode: String) {
        applyPromocodeBasketV3.execute(ApplyPromocodeBasketV3UseCase.Params(promocode))
    }
}
