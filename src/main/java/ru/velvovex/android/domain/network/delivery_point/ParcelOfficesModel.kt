/*
 * Converts parcel office points into ParcelOffice objects, one per row in the same order, each
 * typed as a pickup office.
 */
package ru.velvovex.android.domain.network.delivery_point

import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.domain.model.order.ParcelOffice
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.domain.model.geoservice.ParcelOfficePoint
import ru.velvovex.android.presentation.common.base.CustomException

data class ParcelOfficesModel(
    val rows: List<ParcelOfficePoint>
) {
    @Throws(CustomException::class)
    fun toParcelOffices(duration: Int?): List<ParcelOffice> {
        // The capacity equals rows.size because exactly one office is added per row.
        val storeAddresses = ArrayList<ParcelOffice>(rows.size)
        rows.forEach {
            // A null workTime becomes an empty string, a null description falls back to
            // addressComment, and activity is always null.
            storeAddresses.add(
                ParcelOffice(
                    id = it.id,
                    name = it.name,
                    address = it.address,
                    pvzCode = it.code,
                    metroStations = it.getMetroStationsLine(),
                    workTime = Timetable.TimeString(it.workTime ?: ""),
                    type = Store.Type.PICKUP_OFFICE,
                    location = it.getLocation(),
                    description = it.description ?: it.addressComment,
                    activity = null,
                    fittingRoom = it.fittingRoom,
                    phone = it.phone,
                    paymentTypes = it.paymentTypes,
                    paymentCard = it.paymentCard,
                    providerKey = it.providerKey,
                    providerName = it.providerKeyName,
                    duration = duration,
                    timetable = it.timetable
                )
            )
        }
        return storeAddresses
    }
}
