/*
 * Carries a bonus count, the returned order ids, and a payment URL and auth tokens that may each
 * be null.
 */
package ru.velvovex.android.data.retrofit.response.order

import ru.velvovex.android.data.retrofit.response.auth.AuthResponse

data class ConfirmOrderResponse (
        val bonuses: Int,
        val ordersIds: List<OrderId>,
        val paymentsUrl: String?,
        val tokens: AuthResponse?
) {
    /**
     * Pairs each orderId with its uuid, one entry per item of ordersIds.
     */
    data class OrderId (
            val orderId: String,
            val uuid: String
    )
}
