/*
 * Delivery entry for an article: method type, display text and warehouse flag.
 */
package ru.velvovex.android.data.retrofit.response.catalog

data class GoodsDeliveryInformationResponseItemV3(
    val articul: String,
    val fromWarehouse: Boolean,
    val text: String,
    val type: GoodsDeliveryMethods
)
