/*
 * Groups an order's Float sums, delivery price, duration, estimated date, bonus data and a
 * not-enough-sum flag.
 */
package ru.velvovex.android.domain.model.preorder

data class OrderInfoPreorder(
    val bonuses: BonusesOrderInfoPreorder,
    val deliveryPrice: Float,
    val duration: Int,
    val estimatedDeliveryDate: String,
    val notEnoughSum: Boolean,
    val totalDiscountSum: Float,
    val totalSum: Float,
    val totalSumWithoutDiscounts: Float
)
