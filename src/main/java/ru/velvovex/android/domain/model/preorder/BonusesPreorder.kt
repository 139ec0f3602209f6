/*
 * Mutable holder for four bonus amounts. Each setter stores the raw float unchanged, and every
 * getter passes the stored value through roundToDown, so only reads are transformed.
 */
package ru.velvovex.android.domain.model.preorder

import ru.velvovex.android.presentation.common.extension.roundToDown

class BonusesPreorder {
    var maxWriteOffSum: Float = 0f
        /**
         * Округление вниз [maxWriteOffSum].
         */
        get() = field.roundToDown()

    var bonusesForCart: Float = 0f
        /**
         * Округление вниз [bonusesForCart].
         */
        get() = field.roundToDown()

    var userBonuses: Float = 0f
        /**
         * Округление вниз [userBonuses].
         */
        get() = field.roundToDown()

    /**
     * Unlike the other three, chargeBonuses has no counterpart in BonusesOrderInfoPreorder.
     */
    var chargeBonuses: Float = 0f
        /**
         * Округление вниз [chargeBonuses].
         */
        get() = field.roundToDown()
}
