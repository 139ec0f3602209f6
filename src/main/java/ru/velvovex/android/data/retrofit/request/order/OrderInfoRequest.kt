/*
 * Groups a location id, a payment method and a nullable promocode list for order info.
 */
package ru.velvovex.android.data.retrofit.request.order

data class OrderInfoRequest(
    val locationId: String,
    val promocodes: List<String>?,
    val paymentMethod: String
)
