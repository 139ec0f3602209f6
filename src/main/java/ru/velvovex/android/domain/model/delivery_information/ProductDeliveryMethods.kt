/*
 * Groups a product's delivery methods and its main method with mutable pickup-point and store
 * data, which clean sets to null. Each lookup returns the first method of the wanted variant, or
 * null when none matches.
 */
package ru.velvovex.android.domain.model.delivery_information

import ru.velvovex.android.data.retrofit.response.PVZMapResponse
import ru.velvovex.android.domain.model.store.KariStore

data class ProductDeliveryMethods(
    val deliveryMethods: List<GoodsDeliveryMethod>,
    val mainDeliveryMethod: GoodsDeliveryMethod,
    var parcelOffices: PVZMapResponse?,
    var stores: List<KariStore>?
) {
    fun clean() {
        parcelOffices = null
        stores = null
    }

    fun getStoreInfo(deliveryMethod: GoodsDeliveryMethodVariant): List<StoreInfo>? {
        return deliveryMethods.firstOrNull { it.type == deliveryMethod }?.storesInfo
    }

    fun getPickupDeliveryMethod(): GoodsDeliveryMethod? {
        return deliveryMethods.firstOrNull { it.type == GoodsDeliveryMethodVariant.PICKUP }
    }

    fun getDeliveryDurationForPVZ(): Int? {
        return deliveryMethods
            .firstOrNull { it.type == GoodsDeliveryMethodVariant.DELIVERY_TO_POINT }
            ?.deliveryDuration
    }
}
