/*
 * Shows the pickup stores kept in the in-memory filter store on a map and handles picking one of
 * them. On first attach it fits the map to the bounding box of all store locations, then sends the
 * stores through the view state as a list and as map points. A tapped point is matched back to its
 * store by exact coordinates. Choosing a store flips its selection flag and leaves the screen.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.map

import ru.velvovex.android.data.storage.InMemoryFilterStoreHolder
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.MapParams
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.PickUpDeliveryPresenter.KariStoreSelect

class PickUpDeliveryMapPresenter(
    private val router: IRouter,
    private val memoryFilterStore: InMemoryFilterStoreHolder,
    factoryProvider: UseCaseExecutorsFactoryProvider,
    errorHandler: ErrorHandler
) : BasePresenter<PickUpDeliveryMapView>(factoryProvider, errorHandler) {

    /**
     * Read again from the filter store on every access; if the list is null or empty, showStores
     * sends nothing to the view.
     */
    private val kariStores: List<KariStoreSelect>?
        get() = memoryFilterStore.kariSelectStoresPickUp

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showStores()
    }

    private fun showStores() {
        val stores = kariStores
        if (stores.isNullOrEmpty()) return

        viewState.resetFocusRect()

        // Fit the map to the bounding box of all store locations
        val topLeft: MapLocation = getTopLeftPosition(stores)
        val downRight: MapLocation = getDownRightPosition(stores)

        // The corners take the smallest and the largest latitude and longitude separately: stores
        // at (55.7, 37.6) and (55.8, 37.5) give (55.7, 37.5) and (55.8, 37.6).
        viewState.setMapPosition(MapParams(topLeft, downRight), null)

        viewState.showStores(stores)
        viewState.setPoints(stores)
    }

    private fun getTopLeftPosition(points: List<KariStoreSelect>): MapLocation {
        // An empty list gives (0, 0), and getDownRightPosition does the same.
        if (points.isEmpty()) return MapLocation(0f, 0f)

        var topLat = points.first().store.location.lat
        var topLng = points.first().store.location.lng

        points.forEach {
            if (it.store.location.lat < topLat) {
                topLat = it.store.location.lat
            }
            if (it.store.location.lng < topLng) {
                topLng = it.store.location.lng
            }
        }

        return MapLocation(topLat, topLng)
    }

    private fun getDownRightPosition(points: List<KariStoreSelect>): MapLocation {
        if (points.isEmpty()) return MapLocation(0f, 0f)

        var downLat = points.first().store.location.lat
        var downLng = points.first().store.location.lng

        points.forEach {
            if (it.store.location.lat > downLat) {
                downLat = it.store.location.lat
            }
            if (it.store.location.lng > downLng) {
                downLng = it.store.location.lng
            }
        }

        return MapLocation(downLat, downLng)
    }

    fun navigateToStore(location: MapLocation) {
        // Both coordinates must be exactly equal; the first match wins, and if nothing matches,
        // nothing is shown.
        val selectStore = kariStores?.find {
            it.store.location.lng == location.lng && it.store.location.lat == location.lat
        }

        if (selectStore != null) {
            viewState.showSelectedStore(selectStore)
        }
    }

    fun selectStore(store: KariStoreSelect) {
        // Flips the flag on the given object in place before leaving, so calling it twice on the
        // same store undoes the selection.
        store.isSelect = !store.isSelect
        router.exit()
    }
}
