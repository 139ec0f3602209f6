/*
 * Builds the domain Promotion from a network PromotionModel. Used QR codes are removed first, and
 * the remaining active list both fills qrCodes and is searched to give each small prize its code.
 * Blank texts become null, a missing agreement flag becomes false, and missing lists become empty.
 */
@file:JvmName("PromotionModelKt")

package ru.velvovex.android.domain.network.prizes

import ru.velvovex.android.domain.model.prizes.Promotion
import ru.velvovex.android.domain.model.prizes.RevenueInfo

fun PromotionModel.toPromotion(): Promotion {
    val activeQrCodes = qrCodes?.filterNot { it.isUsed }?.map { it.toPrizeQrCode() } ?: emptyList()
    val descriptionAndRules =
        Promotion.DescriptionAndRules(
            description = description.takeIf { !it.isNullOrBlank() },
            rules = rules.takeIf { !it.isNullOrBlank() },
        )
    return Promotion(
        id = id,
        name = name,
        accountId = accountId,
        descriptionAndRules = descriptionAndRules,
        hasUserAgreement = hasUserAgreement == true,
        totalPoints = totalPoints,
        revenueInfo =
            RevenueInfo(
                accountedPrice = pointPer,
                assessedPoints = couponsPer,
            ),
        mainPrize = mainPrize.toMainPrizeInfo(),
        qrCodes = activeQrCodes,
        prizes =
            prizes
                ?.map { prize ->
                    val qrCodeForThisPrize =
                        activeQrCodes.firstOrNull {
                            // Matching is by articul and the first match wins, so when two active
                            // codes share an articul only the earlier one is attached, and a prize
                            // with no match gets null.
                            it.articul == prize.articul
                        }
                    prize.toSmallPrize(
                        qrCode = qrCodeForThisPrize,
                    )
                } ?: emptyList(),
        products = null,
    )
}
