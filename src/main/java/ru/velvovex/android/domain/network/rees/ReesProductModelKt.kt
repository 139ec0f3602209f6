/*
 * Maps a ReesProductModel into the app's ProductSmall. Each params accessor returns the values of
 * the first Param with its key, or null if there is none. toProductSmall combines these with
 * price, discount and rating, and sets fields the network product lacks to null, false or 0.
 */
package ru.velvovex.android.domain.network.rees

import kotlin.math.roundToInt

import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.domain.model.Price
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.QuickPurchaseSize

val List<ReesProductModel.Param>.labelsForBlocksMobile: List<String>?
    get() = this.find { param ->
        param.key == "labels_for_blocks_mobile"
    }?.values

val List<ReesProductModel.Param>.hex: List<String>?
    get() = this.find { param ->
        param.key == "hex"
    }?.values

val List<ReesProductModel.Param>.sizes: List<String>?
    get() = this.find { param ->
        param.key == "размер"
    }?.values

val List<ReesProductModel.Param>.engColorNames: List<String>?
    get() = this.find { param ->
        param.key == "цветфильтр"
    }?.values

/**
 * Only the first hex value becomes a colour, named by the first colour-filter value or an empty
 * string. Without a size param, a single EMPTY_SIZE entry is listed. withDiscount is true only
 * when oldPrice exceeds price.
 */
fun ReesProductModel.toProductSmall(
    inFavorite: Boolean = false,
    inBasket: Boolean = false,
) = ProductSmall(
    articul = this.articul,
    preview = this.preview,
    media = null,
    title = this.name,
    label = null,
    withVideo = false,
    price = Price(
        this.price.toFloat(),
        this.price.getDiscountFrom(this.oldPrice),
        this.oldPrice?.takeIf { it > 0.0 }?.toFloat(),
        null
    ),
    brand = this.brand?.let { Brand(it, null, null, null) },
    colors = this.params?.hex?.take(1)?.map { hex ->
        Product.Color(
            this.params?.engColorNames?.firstOrNull().orEmpty(),
            hex,
            null,
            articul = this.articul
        )
    },
    sizes = this.params?.sizes?.map { size ->
        QuickPurchaseSize(
            size = size,
            isOnlyInWarehouse = false
        )
    } ?: listOf(
        QuickPurchaseSize(
            size = "EMPTY_SIZE",
            isOnlyInWarehouse = false
        )
    ),
    model = this.model,
    rate = rate,
    inFavorite = inFavorite,
    inBasket = inBasket,
    deliveryMethod = deliveryMethod,
    // Each label is "<?>;<name>;<key>;<color>;<textColor>"
    labels = this.params
        ?.labelsForBlocksMobile
        ?.map { param ->
            val values = param.split(";")
            // For "a;Sale;k;#FF0000;#FFFFFF" this gives a label named Sale with background #FF0000
            // and font #FFFFFF; fewer than five parts throws.
            Product.Label(
                name = values[1],
                backgroundColor = values[3],
                fontColor = values[4],
                contentLink = null
            )
        } ?: listOf(),
    saleCount = 0,
    isNew = false,
    withDiscount = (this.oldPrice ?: 0.0) > this.price,
    fashionLine = null,
    breadCrumbs = null,
    icons = null
)

/**
 * Gives the percent off relative to oldPrice, rounded to the nearest integer: price 750 with
 * oldPrice 1000 gives 100 - 75 = 25. A null or zero oldPrice gives null.
 */
private fun Double.getDiscountFrom(oldPrice: Double?) = oldPrice
    ?.takeIf { it != 0.0 }
    ?.let {
        (100.0 - this / it * 100.0).roundToInt()
    }
