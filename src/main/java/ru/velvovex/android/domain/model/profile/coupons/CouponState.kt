/*
 * Pairs a coupon with a mutable state flag and status text.
 */
package ru.velvovex.android.domain.model.profile.coupons

data class CouponState(
    val coupon: Coupon,
    var state: Boolean,
    var status: String?
)
