/*
 * Maps a Prize to the compact SmallPrize form.
 */
@file:JvmName("PrizeKt")

package ru.velvovex.android.domain.model.prizes

/**
 * A null preview becomes an empty string, and withVideo is true only when media.video is
 * non-empty.
 */
fun Prize.toSmallPrize(qrCode: PrizeQrCode?, isAvailableToPurchase: Boolean) = SmallPrize(
    articul = articul,
    preview = media.preview ?: "",
    name = title,
    withVideo = media.video.isNotEmpty(),
    pointPrice = pointPrice,
    brand = brand,
    qrCode = qrCode,
    isAvailableToPurchase = isAvailableToPurchase
)
