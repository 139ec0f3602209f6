/*
 * Shows a bottom sheet where the user picks a date range with one shared date picker and hands the
 * range to a callback. The beginDate and endDate fields hold the working range. Tapping the begin
 * or end field highlights it and re-initialises the picker for it. Each picker change writes into
 * the active field and refreshes both labels. Apply passes both dates to onApplyNewPeriod and
 * dismisses, and reset restores the starting values.
 */
package ru.velvovex.android.presentation.screens.profile.bonus_history.bonus_select_date

import android.os.Bundle
import android.view.View
import org.threeten.bp.LocalDateTime
import ru.velvovex.android.R
import ru.velvovex.android.databinding.LayoutBonusesHistoryDateSelectBinding
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.dateNow
import ru.velvovex.android.presentation.common.extension.timeMillis
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.toDatePattern

class SelectDateBottomSheet(
    private val beginDateOriginal: LocalDateTime? = null,
    private val endDateOriginal: LocalDateTime? = null,
    private val onApplyNewPeriod: (beginDate: LocalDateTime, endDate: LocalDateTime) -> Unit = { _, _ -> }
) : WrapContentBottomSheetDialogFragment() {
    companion object {
        val TAG = "SelectDateBottomSheet"
    }

    override val layoutResId: Int
        get() = R.layout.layout_bonuses_history_date_select

    // With no begin date passed in, the range starts three months before dateNow, so 15 June gives
    // 15 March; without an end date it ends at dateNow.
    var beginDate: LocalDateTime = beginDateOriginal ?: dateNow.minusMonths(3)
    var endDate: LocalDateTime = endDateOriginal ?: dateNow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = LayoutBonusesHistoryDateSelectBinding.bind(view)

        // The picker first edits the begin date, matching what tapping the begin field does.
        setupDateTimePicket(
            dateTime = beginDate,
            isBeginSelected = true,
            binding
        )
        updateDateLayouts(binding)

        // The picker has no per-field state of its own, so each tap re-initialises it with that
        // field's current date, listener and bounds.
        binding.beginLayout.setOnDebouncedClickListener {
            binding.beginLayout.setBackgroundResource(R.drawable.bg_bonus_history_selected_edittext)
            binding.endLayout.setBackgroundResource(R.drawable.bg_bonus_history_unselected_edittext)

            setupDateTimePicket(
                dateTime = beginDate,
                isBeginSelected = true,
                binding
            )

        }
        binding.endLayout.setOnDebouncedClickListener {
            binding.beginLayout.setBackgroundResource(R.drawable.bg_bonus_history_unselected_edittext)
            binding.endLayout.setBackgroundResource(R.drawable.bg_bonus_history_selected_edittext)
            setupDateTimePicket(
                dateTime = endDate,
                isBeginSelected = false,
                binding
            )
        }

        binding.apply.setOnDebouncedClickListener {
            onApplyNewPeriod(this.beginDate, this.endDate)
            dismiss()
        }

        // Resetting clicks the begin field so its highlight and the picker both follow the
        // restored begin date.
        binding.resetPeriod.setOnDebouncedClickListener {
            beginDate = beginDateOriginal ?: dateNow.minusMonths(3)
            endDate = endDateOriginal ?: dateNow
            updateDateLayouts(binding)
            binding.beginLayout.callOnClick()
        }
    }

    // init replaces the picker's previous change listener, so only the field chosen last receives
    // picks. DatePicker months are 0-based and LocalDateTime months are 1-based: March has value 3
    // and goes to the picker as 2, and a picked 2 comes back as 3.
    @Suppress("DEPRECATION")
    fun setupDateTimePicket(
        dateTime: LocalDateTime, isBeginSelected: Boolean,
        binding: LayoutBonusesHistoryDateSelectBinding
    ) {
        binding.datePicker.init(
            dateTime.year,
            dateTime.month.value - 1,
            dateTime.dayOfMonth
        ) { _, year: Int, month: Int, day: Int ->
            if (isBeginSelected) {
                // A picked date always has its time set to midnight.
                beginDate = LocalDateTime.of(year, month + 1, day, 0, 0, 0)
            } else {
                endDate = LocalDateTime.of(year, month + 1, day, 0, 0, 0)
            }
            updateDateLayouts(binding)
        }

        // The bounds keep begin no later than end and end no later than dateNow. They are set each
        // time a field is chosen, so they use the other field's latest value.
        if (isBeginSelected) {
            binding.datePicker.maxDate = endDate.timeMillis
            binding.datePicker.minDate = 0
        } else {
            binding.datePicker.minDate = beginDate.timeMillis
            binding.datePicker.maxDate = dateNow.timeMillis
        }
    }

    // Both labels are redrawn from the fields, so either date can change without extra
    // bookkeeping.
    private fun updateDateLayouts(binding: LayoutBonusesHistoryDateSelectBinding) {
        binding.beginDate.text = beginDate.toDatePattern("dd MMMM yyyy")
        binding.endDate.text = endDate.toDatePattern("dd MMMM yyyy")
    }


}
