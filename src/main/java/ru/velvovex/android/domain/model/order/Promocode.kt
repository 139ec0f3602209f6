/*
 * Promo code text plus applied and error flags; either flag set means a status was obtained.
 */
package ru.velvovex.android.domain.model.order

data class Promocode(
    val currentValue: String,
    val isApplied: Boolean,
    val hasError: Boolean
) {
    val hasObtainedStatus get() = isApplied || hasError

    companion object {
        val EMPTY = Promocode("", false, false)
    }
}
