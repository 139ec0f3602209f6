/*
 * Pairs a location id with a PaymentType taken from the client_order request package.
 */
package ru.velvovex.android.data.retrofit.request.basket_v3

import ru.velvovex.android.data.retrofit.request.client_order.PaymentType

data class ChangePaymentTypeBasketV3Body(
    val locationId: String,
    val paymentMethod: PaymentType
)
