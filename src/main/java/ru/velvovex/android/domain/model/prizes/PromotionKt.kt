/*
 * Builds the user's prize list by merging each product with its matching small prize and QR code.
 */
@file:JvmName("PromotionKt")

package ru.velvovex.android.domain.model.prizes

fun Promotion.toUserPrizesList(): List<SmallPrize>? {
    // Returns null when products is null. A product with no QR code counts as 0 points and is
    // dropped.
    return products?.filter { (getPrizeQrCode(it.articul)?.points ?: 0) > 0 }?.map { product ->
        val smallPrize = getSmallPrize(product.articul)
        val qrCode = getPrizeQrCode(product.articul)
        // withVideo falls back to false when no small prize matches the articul.
        SmallPrize(
            articul = product.articul,
            preview = product.preview,
            name = product.name,
            withVideo = smallPrize?.withVideo ?: false,
            pointPrice = qrCode?.points,
            brand = product.brand,
            qrCode = getPrizeQrCode(product.articul)
        )
    }
}
