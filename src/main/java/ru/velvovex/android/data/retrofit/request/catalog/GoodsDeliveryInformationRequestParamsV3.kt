/*
 * Unlike GoodsDeliveryInformationRequestParams, it has no place and groups sizes under each
 * article.
 */
package ru.velvovex.android.data.retrofit.request.catalog

data class GoodsDeliveryInformationRequestParamsV3(
    val locationId: String,
    val pairs: List<GoodsDeliveryInformationRequestParamsV3Product>
)
