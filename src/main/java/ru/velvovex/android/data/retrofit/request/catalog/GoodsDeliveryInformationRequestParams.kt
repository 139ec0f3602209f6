/*
 * Bundles a location id, a place string and the article-size pairs to query.
 */
package ru.velvovex.android.data.retrofit.request.catalog

data class GoodsDeliveryInformationRequestParams(
    val locationId: String,
    val place: String,
    val pairs: List<GoodsDeliveryInformationPair>
)
