/*
 * Wraps location entries together with map parameters and converts the whole set into pickup-point
 * or parcel-office domain data. The caller must pick the converter whose source field every entry
 * has, because each entry conversion throws on null.
 */
package ru.velvovex.android.domain.network.order

import ru.velvovex.android.domain.model.order.ParcelOfficesData
import ru.velvovex.android.domain.model.order.PickupPointsData
import ru.velvovex.android.domain.network.maps.MapParamsNw

data class OrderProductLocationData(
    val data: List<OrderProductLocation>,
    val mapParams: MapParamsNw
) {

    fun toPickupPointsData(): PickupPointsData {
        return PickupPointsData(
            data = data.map(OrderProductLocation::toPickupPoint),
            mapParams = mapParams.toMapParams()
        )
    }

    fun toParcelOfficeData(): ParcelOfficesData {
        return ParcelOfficesData(
            data = data.map(OrderProductLocation::toParcelOffice),
            mapParams = mapParams.toMapParams()
        )
    }

}
