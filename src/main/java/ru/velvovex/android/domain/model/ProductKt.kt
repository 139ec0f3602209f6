/*
 * These helpers drop BMD fields typed "String" and stably reorder colors. Swapped boolean
 * comparison puts colors matching the product's articul first, and null colors stay null.
 */
@file:JvmName("ProductKt")

package ru.velvovex.android.domain.model

import ru.velvovex.android.domain.model.interfaces.DetailedProductInfo

fun List<DetailedProductInfo.BmdField>.getCorrectBmdFields() = this.filter {
    it.type != "String"
}

// Colors with the product's own articul go first
fun Product.sortingColors() =
    copy(colors = colors?.sortedWith { color1, color2 ->
        compareValues(
            color2.articul == this.articul,
            color1.articul == this.articul
        )
    })
