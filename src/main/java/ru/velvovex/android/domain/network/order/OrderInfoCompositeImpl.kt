/*
 * Combines several OrderInfo results into one OrderInfoComposite view. Each getter recomputes from
 * ordersInfos on every access. Money and bonus fields are summed across orders, and discount and
 * promocode lists are merged. Delivery timing comes from the first order only, and products is
 * read only by creationIsAvailable.
 */
package ru.velvovex.android.domain.network.order

import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.domain.model.basket.OrderInfo

internal data class OrderInfoCompositeImpl(
    val ordersInfos: List<OrderInfo>,
    val products: List<BasketItem>
) : OrderInfoComposite {

    override val hasMultipleOrders: Boolean
        get() = ordersInfos.size > 1

    override val totalSum: Float
        get() = ordersInfos.fold(0f) { acc, p -> acc + p.totalSum }

    override val totalSumWithoutDiscounts: Float
        get() = ordersInfos.fold(0f) { acc, p -> acc + p.totalSumWithoutDiscounts }

    /**
     * A null per-order discount counts as 0, so this never returns null, and an empty order list
     * gives 0f.
     */
    override val totalDiscountSum: Float?
        get() = ordersInfos.fold(0f) { acc, p -> acc + (p.totalDiscountSum ?: 0f) }

    override val deliveryPrice: Float
        get() = ordersInfos.fold(0f) { acc, p -> acc + p.deliveryPrice }

    override val totalBonuses: Float
        get() = ordersInfos.fold(0f) { acc, p -> acc + (p.bonuses?.bonusesForCart ?: 0f) }

    /**
     * Null and empty hashes are both dropped; for example "a", null and "" give ["a"].
     */
    override val hashes: List<String>
        get() = ordersInfos.map { it.hash ?: "" }.filter { it.isNotEmpty() }

    /**
     * True only when at least one order allows creation and at least one product is available, so
     * an empty list on either side gives false.
     */
    override val creationIsAvailable: Boolean
        get() = ordersInfos.any { it.creationIsAvailable } && products.any { it.isAvailableForOrder.available }

    override val discountsInfo: List<OrderInfo.DiscountsInfo>
        get() = ordersInfos
            .flatMap { it.discountsInfo }
            .groupBy { it.promotionId }
            .map { (promotionId, sum) ->
                OrderInfo.DiscountsInfo(
                    discount = sum.fold(0f) { acc, pr -> acc + pr.discount },
                    promotionId = promotionId,
                    promotionName = sum.first().promotionName
                )
            }

    override val promocodes: List<OrderInfo.PromocodeInfo>
        get() = ordersInfos
            .flatMap { it.promocodes }
            .distinctBy { it.promotionId }

    override val daysBeforeDelivery: Int?
        get() = ordersInfos.firstOrNull()?.daysBeforeDelivery

    override val timeOfIncreasingDuration: String?
        get() = ordersInfos.firstOrNull()?.timeOfIncreasingDuration

}
