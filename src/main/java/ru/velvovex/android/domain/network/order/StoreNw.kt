/*
 * Holds one store or pickup point as received from the network and maps it to one of two domain
 * models. Both mappings remove newlines from the address, turn blank metro stations into null and
 * use orDefault for the type.
 */
package ru.velvovex.android.domain.network.order

import com.google.gson.annotations.SerializedName
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.domain.model.order.ParcelOffice
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.domain.model.order.orDefault
import ru.velvovex.android.domain.network.maps.LocationModel

/**
 * The JSON key productsData fills sizeAvailability.
 */
data class StoreNw(
    val id: String,
    val name: String,
    val address: String,
    val addressComment: String?,
    val metroStations: String?,
    val worktime: String,
    val location: LocationModel,
    val isJevelStore: Boolean,
    val isHyperStore: Boolean?,
    val priority: Int,
    val pvzCode: String?,
    val type: Store.Type?,
    @SerializedName("productsData")
    val sizeAvailability: Map<String, Size>?,
    val activity: Store.Activity?
) {

    /**
     * A blank addressComment becomes null; otherwise its newlines are removed with no space left,
     * so "Main st.\n5" becomes "Main st.5". metroStations keeps its newlines. priority and pvzCode
     * are dropped.
     */
    fun toStore(): Store {
        return Store(
            id = id,
            name = name,
            address = address.replace("\n", ""),
            addressComment = addressComment?.takeIf { it.isNotBlank() }?.replace("\n", ""),
            metroStations = metroStations?.takeIf { it.isNotBlank() },
            worktime = worktime,
            location = location.toMapLocation(),
            isJevelStore = isJevelStore,
            type = type.orDefault(),
            sizeAvailability = sizeAvailability,
            activity = activity,
            isHyperStore = isHyperStore,
        )
    }

    /**
     * worktime goes through Timetable.asTimeString instead of being copied. addressComment, the
     * store flags, priority and sizeAvailability are not carried over.
     */
    fun toParcelOffice(): ParcelOffice = ParcelOffice(
        id = id,
        name = name,
        address = address.replace("\n", ""),
        pvzCode = pvzCode,
        metroStations = metroStations?.takeIf { it.isNotBlank() },
        workTime = Timetable.asTimeString(worktime),
        type = type.orDefault(),
        location = location.toMapLocation(),
        activity = activity,
    )
}
