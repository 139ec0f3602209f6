/*
 * Holds a Float discount with its promotion's id and name, none nullable.
 */
package ru.velvovex.android.domain.model.preorder

data class DiscountDataPreorder(
    val discount: Float,
    val promotionId: String,
    val promotionName: String
)
