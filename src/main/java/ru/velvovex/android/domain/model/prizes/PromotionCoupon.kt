/*
 * Plain value for one coupon: its id, owner account, numeric value and creation text.
 */
package ru.velvovex.android.domain.model.prizes

data class PromotionCoupon(
    val id: String,
    val accountId: String,
    val value: Long,
    val created: String
)
