/*
 * Maps the network PointRevenueModel to the domain PointRevenue, copying every field as is except
 * the creation time, which is parsed.
 */
@file:JvmName("PointRevenueModelKt")

package ru.velvovex.android.domain.network.prizes

import ru.velvovex.android.domain.model.prizes.PointRevenue
import ru.velvovex.android.presentation.common.extension.toDateTime

fun PointRevenueModel.toPointRevenue(): PointRevenue {
    // Arguments are positional, so their order must match the PointRevenue constructor; a null
    // created stays null, and otherwise every Z is removed before parsing with the millisecond
    // pattern.
    return PointRevenue(
        id,
        accountId,
        promotionId,
        created?.replace("Z", "")?.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS"),
        points,
        actionType,
        orderId,
        orderPositionsCount,
        orderPrice
    )
}
