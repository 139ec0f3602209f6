/*
 * Maps a network QR code record to the domain PrizeQrCode, dropping its created and updated
 * timestamps.
 */
@file:JvmName("PrizeQrCodeModelKt")

package ru.velvovex.android.domain.network.prizes

import ru.velvovex.android.domain.model.prizes.PrizeQrCode

fun PrizeQrCodeModel.toPrizeQrCode() =
    PrizeQrCode(
        id = id,
        points = points,
        promotionId = promotionId,
        value = value,
        articul = articul,
        isUsed = isUsed,
    )
