/*
 * Wraps a single non-null string in its data field.
 */
package ru.velvovex.android.data.retrofit.response.order_story

data class OrderExpiredResponse(
    val data: String
)
