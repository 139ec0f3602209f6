/*
 * Delivery methods available for one article in one size.
 */
package ru.velvovex.android.data.retrofit.response.catalog

data class GoodsDeliveryInformationData(
    val articul: String,
    val size: String,
    val deliveryMethods: List<GoodsDeliveryInformationMethod>
)
