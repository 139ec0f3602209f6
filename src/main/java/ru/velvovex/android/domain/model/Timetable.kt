/*
 * Models a store's opening hours either as raw text or as per-weekday entries, and turns them into
 * display strings. TimeString returns its text unchanged, while DaysOfWeek either formats one line
 * per weekday or groups consecutive days with identical hours into rows led by a row for today.
 * Both variants and Item are Parcelable, and each createFromParcel must read fields in exactly the
 * order its writeToParcel wrote them.
 */
package ru.velvovex.android.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.asDayOfWeek
import ru.velvovex.android.presentation.common.extension.dateNow
import ru.velvovex.android.presentation.common.extension.dayOfWeek
import ru.velvovex.android.presentation.common.extension.weekDays

sealed class Timetable : Parcelable {

    companion object {
        fun asTimeString(rawTime: String): TimeString = TimeString(rawTime)
        fun asDaysOfWeek(items: List<Item>): DaysOfWeek = DaysOfWeek(items)
    }

    abstract fun format(context: Context, onlyToday: Boolean = false): String

    class TimeString(val rawTime: String) : Timetable() {

        override fun format(context: Context, onlyToday: Boolean): String = rawTime

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rawTime)
        }

        companion object CREATOR : Parcelable.Creator<TimeString> {

            /**
             * readString()!! throws if a null string was written at this position.
             */
            override fun createFromParcel(parcel: Parcel): TimeString = TimeString(
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<TimeString?> = arrayOfNulls(size)
        }
    }

    class DaysOfWeek(val items: List<Item>) : Timetable() {

        /**
         * With onlyToday, today's day-of-week value is matched against weekDay. When several items
         * share that day the last one wins, and no match yields the not-working text.
         */
        override fun format(context: Context, onlyToday: Boolean): String = if (onlyToday) {
            val today = dateNow.dayOfWeek.value
            items.lastOrNull { it.weekDay == today }?.run {
                context.getString(
                    R.string.kari_store_working_hours_today,
                    openTime,
                    closeTime
                )
            } ?: context.getString(R.string.kari_store_not_working_today)
        } else {
            // Otherwise builds one line per entry of weekDays, joined by newlines, each showing
            // that day's hours or the not-working text.
            weekDays.joinToString("\n") { day ->
                items.lastOrNull { it.weekDay == day.dayOfWeek.value }?.run {
                    context.getString(
                        R.string.kari_store_working_hours,
                        day.asDayOfWeek,
                        openTime,
                        closeTime
                    )
                } ?: context.getString(
                    R.string.kari_store_not_working,
                    day.asDayOfWeek
                )
            }
        }

        /**
         * Returns a row for today followed by one row per run of consecutive days with identical
         * open and close times. Example: Mon–Fri 9–18, Sat 10–16 and Sun missing give start
         * indices [0, 5, 6] plus the sentinel 7, so the rows cover Mon–Fri, Sat and Sun. Here a
         * duplicated weekDay takes its first item, unlike format.
         */
        fun groupSchedule(context: Context): List<ItemGroup> {
            // Also serves as the exclusive end sentinel appended after the group start indices.
            val daysLength = 7
            // Add days with no specified schedule
            val fullDays = (1..daysLength).map { dayOfWeek ->
                items.find { it.weekDay == dayOfWeek } ?: Item(
                    dayOfWeek,
                    context.getString(R.string.schedule_store_work_day_off),
                    context.getString(R.string.schedule_store_work_day_off)
                )
            }

            // Find where working place schedule changed by days relative to the day before
            val recurringGroupStartDays = fullDays.indices.asSequence().filterNot {
                // Index 0 is always kept, so the first group starts at weekDay 1. Later indices
                // are kept only when their hours differ from the previous day's.
                if (it == 0) false
                else {
                    val prevDay = fullDays[it - 1]
                    val currDay = fullDays[it]
                    currDay.closeTime == prevDay.closeTime && currDay.openTime == prevDay.openTime
                }
            }.toMutableList()

            // Add the next day from the last one
            recurringGroupStartDays.add(daysLength)

            // days is indexed by the same 0-based positions as fullDays. Today's row uses the
            // DayOfWeek ordinal, which is 0 for Monday, so weekDay 1 is read as Monday.
            val days = weekDays

            // Today
            val todaySchedule = fullDays[LocalDate.now().dayOfWeek.ordinal]

            // Today, then the other days
            return listOf(
                ItemGroup(
                    context.getString(R.string.schedule_store_work_today),
                    formatWorkHours(context, todaySchedule.openTime, todaySchedule.closeTime)
                )
            ) + recurringGroupStartDays.dropLast(1).mapIndexed { index, groupStart ->
                val openDay = groupStart
                // The next group's start is this group's exclusive end, so a one-day group has
                // closeDay == openDay + 1 and gets a single day name.
                val closeDay = recurringGroupStartDays[index + 1]
                val daySchedule = fullDays[openDay]

                ItemGroup(
                    groupName =
                    if (closeDay == openDay + 1) {
                        "${days[openDay].dayOfWeek(true)}"
                    } else {
                        val firstDay = "${days[openDay].dayOfWeek()}"
                        // closeDay - 1 is the last day inside the group.
                        val lastDay = "${days[closeDay - 1].dayOfWeek()}"
                        context.getString(R.string.schedule_store_working_days, firstDay, lastDay)
                    },
                    workTime = "${
                        formatWorkHours(context, daySchedule.openTime, daySchedule.closeTime)
                    }"
                )
            }
        }

        /**
         * Day-off entries hold the same text in both fields, so equal times print that text once
         * instead of as a range.
         */
        private fun formatWorkHours(
            context: Context,
            openTime: String,
            closeTime: String
        ): String = if (openTime == closeTime) {
            openTime
        } else {
            context.getString(R.string.schedule_store_working_hours, openTime, closeTime)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The item count is written first so createFromParcel knows how many Items to read.
            with(items) {
                parcel.writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            }
        }

        companion object CREATOR : Parcelable.Creator<DaysOfWeek> {

            override fun createFromParcel(parcel: Parcel): DaysOfWeek = DaysOfWeek(
                List(parcel.readInt()) {
                    Item.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int): Array<DaysOfWeek?> = arrayOfNulls(size)
        }
    }

    data class Item(
        val weekDay: Int,
        val openTime: String,
        val closeTime: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The field order here must match createFromParcel: the int first, then open time, then
         * close time.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(weekDay)
            parcel.writeString(openTime)
            parcel.writeString(closeTime)
        }

        companion object CREATOR : Parcelable.Creator<Item> {

            override fun createFromParcel(parcel: Parcel): Item = Item(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }

    /**
     * Plain display row built by groupSchedule. It is not Parcelable.
     */
    class ItemGroup(
        val groupName: String,
        val workTime: String
    )
}
