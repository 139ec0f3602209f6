/*
 * Gson model of a store from the geoservice, with the IStoreId key mapped to iStoreId. toStore
 * turns it into the domain Store.
 */
package ru.velvovex.android.domain.model.geoservice

import com.google.gson.annotations.SerializedName

import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.order.Store

data class StoreData(
    @SerializedName("IStoreId") val iStoreId: String,
    val address: String,
    val addressComment: String,
    val isJewelStore: Boolean,
    val metroStations: String,
    val name: String,
    val worktime: String?,
    val workTime: String?,
    val coordinates: StoreDataLocation,
    val storeCategoryType: Store.Type,
    val isHyperStore: Boolean?
) {
    /**
     * Work time comes from worktime, then from workTime, else an empty string. The coordinate pair
     * becomes a MapLocation.
     */
    fun toStore() = Store(
        iStoreId,
        name,
        address,
        null,
        metroStations,
        worktime ?: workTime ?: "",
        MapLocation(coordinates.lat, coordinates.lng),
        isJewelStore,
        storeCategoryType,
        null,
        null,
        isHyperStore
    )
}
