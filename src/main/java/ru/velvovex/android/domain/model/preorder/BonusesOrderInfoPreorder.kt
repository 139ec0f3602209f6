/*
 * Plain integer bonus figures for a preorder cart, with no rounding applied.
 */
package ru.velvovex.android.domain.model.preorder

data class BonusesOrderInfoPreorder(
    val bonusesForCart: Int,
    val maxWriteOffSum: Int,
    val userBonuses: Int
)
