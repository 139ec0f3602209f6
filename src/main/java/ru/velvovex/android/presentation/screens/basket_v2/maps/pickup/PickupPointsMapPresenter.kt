/*
 * Drives a map screen for choosing an order's pickup point. Points arrive from the order holder's
 * pickupPointData stream or from points already cached in pickupOfficeHolder. Either path puts
 * them on the map and opens the full-height list. Placemark taps and list picks go through
 * selectPoint, which tracks the choice in selectedPoint, and onSelectionConfirmed copies that
 * choice into pickupOfficeHolder and routes back. All view output goes through viewState, so Moxy
 * strategies decide what a reattached view receives.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.pickup

import moxy.InjectViewState
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.InMemoryOrderHolder
import ru.velvovex.android.data.storage.InMemoryPickupOfficeHolder
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.MapParams
import ru.velvovex.android.domain.model.order.PickupPoint
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.base.BasicMapFragment

@InjectViewState
class PickupPointsMapPresenter(
        private val router: IRouter,
        private val orderHolder: InMemoryOrderHolder,
        private val pickupOfficeHolder: InMemoryPickupOfficeHolder,
        private val analyticService: AnalyticService,
        private val intentMediator: IntentMediator,
        errorHandler: ErrorHandler,
        factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<PickupPointsMapView>(factoryProvider, errorHandler),
        OnStartSearchPickupFieldHandler {

    /**
     * Last point given to selectPoint. While it is null, confirming only clears the holder.
     */
    private var selectedPoint: PickupPoint? = null
    private var startPosition: MapParams? = null
    /**
     * Points that every lookup and list display reads. The list stays empty until a source
     * supplies points.
     */
    private var pickupPoints = emptyList<PickupPoint>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The stream is subscribed before the cache is read. If the stream emits during subscribe,
        // non-empty cached points then replace its list.
        subscribeForPickupPoints()
        getPointsFromHolder()
        orderHolder.get().isRequestOngoing.subscribe {
            viewState.setActionButtonVisibility(!it)
        }
        intentMediator.registerRequestHandlers(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        intentMediator.removeRequestHandlers(this)
    }

    override fun onBackPressed() {
        router.backToPredecessorOf(Screens.PickupPointsMap)
    }

    fun onClose() {
        router.backToPredecessorOf(Screens.PickupPointsMap)
    }

    fun onPlacemarkSelected(placemark: BasicMapFragment.Placemark) {
        // Matching is by exact location equality. One match is selected at once. Any other count,
        // e.g. three points in one building or no points at all, opens the dialog with that list.
        val samePlacePoints = pickupPoints.filter { it.store.location == placemark.location }
        if (samePlacePoints.size == 1) {
            selectPoint(samePlacePoints.first())
        } else {
            viewState.showPointSelectionDialog(samePlacePoints)
        }
    }

    // Stores the selected point and returns to the previous screen.
    fun onSelectionConfirmed() {
        // The holder is cleared first, so with nothing selected the earlier choice is dropped and
        // the screen stays open.
        pickupOfficeHolder.selectedPickupOfficePoint = null
        selectedPoint?.let {
            with(analyticService) { reportPointSelected(it) }
            pickupOfficeHolder.selectedPickupOfficePoint = selectedPoint
            router.backToPredecessorOf(Screens.PickupPointsMap)
        }
    }

    // Handle BottomSheet opening.
    fun openStoreList() {
        viewState.makeBottomSheetMatchParent(true)
        viewState.displayPickupPointsList(pickupPoints)
    }
    // Called when the user location is obtained.
    fun onUserLocationObtained() {
        viewState.setPoints(pickupPoints)
    }
    // Select point for placemark.
    fun selectPoint(pickupPoint: PickupPoint) {
        // This runs before selectedPoint is overwritten, so the view gets the old point to
        // unhighlight. Reselecting the same point skips this call.
        if (selectedPoint != pickupPoint) {
            viewState.updateSelectedPoint(pickupPoint, selectedPoint)
        }
        viewState.makeBottomSheetMatchParent(false)
        viewState.displaySelectedPointBottomSheet(pickupPoint)
        selectedPoint = pickupPoint
    }

    // Subscribe for pickup points data.
    private fun subscribeForPickupPoints() {
        orderHolder.get().pickupPointData.subscribe { (points, pickupZone) ->
            when {
                // An empty emission leaves cached points alone. The no-points dialog shows only
                // when the cache is empty too.
                points != null && pickupZone != null && points.isNotEmpty() -> {
                    viewState.setMapPosition(pickupZone, null)
                    viewState.setPoints(points)
                    pickupPoints = points
                    startPosition = pickupZone
                    openStoreList()
                }
                pickupOfficeHolder.getPoints().isEmpty() -> viewState.showNoAvailablePointsDialog()
            }
        }
    }

    private fun getPointsFromHolder() {
       if(!pickupOfficeHolder.getPoints().isEmpty()) {
           pickupPoints = pickupOfficeHolder.getPoints()
           viewState.setPoints(pickupPoints)
           pickupOfficeHolder.centerMapPosition?.apply {
               startPosition = this
               viewState.setMapPosition(this, null)
           }
           openStoreList()
       }
    }

    override fun onStartSearch() {
        viewState.maximizingOfficesDialog()
    }
}
