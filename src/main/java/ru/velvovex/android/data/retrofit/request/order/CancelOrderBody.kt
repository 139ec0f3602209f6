/*
 * Plain, non-data class pairing an order id with a cancel comment that callers may omit.
 */
package ru.velvovex.android.data.retrofit.request.order

class CancelOrderBody(val orderId: String, val cancelComment: String = "")
