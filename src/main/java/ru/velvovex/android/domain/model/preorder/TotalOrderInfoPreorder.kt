/*
 * Holds preorder totals and builds the coupon list for display: each matched personal coupon
 * becomes a CouponState that is marked and given a status when a message with the same coupon code
 * exists.
 */
package ru.velvovex.android.domain.model.preorder

import ru.velvovex.android.domain.model.basket.OrderInfo
import ru.velvovex.android.domain.model.profile.coupons.Coupon
import ru.velvovex.android.domain.model.profile.coupons.CouponState

data class TotalOrderInfoPreorder(
    val totalSumWithoutDiscounts: Float,
    val totalSum: Float,
    val totalDiscountSum: Float,
    val deliveryPrice: Float,
    val bonuses: BonusesPreorder,
    val promocodesMessages: List<OrderInfo.PromocodeInfo>?,
    val discountsData: List<DiscountDataPreorder>?,
    val matchedPersonalCoupons: List<Coupon>?,
    val personalCouponMessages: List<Coupon>?
) {
    fun getSortedCoupons(): List<CouponState> {
        val result = mutableListOf<CouponState>()
        if (matchedPersonalCoupons != null)
            matchedPersonalCoupons.forEach { data ->
                val c = CouponState(data, false, "")
                result.add(c)
                if (personalCouponMessages != null)
                    personalCouponMessages.forEach { couponMess ->
                        if (c.coupon.coupon == couponMess.coupon) {
                            c.state = true
                            // If several messages match, the last one's status wins.
                            c.status = couponMess.status
                        }
                    }
            }
        // sortedBy puts false before true, so reversing puts marked coupons first; for example, [A
        // false, B true, C false] becomes [B, C, A].
        return result.sortedBy { it.state }.reversed()
    }
}
