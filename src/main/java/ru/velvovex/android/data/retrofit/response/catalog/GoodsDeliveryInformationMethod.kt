/*
 * One delivery method: its duration, store counts, store details and optional title and text.
 */
package ru.velvovex.android.data.retrofit.response.catalog

data class GoodsDeliveryInformationMethod(
    val deliveryDuration: Int,
    val type: GoodsDeliveryMethods,
    val uniqueStores: Int,
    var availStores: Int,
    val storesInfo: List<StoreInfo>,
    val text: String?,
    val title: String?
)
