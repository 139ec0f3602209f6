/*
 * Holds one discount on an order product and converts it to OrderInfo.DiscountsInfo from sum and
 * description, leaving out percent.
 */
package ru.velvovex.android.domain.network.story

import ru.velvovex.android.domain.model.basket.OrderInfo

class StoryOrderProductModelDiscount(
    val description: String,
    val percent: Float,
    val sum: Float,
){
    fun toOrderDiscountInfo() = OrderInfo.DiscountsInfo(
        sum, null, description
    )
}
