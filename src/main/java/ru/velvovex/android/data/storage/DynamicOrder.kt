/*
 * Exposes order state as a read-only set of flows, so observers receive the order info, the
 * request-in-progress flag, delivery choices, the promocode and unavailable products as they
 * change.
 */
package ru.velvovex.android.data.storage

import kotlinx.coroutines.flow.Flow
import ru.velvovex.android.domain.model.order.ParcelOfficesData
import ru.velvovex.android.domain.model.order.PickupPointsData
import ru.velvovex.android.domain.model.order.Promocode
import ru.velvovex.android.domain.network.order.OrderInfoComposite

interface DynamicOrder {

    val orderInfo: Flow<OrderInfoComposite?>
    val isRequestOngoing: Flow<Boolean>

    val parcelOfficesData: Flow<ParcelOfficesData?>
    val pickupPointData: Flow<PickupPointsData?>
    val promocode: Flow<Promocode?>

    val unavailableProducts: Flow<InMemoryOrder.UnavailableForOrderProducts>

}
