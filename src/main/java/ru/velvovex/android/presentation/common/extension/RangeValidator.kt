package ru.velvovex.android.presentation.common.extension

import com.google.android.material.datepicker.CalendarConstraints
import kotlinx.parcelize.Parcelize

/**
 * Lets the material date picker select the days from [minTime] to [maxTime] (epoch millis, both
 * included) except the [forbidden] ones.
 */
@Parcelize
class RangeValidator(
    private val minTime: Long,
    private val maxTime: Long,
    private val forbidden: List<Long>
) : CalendarConstraints.DateValidator {

    /**
     * forbidden is matched exactly, so it must hold the same day timestamps the picker passes in.
     */
    override fun isValid(date: Long): Boolean = date in minTime..maxTime && date !in forbidden
}
