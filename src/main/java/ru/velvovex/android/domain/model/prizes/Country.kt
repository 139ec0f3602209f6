/*
 * Two-letter aliases for the supported countries, matching the Currencies codes.
 */
package ru.velvovex.android.domain.model.prizes

enum class Country(val alias: String) {
    RUSSIAN("ru"),
    KAZAKHSTAN ("kz"),
    BELORUSSIA("bl")
}
