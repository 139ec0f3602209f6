/*
 * Groups product strings with a delivery type of the domain DeliveryMethod.Type, not this
 * package's GoodsDeliveryMethods.
 */
package ru.velvovex.android.data.retrofit.response.catalog

import ru.velvovex.android.domain.model.basket.DeliveryMethod

data class ProductReviewInfo(
    val articul: String,
    val productName: String,
    val preview: String,
    val deliveryType: DeliveryMethod.Type,
    val brand: String
)
