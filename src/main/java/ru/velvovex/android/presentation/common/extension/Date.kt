/*
 * Extension helpers convert between text, epoch milliseconds, java.util.Date and ThreeTen
 * date-time types, and format dates and times for display, mostly with a Russian locale. Most
 * parsing helpers catch failures, log them and return null or an empty string instead of throwing.
 * Conversions between wall-clock values and instants use the device's default zone, except
 * toDateFormatString, which reads its input as UTC and can shift it into that zone. Formatters
 * kept at file level are reused by toDateFormat, asIsoDate, asRussianGOSTDate and
 * getIsoPatternWithTime.
 */
package ru.velvovex.android.presentation.common.extension

import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.TemporalAdjusters
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val TimePeriodDelimeter = " – "

/**
 * These SimpleDateFormat instances are shared by every call to toDateFormat, and the first one is
 * also handed out by getIsoPatternWithTime.
 */
private val isoPatternWithTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("ru"))
private val isoPatternWithoutTime = SimpleDateFormat("yyyy-MM-dd", Locale("ru"))
private val isoPatternWithoutTime_8 = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale("ru"))
private val gostPatternWithoutTime = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale("ru"))

val dateNow: LocalDateTime
    get() = LocalDateTime.now()

val LocalDateTime.timeMillis: Long
    get() = this.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

val weekDays: List<LocalDateTime>
    get() {
        // previousOrSame keeps today when it is already Monday, so the list always runs from
        // Monday through Sunday of the current week, and each entry keeps the current time of day.
        val monday = LocalDateTime.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

        return (0L..6L).map { monday.plusDays(it) }
    }

fun String.toDate(pattern: String? = null): LocalDateTime? = try {
    val f = DateTimeFormatter.ofPattern(pattern ?: "yyyy-MM-dd")
    // Only a date is parsed and the result is midnight of that day; any failure, including an
    // invalid pattern, is logged and gives null.
    LocalDate.parse(this, f).atStartOfDay()
} catch (e: Throwable) {
    Timber.e(e)
    null
}

fun String.toDateTime(pattern: String? = null): LocalDateTime? = try {
    val f = DateTimeFormatter.ofPattern(pattern ?: "yyyy-MM-dd")
    LocalDateTime.parse(this, f)
} catch (e: Throwable) {
    Timber.e(e)
    null
}

fun getIsoPatternWithTime(): SimpleDateFormat {
    return isoPatternWithTime
}

fun LocalDateTime.toDatePattern(pattern: String = "dd.MM.yyyy"): String {
    val formatter = DateTimeFormatter.ofPattern(pattern, Locale("ru"))
    return this.format(formatter)
}

val LocalDateTime.asDayAndMonth: String
    get() = this.format(DateTimeFormatter.ofPattern("d MMMM", Locale("ru")))

val LocalDateTime.asIsoDate: String get() = isoPatternWithoutTime_8.format(this)
val LocalDateTime.asRussianGOSTDate: String get() = gostPatternWithoutTime.format(this)
val LocalDateTime.asDayOfWeek: String
    get() = this.format(DateTimeFormatter.ofPattern("E", Locale("ru")))

fun String?.toDateFormat(pattern: String = "dd.MM.yyyy", isoWithTime: Boolean = true): String {
    return try {
        val formatter: SimpleDateFormat
        val date: Date

        // isoWithTime picks the input layout: true expects text like yyyy-MM-dd'T'HH:mm:ss and
        // false a plain yyyy-MM-dd; a null receiver or mismatched text throws inside the try and
        // yields an empty string.
        with((if (isoWithTime) isoPatternWithTime else isoPatternWithoutTime)) {
            date = this.parse(this@toDateFormat)
        }

        // Output uses the device default locale, unlike the Russian-locale formatters elsewhere in
        // this file.
        with(SimpleDateFormat(pattern, Locale.getDefault())) {
            formatter = this
        }
        formatter.format(date)
    } catch (e: Exception) {
        Timber.e(e)
        ""
    }
}

/**
 * The receiver is epoch milliseconds, rendered in the default time zone; with the default
 * shortDate pattern it gives the day and the full month name.
 */
fun Long.toDateFormat(pattern: String = DatePatterns.shortDate): String {
    val sdf = SimpleDateFormat(pattern, Locale("ru"))
    return sdf.format(Date(this))
}

fun String?.toDateFormatString(
    fromPattern: String = DatePatterns.fullDateZ,
    toPattern: String = "dd.MM.yyyy",
    setUserTimeZone: Boolean = true
): String {
    val outputFormat = DateTimeFormatter.ofPattern(toPattern, Locale("ru"))
    // The parsed value is taken as UTC; with setUserTimeZone it is shifted to the device zone, so
    // 22:00 UTC read in a UTC+3 zone becomes 01:00 of the next day before formatting.
    val zonedDateTime: ZonedDateTime? = if (setUserTimeZone) {
        this?.toDateTime(fromPattern)?.atZone(ZoneOffset.UTC)?.withZoneSameInstant(ZoneId.systemDefault())
    } else {
        this?.toDateTime(fromPattern)?.atZone(ZoneOffset.UTC)
    }

    // When the receiver is null or fails to parse, zonedDateTime is null and an empty string is
    // returned.
    return zonedDateTime?.let { outputFormat.format(it) } ?: ""
}

fun formatTimePeriod(start: LocalTime, end: LocalTime) =
    "${start.uiFormat()}$TimePeriodDelimeter${end.uiFormat()}"

/**
 * Bounds are whole hours without padding, so 9..18 gives "9:00 – 18:00".
 */
fun formatTimePeriod(period: IntRange) = "${period.first}:00$TimePeriodDelimeter${period.last}:00"

fun LocalDate.uiFormat(pattern: String): String {
    return this.format(DateTimeFormatter.ofPattern(pattern).withLocale(Locale("ru")))
}

fun LocalDateTime.dayOfWeek(isFull: Boolean = false): String {
    var day = this.format(
        DateTimeFormatter.ofPattern(if (isFull) "EEEE" else "EEE").withLocale(Locale("ru"))
    )
    // Russian day names come out lowercase, so only the first character is title-cased.
    if (day.isNotEmpty()) day = day.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale("ru")) else it.toString()
    }
    return day
}

fun LocalDateTime.getFullMonthValue(): String {
    // Pads the month number to two digits: March gives 03 and November gives 11.
    return if (this.monthValue < 10) "0".plus(this.monthValue)
    else this.monthValue.toString()
}

fun LocalDate.uiFormat(): String {
    return this.uiFormat("dd MMMM"). run {
        // The first letter in the formatted text is the start of the month name, so it is replaced
        // with its uppercase form while the day digits stay unchanged.
        replaceFirst(first { before -> before.isLetter() }, first { after -> after.isLetter() }.uppercaseChar())
    }
}

fun LocalTime.uiFormat(): String {
    return this.format(DateTimeFormatter.ofPattern("HH:mm"))
}


fun formatDate(date: String, inputPattern: String, outPutPattern: String): String {
    return try {
        val inputFormatter = DateTimeFormatter.ofPattern(inputPattern)
        val outputFormatter = DateTimeFormatter.ofPattern(outPutPattern)

        LocalDate.parse(date, inputFormatter).format(outputFormatter)
    } catch (e: Exception) {
        Timber.e(e)
        ""
    }
}

fun Date.toLocalDateTime(): LocalDateTime {
    return Instant.ofEpochMilli(this.time).atZone(ZoneId.systemDefault()).toLocalDateTime()
}

fun Date.toLocalDate(): LocalDate {
    return Instant.ofEpochMilli(this.time).atZone(ZoneId.systemDefault()).toLocalDate()
}

/**
 * Uses the system default zone, matching toLocalDateTime, toLocalDate and timeMillis.
 */
fun LocalDateTime.asOldDate(): Date {
    return Date(this.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
}

fun String.toLocalTime(): LocalTime? {
    // Blank input returns null without logging; only non-blank text that fails HH:mm parsing is
    // logged.
    return if (this.isNotBlank()) {
        try {
            LocalTime.parse(this, DateTimeFormatter.ofPattern("HH:mm"))
        } catch (e: DateTimeParseException) {
            e.logError()
            null
        }
    } else null
}
