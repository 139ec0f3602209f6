/*
 * Converts the pickup-point map payload into domain offices. toPvzList maps each entry of points
 * to a PvzOffice tagged as a pickup office, and leaves basketItemsByDeliveries and filters unused
 * by the conversion.
 */
package ru.velvovex.android.data.retrofit.response

import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.domain.model.order.Store

data class PVZMapResponse(
    val basketItemsByDeliveries: ProductForParcelOfficeType?,
    val points: List<PvzListResponse>,
    val filters: List<FilterMenuItem>,
) {
    /**
     * The one duration argument is copied onto every office. Each coordinates list must hold at
     * least two numeric entries: index 0 becomes lat and index 1 becomes lng, or the cast or
     * indexing throws. workTime always gets a fixed blank TimeString, while the received schedule
     * goes into timetable.
     */
    fun toPvzList(duration: Int?): List<PvzOffice> = points.map {
        PvzOffice(
            coordinates = MapLocation(
                lat = (it.coordinates[0] as Number).toFloat(),
                lng = (it.coordinates[1] as Number).toFloat()
            ),
            id = it.id,
            workTime = Timetable.TimeString(""),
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
            paymentTypes = it.paymentTypes,
            duration = duration,
            timetable = it.worktime
        )
    }
}
