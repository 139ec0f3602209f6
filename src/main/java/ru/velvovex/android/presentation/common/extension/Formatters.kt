/*
 * Builds display strings for ratings, money amounts and percentages. The currency symbol is chosen
 * by the country from the location repository.
 */
package ru.velvovex.android.presentation.common.extension

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.prizes.Currencies

/**
 * Russian symbols give a decimal comma with exactly one fractional digit, so 4.5 gives "4,5" and
 * null gives "0".
 */
fun formatRating(rate: Float?): String {
    return if (rate != null) {
        val formatSymbols = DecimalFormatSymbols(Locale("ru"))
        DecimalFormat("#,###.0", formatSymbols).format(rate)
    } else {
        "0"
    }
}

fun Float.toMoneyString(currencySymbols: String = getCurrentMoneySymbol(),
                        displayZero: Boolean = true,
                        groupingSeparator: Char? = null): String {
    // Zero and negative amounts both collapse to a dash when displayZero is false.
    if (!displayZero && this <= 0) {
        return "- $currencySymbols"
    }
    val symbols = DecimalFormatSymbols(Locale.US)
    if (groupingSeparator != null) {
        symbols.groupingSeparator = groupingSeparator
    }
    // With US symbols the default grouping separator is a comma, and the replace turns it into a
    // space, so 1234.5 becomes "1 234.5" followed by the symbol.
    return (String.format(Locale.US, "%s %s",
        DecimalFormat("#,###.##", symbols).format(this),
        currencySymbols))
        .replace(",", " ")
}

/**
 * The default country is read at each call, and any country not matched falls back to
 * russianRoubleSymbol.
 */
fun getCurrentMoneySymbol(country: String = App.instance.locationRepo.country) = when (country) {
    Currencies.BELORUSSIA_ROUBLE.country -> belorussiaRoubleSymbol
    Currencies.KAZAKHSTAN_TENGE.country -> kazakhstanTengeSymbol
    else -> russianRoubleSymbol
}

fun Int.toPercentString(): String = "$this ${App.instance.getString(R.string.percent)}"

fun Int.dpToPx(): Int = App.instance.dpToPx(this.toFloat())

fun Int.toMoneyString(currencySymbols: String = getCurrentMoneySymbol(),
                      displayZero: Boolean = true): String {
    if (!displayZero && this <= 0) {
        return "- $currencySymbols"
    }
    // This DecimalFormat uses default-locale symbols, so only a comma grouping separator is turned
    // into a space.
    return (String.format(Locale.US, "%s %s",
            DecimalFormat("#,###.##").format(this),
            currencySymbols))
            .replace(",", " ")
}
