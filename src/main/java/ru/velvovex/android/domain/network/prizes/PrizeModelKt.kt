/*
 * Turns a network PrizeModel into the domain Prize, settling on one point cost.
 */
@file:JvmName("PrizeModelKt")

package ru.velvovex.android.domain.network.prizes

import ru.velvovex.android.domain.model.prizes.Prize

/**
 * With promotions [(10,"a"),(20,"b")], id "b" gives 20, while "c" or null gives 10, because the
 * non-null promotionId never equals null; null or empty promotions gives 0.
 */
fun PrizeModel.toPrize(promotionId: String? = null): Prize {
    // Points of the matching promotion, otherwise of the first one, otherwise zero
    val points: Int = promotions?.firstOrNull { data -> data.promotionId == promotionId }?.points ?: promotions?.firstOrNull()?.points ?: 0
    return Prize(
        articul, title,
        points,
        colors.orEmpty(), brand, tableSizes, description,
        media, rate, sizes, isCountable,
        inFavorite, inBasket, uniqueSizesIds, bonuses, instalment, fashionLine, promotionId
    )
}
