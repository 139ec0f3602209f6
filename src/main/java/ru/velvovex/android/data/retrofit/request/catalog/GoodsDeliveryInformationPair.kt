/*
 * Holds one article and one size, the element type of GoodsDeliveryInformationRequestParams.pairs.
 */
package ru.velvovex.android.data.retrofit.request.catalog

data class GoodsDeliveryInformationPair(
    val articul: String,
    val size: String
)
