/*
 * Request body pairing a location id with the chosen delivery method type.
 */
package ru.velvovex.android.data.retrofit.request.basket_v3

import ru.velvovex.android.domain.model.basket.DeliveryMethod

data class SetDeliveryMethodBasketV3Body(
    val locationId: String,
    val deliveryMethod: DeliveryMethod.Type
)
