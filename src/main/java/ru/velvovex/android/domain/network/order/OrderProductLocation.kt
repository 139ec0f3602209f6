/*
 * Gson-mapped location entry carrying either parcel-office or store data plus item previews,
 * converted to domain models.
 */
package ru.velvovex.android.domain.network.order

import com.google.gson.annotations.SerializedName
import ru.velvovex.android.domain.model.order.ParcelOffice
import ru.velvovex.android.domain.model.order.PickupPoint

class OrderProductLocation(
    @SerializedName("pointData") val parcelOfficeSw: StoreNw?,
    @SerializedName("storeData") val store: StoreNw?,
    val items: List<PickupPointItemModel>?,
    val restItemsCount: Int?
) {

    /**
     * Throws if store is null; missing items or restItemsCount default to an empty list and 0.
     */
    fun toPickupPoint(): PickupPoint {
        return PickupPoint(
            store = store!!.toStore(),
            items = items?.map { it.toPickupPointItem() } ?: emptyList(),
            restItemsCount = restItemsCount ?: 0
        )
    }

    /**
     * Throws if pointData was absent.
     */
    fun toParcelOffice(): ParcelOffice {
        return parcelOfficeSw!!.toParcelOffice()
    }

}
