/*
 * Pairs an order's OrderInfo with its BasketItem list and a hash that may be null.
 */
package ru.velvovex.android.domain.network.order

import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.domain.model.basket.OrderInfo

data class OrderAndProductsInfo(
    val hash: String?,
    val orderInfo: OrderInfo,
    val products: List<BasketItem>
)
