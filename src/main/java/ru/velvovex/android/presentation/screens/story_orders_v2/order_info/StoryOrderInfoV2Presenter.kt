/*
 * Drives the order detail screen for the order with orderId: it loads the order through
 * getStoryOrderV2, caches it in currentStoryOrder and pushes it to the view, then serves the
 * screen's actions from that cache. Cancel, confirm and extend actions each run through their own
 * executor built from executorsFactory, and their success callbacks update the view, report
 * analytics or reload the order. Most public methods read currentStoryOrder, so they must run only
 * after the first successful load, or Kotlin throws for the uninitialised lateinit property.
 * Progress shown before a request is hidden in both the success and error callbacks of the
 * loading, cancel and confirm executors.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info

import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.request.client_order.PaymentType
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderDeliveryAddress
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderResponseV2
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.usecases.order.CancelOrderUseCase
import ru.velvovex.android.domain.usecases.order.ConfirmNotGatheredOrderUseCase
import ru.velvovex.android.domain.usecases.order.ConfirmPostOrderUseCase
import ru.velvovex.android.domain.usecases.story_orders.ExtensionOfOrderProcessingTimeUseCase
import ru.velvovex.android.domain.usecases.story_orders.GetStoryOrderV2UseCase
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.openUrl

class StoryOrderInfoV2Presenter(
        val orderId: String,
        extensionOfOrderProcessingTimeUseCase: ExtensionOfOrderProcessingTimeUseCase,
        confirmNotGatheredOrderUseCase: ConfirmNotGatheredOrderUseCase,
        confirmPostOrderUseCase: ConfirmPostOrderUseCase,
        private val analyticService: AnalyticService,
        cancelOrderUseCase: CancelOrderUseCase,
        getStoryOrderV2UseCase: GetStoryOrderV2UseCase,
        private val router: IRouter,
        errorHandler: ErrorHandler,
        factoryProvider: UseCaseExecutorsFactoryProvider
) : RefreshablePresenter<StoryOrderInfoV2View>(router, factoryProvider, errorHandler) {

    /**
     * Extra processing days requested by extendProcessingTimeOfOrder, chosen by the cached order's
     * payment type.
     */
    companion object {
        private const val ADDITION_DAYS_FOR_PROCESSING_ONLINE = 3

        private const val ADDITION_DAYS_FOR_PROCESSING_OFFLINE = 2
    }

    /**
     * Set only in getStoryOrderV2's success callback; each reload replaces it, and most public
     * methods read whatever value was loaded last.
     */
    lateinit var currentStoryOrder: StoryOrderResponseV2

    /**
     * Together with configureUpdate this hands the base class getStoryOrder as its update action
     * and selects the view-attach mode for it.
     */
    override val updateMode: RefreshablePresenter.UpdateMode = RefreshablePresenter.UpdateMode.ON_ATTACH_VIEW

    /**
     * Never hides progress because extendProcessingTimeOfOrder never shows it; after an accepted
     * extension the reload through getStoryOrder shows and later hides its own progress.
     */
    private val extensionOfOrderProcessingTime = executorsFactory.create(
            useCase = extensionOfOrderProcessingTimeUseCase,
            onError = ::onError,
            onSuccess = { _, response ->
                val result = response.await()
                // The backend answers "Ok" when the extension was accepted
                if (result == "Ok") {
                    notifications.reportSuccess(getString(R.string.order_extended))
                    getStoryOrder()
                } else
                    onError(CustomException(getString(R.string.order_renewal_error)))
            }
    )

    /**
     * Caches the order before updating the view, so actions taken from the refreshed screen read
     * the same data the view shows.
     */
    private val getStoryOrderV2 = executorsFactory.create(
            useCase = getStoryOrderV2UseCase,
            onError = {
                hideProgress()
                onError(it)
            },
            onSuccess = { _, response ->
                currentStoryOrder = response.await()
                viewState.updateStoryOrder(currentStoryOrder)
                hideProgress()
            }
    )

    /**
     * Analytics run only after the view is told of success; the refund report takes the cached
     * order's id and total sum.
     */
    private val cancelOrderExecutor = executorsFactory.create(
            useCase = cancelOrderUseCase,
            onError = {
                hideProgress()
                onError(it)
            },
            onSuccess = { _, response ->
                response.await()
                hideProgress()
                viewState.reportCancelOrderSuccess()
                with(analyticService) { reportOrderCancelled() }
                with(analyticService) { refundPayment(currentStoryOrder.orderId, currentStoryOrder.totalSum) }
            }
    )

    private val confirmPostOrderExecutor = executorsFactory.create(
            useCase = confirmPostOrderUseCase,
            onError = {
                hideProgress()
                onError(it)
            },
            onSuccess = { _, result ->
                result.await()
                hideProgress()
                viewState.reportConfirmationSuccess()
            }
    )

    /**
     * Same callbacks as confirmPostOrderExecutor; onConfirmOrder chooses between the two by
     * delivery type.
     */
    private val confirmNotGatheredOrderExecutor = executorsFactory.create(
            useCase = confirmNotGatheredOrderUseCase,
            onError = {
                hideProgress()
                onError(it)
            },
            onSuccess = { _, result ->
                result.await()
                hideProgress()
                viewState.reportConfirmationSuccess()
            }
    )

    override fun configureUpdate(): () -> Unit = ::getStoryOrder

    /**
     * Requests by the constructor's orderId rather than the cached order, so it works before any
     * order has been loaded.
     */
    private fun getStoryOrder() {
        showProgress()
        getStoryOrderV2.execute(GetStoryOrderV2UseCase.Params(orderId))
    }

    fun shareOrderToOtherApps() {
        // Builds text such as №<orderId>, <storeName>, <deliveryAddress> from the cached order and
        // passes it to the view for sharing.
        val info = "№${currentStoryOrder.orderId}, ${currentStoryOrder.storeName}, ${currentStoryOrder.deliveryAddress}"
        viewState.shareOrderInfoToOtherApps(info)
    }

    fun openTrackingWebSite() {
        val trackingLink = currentStoryOrder.trackingLink
        // Without a tracking link the call does nothing.
        if (trackingLink != null) {
            App.instance.openUrl(trackingLink)
        }
    }

    fun openDeliveryCoordinates() {
        val coordinates = currentStoryOrder.deliveryCoordinates
        // The first two entries become the MapLocation arguments in that order; a list with fewer
        // than two entries throws an index error.
        if (coordinates != null)  {
            router.navigateTo(Screens.DeliveryAddressMapScreen(
                    StoryOrderDeliveryAddress(
                            MapLocation(
                                    coordinates[0].toFloat(),
                                    coordinates[1].toFloat()
                            ),
                            currentStoryOrder.deliveryAddress
                    )
            ))
        }
    }

    fun openProductListInformation() {
        router.navigateTo(Screens.StoryOrderInfoGoodsV2Screen(currentStoryOrder))
    }

    fun onCancelOrder() {
        viewState.showCancelDialog()
    }

    /**
     * The user's description is sent as the cancellation comment for the cached order's id.
     */
    fun onCancellationConfirmed(description: String) {
        showProgress()
        cancelOrderExecutor.execute(CancelOrderUseCase.Params(
                orderId = currentStoryOrder.orderId,
                comment = description
        ))
    }

    fun onConfirmOrder() {
        showProgress()

        // POST_OFFICE orders go to the post confirmation use case; every other delivery type goes
        // to the not-gathered confirmation.
        when(currentStoryOrder.deliveryType) {
            DeliveryMethod.Type.POST_OFFICE -> {
                confirmPostOrderExecutor.execute(currentStoryOrder.orderId)
            }
            else -> {
               confirmNotGatheredOrderExecutor.execute(currentStoryOrder.orderId)
            }
        }
    }

    fun extendProcessingTimeOfOrder() {
        // ONLINEPAYMENT asks for 3 extra days; any other payment type asks for 2.
        val daysForAddition =
            if (currentStoryOrder.paymentType == PaymentType.ONLINEPAYMENT) {
                ADDITION_DAYS_FOR_PROCESSING_ONLINE
            } else {
                ADDITION_DAYS_FOR_PROCESSING_OFFLINE
            }

        extensionOfOrderProcessingTime.execute(
            ExtensionOfOrderProcessingTimeUseCase.Params(
                orderId = currentStoryOrder.orderId,
                days = daysForAddition
            )
        )
    }
}
