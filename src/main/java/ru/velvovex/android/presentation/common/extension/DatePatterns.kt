/*
 * Holds the pattern strings passed to the date helpers, such as the default input of
 * toDateFormatString and the default output of Long.toDateFormat.
 */
package ru.velvovex.android.presentation.common.extension

object DatePatterns {
    const val fullDate = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    const val fullDateZ = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val fullDate2 = "yyyy-MM-dd'T'HH:mm:ss"
    const val apiBirthDate = "dd.MM.yyyy"
    const val reesBirthDate = "yyyy-MM-dd"
    const val uiBirthDate = "d MMMM yyyy"
    const val pickerDate = "d-M-yyyy"
    const val shortDate = "dd MMMM"
    const val fullDateTime = "yyyy.dd.MM, HH:mm"
    const val shortDateTime = "dd.MM HH:mm"
    const val localTime = "HH:mm"
    const val dayMonthFull = "dd MMMM yyyy"
    const val dayMonth = "dd.MM"
}
