/*
 * Holds the returned orderId; as a plain class, not a data class, equality compares references.
 */
package ru.velvovex.android.data.retrofit.response.order

class CancelOrderResponse(
        val orderId: String
)
