/*
 * Bottom sheet for editing a birthday string. It gets its starting value from the fragment
 * arguments and shows it in a text field. Clicking the field opens a date picker limited to dates
 * from 1 January 1900 up to now, and the picked date is written back in the "d MMMM yyyy" pattern.
 * Apply dismisses the sheet and passes the field's text to the parent fragment when that parent
 * implements Callback. The binding exists only between onCreateView and onDestroyView.
 */
package ru.velvovex.android.presentation.screens.profile.personal_info.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import org.threeten.bp.Instant
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentChangeBdayBinding
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.formatDate
import ru.velvovex.android.presentation.common.extension.dateNow
import ru.velvovex.android.presentation.common.extension.timeMillis
import ru.velvovex.android.presentation.common.extension.value
import ru.velvovex.android.presentation.common.extension.showDatePickerDialog
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.toDate
import java.util.Calendar

class ChangeBDayBottomSheetFragment : WrapContentBottomSheetDialogFragment() {

    @LayoutRes
    override val layoutResId: Int = R.layout.fragment_change_bday
    /**
     * Backed by the BDAY entry that create stores in the fragment arguments.
     */
    private var bDay: String by argument(BDAY)

    private var _binding: FragmentChangeBdayBinding? = null
    /**
     * Throws when used outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentChangeBdayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edBirthday.setText(bDay)
        binding.edBirthday.setOnDebouncedClickListener(::showDatePicker)
        binding.applyChanges.setOnClickListener {
            // The sheet dismisses first, and the parent is told only if it implements Callback;
            // otherwise the edited text is dropped.
            this@ChangeBDayBottomSheetFragment.dismiss()
            (parentFragment as? Callback)?.bDayUpdated(binding.edBirthday.text.toString())

        }
    }

    internal fun showDatePicker() {
        // Falls back to the current date when the field is empty or unparsable
        val selectedMillis =
            (binding.edBirthday.value.takeIf { it.isNotEmpty() }?.toDate("d MMMM yyyy")
                ?: dateNow).timeMillis

        // Taking now as the upper bound keeps future dates out; the lower bound keeps the current
        // time of day.
        val maxDate = Instant.now().toEpochMilli()

        //min Date
        val calendarMin = Calendar.getInstance().apply {
            set(Calendar.YEAR, 1900)
            set(Calendar.MONTH, 0)
            set(Calendar.DATE, 1)
        }
        // One is added to month to fit the 1-based M field, so year 1990, month 4, day 7 gives
        // "7-5-1990" before reformatting.
        showDatePickerDialog(
            selectedMillis,
            maxDate,
            calendarMin.timeInMillis
        ) { year, month, day ->
            binding.edBirthday.setText(
                formatDate("$day-${month + 1}-$year", "d-M-yyyy", "d MMMM yyyy")
            )
        }
    }


    companion object {
        const val TAG = "ChangeBDayBottomSheetFragment"
        const val BDAY = "BDAY"
        fun create(bDay: String): ChangeBDayBottomSheetFragment {
            val fragment = ChangeBDayBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString(BDAY, bDay)
            fragment.arguments = bundle
            return fragment
        }
    }

    interface Callback {
        fun bDayUpdated(bday: String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held by the fragment.
        _binding = null
    }

}
