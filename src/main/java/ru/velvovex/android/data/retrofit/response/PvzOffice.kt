/*
 * Describes a parcel pickup point as a Parcelable store record. It combines the BasicStore fields
 * it overrides with pickup-specific details such as coordinates, provider, payment types and
 * fitting room.
 */
package ru.velvovex.android.data.retrofit.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.domain.model.interfaces.BasicStore
import ru.velvovex.android.domain.model.order.Store

@Parcelize
data class PvzOffice(
    val coordinates: MapLocation,
    override val activity: Store.Activity? = null,
    override val id: String,
    override val workTime: Timetable,
    override val name: String,
    override val address: String,
    val providerName: String? = null,
    val providerKey: String? = null,
    override val type: Store.Type,
    val pvzType: Int? = null,
    val addressComment: String? = null,
    val phone: String? = null,
    val fittingRoom: Boolean,
    override val metroStations: String? = null,
    val paymentTypes: String,
    val duration: Int? = null,
    val timetable: String? = null
) : Parcelable, BasicStore {

    /**
     * Each provider constant carries a fixed lowercase alias string next to its enum name.
     */
    enum class ParcelProviders(val alias: String) {
        CDEK(alias = "cdek"),
        X5(alias = "x5"),
        BOXBERRY(alias = "boxberry"),
        YANDEX(alias = "yataxi")
    }
}
