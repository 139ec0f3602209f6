/*
 * Immutable holder of thirteen string fields for a coupon gift; only actionURL is nullable, so
 * every other field must be supplied.
 */
package ru.velvovex.android.data.retrofit.response.order_story

data class CouponGiftOrderV2(
    val actionURL: String?,
    val backgroundFill: String,
    val categoryName: String,
    val coupon: String,
    val couponDuration: String,
    val description: String,
    val headline: String,
    val image: String,
    val isActive: String,
    val text: String,
    val textColor: String,
    val title: String,
    val type: String
)
