/*
 * Pairs a location id with a list of personal coupon strings.
 */
package ru.velvovex.android.data.retrofit.request.basket_v3

data class ApplyCouponsBasketV3Body(
    val locationId: String,
    val personalCoupons: List<String>
)
