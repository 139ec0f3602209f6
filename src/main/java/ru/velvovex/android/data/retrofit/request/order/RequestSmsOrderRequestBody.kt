/*
 * Carries only the phone number for an order SMS request.
 */
package ru.velvovex.android.data.retrofit.request.order

data class RequestSmsOrderRequestBody(
    val phone: String
)
