/*
 * Dial prefix for each country; RU and KZ share the +7 value.
 */
package ru.velvovex.android.domain.model

enum class CountryCode(val value: String) {
    RU("+7"), KZ("+7"),
    BL("+375")
}
