/*
 * Gives one article with its list of sizes, where the list may be null.
 */
package ru.velvovex.android.data.retrofit.request.catalog

data class GoodsDeliveryInformationRequestParamsV3Product(
    val articul: String,
    val sizes: List<String>?
)
