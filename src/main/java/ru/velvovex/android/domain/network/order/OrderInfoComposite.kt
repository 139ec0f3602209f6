/*
 * Exposes the combined sums, discounts, bonuses, delivery price and hashes of one or more orders,
 * and derives from them the expected delivery date-time.
 */
package ru.velvovex.android.domain.network.order

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

import ru.velvovex.android.domain.model.basket.OrderInfo
import ru.velvovex.android.presentation.common.extension.toLocalTime

interface OrderInfoComposite {

    val hasMultipleOrders: Boolean
    val daysBeforeDelivery: Int?
    val timeOfIncreasingDuration: String?
    val deliveryPrice: Float
    val totalSum: Float
    val totalSumWithoutDiscounts: Float
    val totalDiscountSum: Float?
    val totalBonuses: Float
    val creationIsAvailable: Boolean
    val hashes: List<String>
    val promocodes: List<OrderInfo.PromocodeInfo>?
    val discountsInfo: List<OrderInfo.DiscountsInfo>?

    // Past the cutoff time delivery takes one more day; a Sunday delivery moves to Monday
    val actualDeliveryTime: LocalDateTime
        get() {
            // A null day count means 1 day, and a null cutoff string means 13:55.
            val days = daysBeforeDelivery?.toLong() ?: 1
            val cutoffTime = (timeOfIncreasingDuration ?: "13:55").toLocalTime()
            // If the cutoff string does not parse to a time, the extra day is not added.
            val isAfterCutoff = cutoffTime?.let {
                LocalTime.now().isAfter(it)
            } ?: false

            val tomorrow = LocalDateTime.now().plusDays(
                if (isAfterCutoff) days + 1 else days
            )

            // Example: days 1 on a Friday at 14:00 gives 2 days, which lands on Sunday and moves
            // to Monday.
            return if (tomorrow.dayOfWeek == DayOfWeek.SUNDAY) tomorrow.plusDays(1)
            else tomorrow
        }
}
