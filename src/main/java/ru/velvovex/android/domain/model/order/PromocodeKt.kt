/*
 * Defaults a null Promocode to EMPTY, and builds one from order info where any status but
 * APPLYED_OK counts as an error.
 */
@file:JvmName("PromocodeKt")

package ru.velvovex.android.domain.model.order

import ru.velvovex.android.domain.model.basket.OrderInfo

fun Promocode?.orEmpty(): Promocode = this ?: Promocode.EMPTY

fun OrderInfo.PromocodeInfo.toPromocode(): Promocode =
    Promocode(
        promocode,
        status == OrderInfo.PromocodeInfo.Status.APPLYED_OK,
        status != OrderInfo.PromocodeInfo.Status.APPLYED_OK
    )
