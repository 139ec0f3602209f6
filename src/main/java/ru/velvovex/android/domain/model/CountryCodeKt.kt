/*
 * A phone string maps to a CountryCode by its prefix: "+7" gives RU, "+375" gives BL, and anything
 * else gives RU. substring needs at least two characters, or four when the prefix is not +7.
 */
@file:JvmName("CountryCodeKt")

package ru.velvovex.android.domain.model

fun getCountryCodeFromPhone(phone: String): CountryCode =
    if (phone.substring(0, 2) == CountryCode.RU.value) {
        CountryCode.RU
    } else if (phone.substring(0, 4) == CountryCode.BL.value) {
        CountryCode.BL
    } else CountryCode.RU
