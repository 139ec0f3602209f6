/*
 * Opens date pickers from a Fragment or a View by resolving a Context and delegating to one
 * private builder of the platform DatePickerDialog, or builds a bounded Material date picker. All
 * times passed in are epoch milliseconds.
 */
package ru.velvovex.android.presentation.common.extension

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import ru.velvovex.android.R
import java.util.Calendar
import java.util.Date

fun Fragment.showDatePickerDialog(
    currentTime: Long,
    maxTime: Long,
    minTime: Long,
    builder: ((DatePickerDialog) -> Unit)? = null,
    listener: (year: Int, month: Int, dayOfMonth: Int) -> Unit
) = requireContext().showDatePickerDialog(currentTime, maxTime, minTime, builder, listener)


fun View.showDatePickerDialog(
    currentTime: Long,
    maxTime: Long,
    minTime: Long,
    builder: ((DatePickerDialog) -> Unit)? = null,
    listener: (year: Int, month: Int, dayOfMonth: Int) -> Unit
) = this.context.showDatePickerDialog(currentTime, maxTime, minTime, builder, listener)

private fun Context.showDatePickerDialog(
    currentTime: Long,
    maxTime: Long,
    minTime: Long,
    builder: ((DatePickerDialog) -> Unit)?,
    listener: (year: Int, month: Int, dayOfMonth: Int) -> Unit
) {
    // The calendar uses the device zone, so currentTime is split into year, month and day as seen
    // there.
    val calendar = Calendar.getInstance()
    calendar.time = Date(currentTime)

    val datePickerDialog = DatePickerDialog(
        this,
        R.style.DatePickerTheme,
        { _, year, month, dayOfMonth -> listener(year, month, dayOfMonth) },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )

    with(datePickerDialog.datePicker) {
        // The upper limit is set one second past maxTime, while the lower limit is used as given.
        this.maxDate = maxTime + 1000L
        this.minDate = minTime
    }
    // builder runs after the limits are set and before show, so it can change them.
    builder?.invoke(datePickerDialog)
    datePickerDialog.show()
}

fun View.getMaterialDatePicker(
    currentTime: Long,
    maxTime: Long,
    minTime: Long,
    forbidden: List<Long>,
    listener: (Date) -> Unit
) =
    MaterialDatePicker.Builder.datePicker()
        .setSelection(currentTime)
        .setCalendarConstraints(CalendarConstraints.Builder().apply {
            setStart(minTime)
            setEnd(maxTime)
            // RangeValidator receives the same bounds together with the forbidden list.
            setValidator(RangeValidator(minTime, maxTime, forbidden))
        }.build())
        .build().apply {
            // The selection arrives as epoch milliseconds and is wrapped in a Date for listener.
            addOnPositiveButtonClickListener { listener(Date(it)) }
        }
