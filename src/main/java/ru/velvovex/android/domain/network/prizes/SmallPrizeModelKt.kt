/*
 * Converts a network SmallPrizeModel into the domain SmallPrize, copying its fields and attaching
 * a QR code and a purchase flag supplied by the caller.
 */
package ru.velvovex.android.domain.network.prizes

import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.domain.model.prizes.PrizeQrCode
import ru.velvovex.android.domain.model.prizes.SmallPrize

fun SmallPrizeModel.toSmallPrize(
    qrCode: PrizeQrCode?,
    isAvailableToPurchase: Boolean = false,
): SmallPrize {
    // A missing promotion gives a point price of 0.
    return SmallPrize(
        articul = this.articul,
        preview = this.preview,
        name = this.name,
        withVideo = this.withVideo,
        pointPrice = this.promotion?.points ?: 0,
        brand = this.brand,
        qrCode = qrCode,
        isAvailableToPurchase = isAvailableToPurchase,
    )
}
