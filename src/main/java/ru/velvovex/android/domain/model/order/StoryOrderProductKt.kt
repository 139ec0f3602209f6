/*
 * Maps a network order product to StoryOrderProduct, folding its discounts into a Price.
 */
@file:JvmName("StoryOrderProductKt")

package ru.velvovex.android.domain.model.order

import ru.velvovex.android.domain.model.Price
import ru.velvovex.android.domain.network.story.StoryOrderProductModel

fun StoryOrderProductModel.toStoryOrderProduct(): StoryOrderProduct {
    // Each discount sum is converted to Int before adding; with price 1000 and discounts 150 and
    // 50, current is 800, discount is 200 and first is 1000.
    val discountSum = discounts.sumBy { it.sum.toInt() }
    // A zero or negative total gives a null discount.
    val discount = discountSum.takeIf { it > 0 }
    return StoryOrderProduct(
        articul = articul,
        brand = null,
        name = name,
        preview = props.image,
        price = Price(
            current = price - discountSum,
            discount = discount,
            first = price,
            promotion = null
        ),
        status = status,
        count = count,
        colorName = props.ruColor.takeIf {
            // The name is kept only if the hex color is not "null" or "multicolor" and the name is
            // neither blank nor the text "null".
            props.color !in listOf("null", "multicolor") && !it.isNullOrBlank() && it != "null"
        },
        hexColor = props.color,
        chosenSize = props.size,
        appliedDiscounts = discounts.map { it.toOrderDiscountInfo() }
    )
}
