/*
 * Holds one parcel office as a Parcelable data class that also implements BasicStore. The leading
 * constructor fields are required. The trailing nullable fields default to null, so callers may
 * leave them out.
 */
package ru.velvovex.android.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.domain.model.interfaces.BasicStore

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every property type,
 * including Timetable and MapLocation, must be one it can write.
 */
@Parcelize
data class ParcelOffice(
    override val id: String,
    override val name: String,
    override val address: String,
    val pvzCode: String?,
    override val metroStations: String?,
    override val workTime: Timetable,
    override val type: Store.Type,
    val location: MapLocation,
    override val activity: Store.Activity?,

    val description: String? = null,
    val fittingRoom: Boolean? = null,
    val phone: String? = null,
    val paymentTypes: String? = null,
    val paymentCard: Boolean? = null,
    val providerKey: String? = null,
    val providerKeyName: String? = null,
    val providerName: String? = null,
    val duration: Int? = null,
    val timetable: String? = null,
) : BasicStore, Parcelable {

    /**
     * Each constant carries a lowercase alias. For YANDEX the alias differs from the lowercased
     * name, so a lookup by alias gives different results than a lookup by name.
     */
    enum class ParcelProviders(val alias: String) {
        CDEK("cdek"),
        X5("x5"),
        BOXBERRY("boxberry"),
        YANDEX("yataxi")
    }
}
