/*
 * Gson model of one small prize in a promotion, later paired with a matching active QR code by
 * articul.
 */
package ru.velvovex.android.domain.network.prizes

import com.google.gson.annotations.SerializedName

import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.domain.model.Price
import ru.velvovex.android.domain.model.Product

data class SmallPrizeModel(
    val articul: String,
    val preview: String,
    @SerializedName("title")
    val name: String,
    val withVideo: Boolean,
    val colors: List<Product.Color>,
    val promotion: Promotion?,
    val price: Price,
    val brand: Brand?,
) {
    /**
     * Per-prize promotion data; points is nullable, so it may be missing.
     */
    data class Promotion(
        val points: Int?,
    )
}
