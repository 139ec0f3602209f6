/*
 * Bundles pickup point responses with map data and an optional product grouping, and converts the
 * points into PvzOffice models. toPvzList walks points once, copies each response's fields across
 * and fixes the type to PICKUP_OFFICE; it does not read basketItemsByDeliveries or mapData.
 */
package ru.velvovex.android.domain.model.geoservice

import ru.velvovex.android.data.retrofit.response.ProductForParcelOfficeType
import ru.velvovex.android.data.retrofit.response.PvzListResponse
import ru.velvovex.android.data.retrofit.response.PvzOffice
import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.domain.model.order.Store

data class ParcelOfficeDeliveryInfo(
    val basketItemsByDeliveries: ProductForParcelOfficeType?,
    val points: List<PvzListResponse>,
    val mapData: MapData
) {
    /**
     * The same duration, which may be null, goes to every office; an empty points list yields an
     * empty list.
     */
    fun toPvzList(duration: Int?): List<PvzOffice> {
        return points.map {
            // coordinates[0] becomes lat and coordinates[1] becomes lng, so a point with fewer
            // than two values throws. workTime is always an empty TimeString, while the response's
            // worktime goes to timetable.
            PvzOffice(
                id = it.id,
                coordinates = MapLocation(
                    lat = it.coordinates[0],
                    lng = it.coordinates[1]
                ),
                workTime = Timetable.TimeString(""),
                duration = duration,
                timetable = it.worktime,
                name = it.name,
                address = it.address,
                providerName = it.providerName,
                providerKey = it.providerKey,
                type = Store.Type.PICKUP_OFFICE,
                pvzType = it.pvzType,
                addressComment = it.addressComment,
                phone = it.phone,
                fittingRoom = it.fittingRoom,
                metroStations = it.metroStations,
                paymentTypes = it.paymentTypes
            )
        }
    }
}
