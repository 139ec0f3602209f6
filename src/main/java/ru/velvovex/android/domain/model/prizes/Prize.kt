/*
 * Describes a prize priced in points, with its product details and its favorite and basket flags,
 * and exposes it through DetailedProductInfo.
 */
package ru.velvovex.android.domain.model.prizes

import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.domain.model.Media
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.TableSizes
import ru.velvovex.android.domain.model.interfaces.DetailedProductInfo

/**
 * promotionId is the only var, so it can be set after the object is built, while every other field
 * stays fixed.
 */
data class Prize(
    val articul: String,
    val title: String,
    val pointPrice: Int,
    val colors: List<Product.Color>,
    val brand: Brand?,
    val tableSizes: TableSizes?,
    val description: String?,
    override val media: Media,
    override val rate: DetailedProductInfo.Rate?,
    val sizes: List<Size>,
    val isCountable: Boolean = true,
    val inFavorite: Boolean = false,
    val inBasket: Boolean = false,
    val uniqueSizesIds: Map<String, String>?,
    val bonuses: Int?,
    val instalment: Int?,
    override val fashionLine: DetailedProductInfo.FashionLine?,
    var promotionId: String? = null
) : DetailedProductInfo {

    /**
     * This is true as soon as any size reports isEmpty(), and an empty sizes list gives false.
     */
    val isDimensionless: Boolean
        get() = sizes.any { it.isEmpty() }
}
