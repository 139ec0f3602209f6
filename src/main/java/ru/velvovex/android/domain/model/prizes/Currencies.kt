/*
 * Currencies keyed by the same two-letter codes as Country aliases.
 */
package ru.velvovex.android.domain.model.prizes

enum class Currencies(val country: String) {
    RUSSIAN_ROUBLE("ru"),
    KAZAKHSTAN_TENGE("kz"),
    BELORUSSIA_ROUBLE("bl"),
}
