/*
 * Pickup-point order payload with the delivery method defaulting to PICKUP_POINT and a mutable
 * payment type.
 */
package ru.velvovex.android.data.retrofit.request.client_order

import ru.velvovex.android.domain.model.basket.DeliveryMethod

data class PickupOrderData(
    val deliveryMethod: DeliveryMethod.Type = DeliveryMethod.Type.PICKUP_POINT,
    val ordersHashes: List<String>,
    var orderPaymentType: PaymentType
)
