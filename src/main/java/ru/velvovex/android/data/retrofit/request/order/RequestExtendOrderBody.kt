/*
 * Pairs an order id with the number of days as an Int.
 */
package ru.velvovex.android.data.retrofit.request.order

data class RequestExtendOrderBody(
    val orderId: String,
    val days: Int
)
