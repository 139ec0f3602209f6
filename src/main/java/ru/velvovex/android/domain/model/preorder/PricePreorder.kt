/*
 * Holds a product's current price, discount and first price as floats.
 */
package ru.velvovex.android.domain.model.preorder

data class PricePreorder(
    val current: Float,
    val discount: Float,
    val first: Float
)
