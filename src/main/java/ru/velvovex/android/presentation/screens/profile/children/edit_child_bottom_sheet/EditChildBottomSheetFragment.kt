/*
 * Lets the user add a child's name, birth date and sex in a bottom sheet, or edit an existing
 * child. The name field is filtered as the user types, and the birthday is chosen from a date
 * picker that is opened by a tap. On save, the inputs are packed into a Child and handed to the
 * presenter. The presenter then calls back through the EditChildView methods to pre-fill the
 * fields, show field errors, toggle the loading overlay or close the sheet.
 */
package ru.velvovex.android.presentation.screens.profile.children.edit_child_bottom_sheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import java.util.Calendar
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentEditChildBinding
import ru.velvovex.android.domain.model.profile.Child
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.domain.model.profile.ProfileInfo.Sex
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.asOldDate
import ru.velvovex.android.presentation.common.extension.formatDate
import ru.velvovex.android.presentation.common.extension.dateNow
import ru.velvovex.android.presentation.common.extension.timeMillis
import ru.velvovex.android.presentation.common.extension.value
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.showDatePickerDialog
import ru.velvovex.android.presentation.common.extension.setOnDebouncedTouchListener
import ru.velvovex.android.presentation.common.extension.toDate

class EditChildBottomSheetFragment : WrapContentBottomSheetDialogFragment(), EditChildView {

    override val layoutResId: Int = R.layout.fragment_edit_child

    /**
     * The presenter is created by moxy and gets the fragment's two arguments plus dependencies
     * resolved from kodein, so the arguments must already be set by create before this runs.
     */
    private val presenter by moxyPresenter {
        kodein.direct.run {
            EditChildPresenter(
                profileInfo = profileInfo,
                editedChild = editedChild,
                profileHolder = instance(),
                addChildUseCase = instance(),
                editChildUseCase = instance(),
                getProfileInfoUseCase = instance(),
                errorHandler = instance(),
                factoryProvider = instance()
            )
        }
    }

    /**
     * Only a parent fragment that implements this is notified, and exit calls it after both adding
     * and editing.
     */
    interface Callback {
        fun childWasAdded()
    }

    companion object {
        const val TAG = "EditChildFragment"
        private const val ARG_CHILD = "child"
        private const val ARG_INFO = "profile_info"

        /**
         * A null child is stored as a null parcelable, so editedChild reads back as null and the
         * saved Child gets a null id.
         */
        fun create(profileInfo: ProfileInfo, child: Child?): EditChildBottomSheetFragment =
            EditChildBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_INFO, profileInfo)
                    putParcelable(ARG_CHILD, child)
                }
            }
    }

    private val editedChild by argument<Child?>(ARG_CHILD)
    private val profileInfo by argument<ProfileInfo>(ARG_INFO)

    /**
     * Holds the text as it was just before the current edit, so the watcher can restore it.
     */
    private var originalName = ""

    // Reverts the name to its previous value when a disallowed character is typed
    private val nameTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            originalName = p0.toString()
        }

        // Runs only when the text got longer, so deletions and same-length replacements are never
        // checked.
        override fun onTextChanged(newText: CharSequence?, p1: Int, p2: Int, p3: Int) {
            if (originalName.length < newText?.length ?: 0) {
                val newStr: String = newText.toString()
                // Only the last character of the new text is checked, and the rules are applied
                // against the text before the edit.
                if (newStr.isNotEmpty() && !checkChar(newStr.last(), originalName)) {
                    newText?.let {
                        // Dots are stripped from the restored text, matching the dot removal done
                        // when saving.
                        val newString = originalName.replace(".", "")
                        binding.edEditChildName.apply {
                            // Detaching the watcher around setText keeps the programmatic change
                            // from re-entering this method, and the cursor is then moved to the
                            // end.
                            removeTextChangedListener(this@EditChildBottomSheetFragment.nameTextWatcher)
                            setText(newString)
                            setSelection(binding.edEditChildName.text?.length ?: 0)
                            addTextChangedListener(this@EditChildBottomSheetFragment.nameTextWatcher)
                        }
                    }
                }
            }
        }

        override fun afterTextChanged(p0: Editable?) {}
    }

    // Letters are always allowed; a hyphen or a space only once and not as the first character
    private fun checkChar(char: Char, newText: String): Boolean {
        // Against "Anna", "-" passes because there is no hyphen yet. Against "Anna-Maria", a
        // second "-" fails the hyphen test and then the space test, so it returns false. Against
        // "", both "-" and " " return false. Any other non-letter, such as a digit, returns false.
        if (!char.isLetter()) {
            if (char.toString() == "-" && newText.isNotEmpty()) {
                var counter = 0
                for (i in newText.indices) {
                    if (newText[i].toString() == "-") {
                        counter++
                    }
                }
                if (counter == 0) {
                    return true
                }
            }
            // A space passes only when the earlier text is non-empty and holds no space yet.
            if (char.toString() != " " || newText.isEmpty()) {
                return false
            }
            var count2 = 0
            for (i in newText.indices) {
                if (newText[i].toString() == " ") {
                    count2++
                }
            }
            if (count2 != 0) {
                return false
            }
        }
        return true
    }

    /**
     * Tapping either radio button hides the sex error shown by showSexErr.
     */
    private fun setupRadioButtons() {
        view?.findViewById<RadioButton>(R.id.boy)?.setOnClickListener {
            view?.findViewById<AppCompatTextView>(R.id.sexErr)?.hide()
        }
        view?.findViewById<RadioButton>(R.id.girl)?.setOnClickListener {
            view?.findViewById<AppCompatTextView>(R.id.sexErr)?.hide()
        }
    }

    /**
     * The binding exists only between onCreateView and onDestroyView, and binding throws outside
     * that window.
     */
    private var _binding: FragmentEditChildBinding? = null
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before the filtering watcher, this clears the name error after any change,
        // including a revert.
        binding.edEditChildName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tilEditChildName.error = null
            }
        })

        binding.edEditChildName.addTextChangedListener(nameTextWatcher)

        // Only a finger lift opens the picker and clears the birthday error, while other actions
        // are passed to ignoreAction.
        binding.edEditChildBirthday.setOnDebouncedTouchListener { event, debouncer ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    binding.tilEditChildBirthday.error = null
                    openDatePickerDialog()
                }
                else -> debouncer.ignoreAction()
            }
            // Returning true consumes every touch, so the field's own touch handling does not run.
            true
        }

        binding.addChild.setOnClickListener {
            saveInputData()
        }

        setupRadioButtons()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditChildBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Birth dates arrive as "dd.MM.yyyy" and are shown as "d MMMM yyyy", for example "07.03.2015"
     * becomes day 7, the full month name, and 2015.
     */
    override fun displayInitialChildInfo(info: Child) {
        binding.edEditChildName.setText(info.name)
        binding.edEditChildBirthday.setText(formatDate(info.birthDate, "dd.MM.yyyy", "d MMMM yyyy"))
        when (info.sex) {
            Sex.MALE -> binding.boy.isChecked = true
            Sex.FEMALE -> binding.girl.isChecked = true
            else -> {
                binding.boy.isChecked = false
                binding.girl.isChecked = false
            }
        }
    }

    /**
     * These go through view?.findViewById rather than binding, so they do nothing when no view
     * exists instead of throwing.
     */
    override fun showLoading() {
        view?.findViewById<FrameLayout>(R.id.editChildLoadingScreen)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<FrameLayout>(R.id.editChildLoadingScreen)?.visibility = View.GONE
    }

    private fun openDatePickerDialog() {

        val cal = Calendar.getInstance()
        // Starts from the date already in the field, parsed back from its display format. It falls
        // back to today when the field is empty or cannot be parsed.
        val oldSelectedDate =
            binding.edEditChildBirthday.value.takeIf { it.isNotEmpty() }?.let {
                it.toDate("d MMMM yyyy")?.asOldDate()
            } ?: dateNow.asOldDate()
        cal.time = oldSelectedDate
        // Captured before the year is overwritten below, because the same Calendar is reused for
        // the bound.
        val initialSelectedDate = cal.timeInMillis
        val nowMillis = dateNow.timeMillis
        // Lower bound: the selected day seventeen years before the current year, plus one day
        cal.set(Calendar.YEAR, dateNow.year - 17)

        // Arguments are the initial date, the current time and the lower bound, all in
        // milliseconds.
        showDatePickerDialog(
            initialSelectedDate,
            nowMillis,
            cal.timeInMillis + 86_400_000
        ) { yearPicked, monthPicked, dayOfMonthPicked ->
            binding.edEditChildBirthday.setText(
                formatDate("$dayOfMonthPicked-${monthPicked + 1}-$yearPicked", "d-M-yyyy", "d MMMM yyyy")
            )
        }
    }

    override fun showNameError() {
        binding.tilEditChildName.error = getString(R.string.default_field_error)
    }

    override fun showSexErr() {
        view?.findViewById<AppCompatTextView>(R.id.sexErr)?.show()
    }

    override fun showBirthDateError() {
        binding.tilEditChildBirthday.error = getString(R.string.default_field_error)
    }

    /**
     * The sheet is dismissed first, and then the parent is notified if it implements Callback.
     */
    override fun exit() {
        dismiss()
        (parentFragment as? Callback)?.childWasAdded()
    }

    /**
     * The display date is converted back to "dd.MM.yyyy", the name has its dots removed and is
     * trimmed, and sex is null when neither button is checked. The id comes from editedChild, so
     * it is null when adding a child.
     */
    private fun saveInputData() {
        presenter.onSaveChildPressed(
            Child(
                editedChild?.id,
                binding.edEditChildName.value.replace(".", "").trim(),
                formatDate(binding.edEditChildBirthday.value, "d MMMM yyyy", "dd.MM.yyyy"),
                when {
                    binding.boy.isChecked -> Sex.MALE
                    binding.girl.isChecked -> Sex.FEMALE
                    else -> null
                }
            )
        )
    }

    /**
     * Dropping the binding here avoids holding the destroyed view, and any later access through
     * binding throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
