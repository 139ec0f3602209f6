/*
 * Wraps the one order id that this not-gathered order confirmation carries.
 */
package ru.velvovex.android.data.retrofit.request.order

data class ConfirmNotGatheredOrderRequest(
    val orderId: String
)
