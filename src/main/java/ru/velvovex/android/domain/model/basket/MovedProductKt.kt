@file:JvmName("MovedProductKt")

package ru.velvovex.android.domain.model.basket

/**
 * Copies six fields from each BasketItem in order. An empty list gives an empty list.
 */
fun List<BasketItem>.toMoved(): List<MovedProduct> = map {
    with(it) { MovedProduct(articul, preview, name, brand, price, itemCount) }
}
