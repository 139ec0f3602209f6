/*
 * Collects a customer's personal and passport details for an installment plan and asks the
 * presenter for a limit. Values passed in Params prefill the form, and the name, patronymic and
 * birth date fields are locked when they are already known. The amount button runs a chain of
 * field checks in a fixed order and calls presenter.getLimit only when every check passes. Date
 * fields open a bounded picker, and some focused fields scroll into view inside the scroll view.
 */
package ru.velvovex.android.presentation.screens.installment_plan.user_info

import android.graphics.Point
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.EditText
import android.widget.ScrollView
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentInstallmentPlanUserInfoBinding
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.asOldDate
import ru.velvovex.android.presentation.common.extension.clearErrorOnTextChange
import ru.velvovex.android.presentation.common.extension.formatDate
import ru.velvovex.android.presentation.common.extension.dateNow
import ru.velvovex.android.presentation.common.extension.timeMillis
import ru.velvovex.android.presentation.common.extension.value
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.showDatePickerDialog
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.toDate
import ru.velvovex.android.presentation.screens.help.delivery_info.bottom_sheets.SimpleLayoutBottomSheet
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class InstallmentPlanUserInfoFragment : BaseFragment(), InstallmentPlanUserInfoView {

    override val layoutResId = R.layout.fragment_installment_plan_user_info

    /**
     * Every personal field may be null or empty and only prefills the form; requestId and smsCode
     * are required and go straight to the presenter together with phoneNumber.
     */
    @Parcelize
    data class Params(
        val birthDate: String?,
        val dateOfIssue: String?,
        val gender: String?,
        val lastName: String?,
        val name: String?,
        val passportNumber: String?,
        val passportSeries: String?,
        val secondName: String?,
        val phoneNumber: String?,

        val requestId: String,
        val smsCode: String
    ) : Parcelable

    /**
     * Read lazily from the arguments Bundle under ARG_PARAMS, which create fills, so the fragment
     * should be built through create.
     */
    private val params by argument<Params>(ARG_PARAMS)

    companion object {
        private const val ARG_PARAMS = "argParams"

        fun create(params: Params): InstallmentPlanUserInfoFragment {
            val fragment = InstallmentPlanUserInfoFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_PARAMS, params)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentInstallmentPlanUserInfoBinding? = null
    /**
     * Only usable after onCreateView has assigned _binding; reading it earlier throws.
     */
    private val binding get() = _binding!!

    /**
     * The presenter gets three values from Params and four dependencies resolved by type from
     * kodein, in constructor order.
     */
    private val presenter: InstallmentPlanUserInfoPresenter by moxyPresenter {
        with(kodein.direct) {
            InstallmentPlanUserInfoPresenter(
                params.phoneNumber,
                params.requestId,
                params.smsCode,
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInstallmentPlanUserInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppBar()
        setupFields()

        // Gender is sent as "M" or "F", and the masked passport text is split on its space. For
        // "4510 123456" the series is "4510" and the number "123456"; the number is passed before
        // the series.
        binding.findOutInstallmentAmount.setOnClickListener {
            if (isValidFields()) {
                with(binding) {
                    presenter.getLimit(
                        userBirthday.text.toString(),
                        userPassportDateOfIssue.text.toString(),
                        if (man.isChecked) "M" else "F",
                        userMountlyIncome.text.toString(),
                        userLastName.text.toString(),
                        userName.text.toString(),
                        userPassportSerialNumber.text.toString().split(" ")[1],
                        userPassportSerialNumber.text.toString().split(" ")[0],
                        userPatronymic.text.toString()
                    )
                }
            }
        }

        binding.detailOfInstallment.setOnDebouncedClickListener {
            showFinmollInfo()
        }
    }

    private fun showFinmollInfo() {
        val bottomSheet =
            SimpleLayoutBottomSheet(R.layout.installment_plan_about)
        bottomSheet.show(parentFragmentManager, "SimpleLayoutBottomSheet")
    }

    /**
     * The last name is prefilled but stays editable, unlike the name and patronymic, which are
     * disabled once a value is supplied. Empty fields instead scroll into view when focus changes.
     */
    private fun setupFields() {
        params.lastName?.let {
            if (it.isNotEmpty())
                binding.userLastName.setText(it)
        }

        val name = params.name
        if (!name.isNullOrEmpty()) {
            binding.userName.setText(name)
            binding.userName.isEnabled = false
        } else {
            binding.userName.setOnFocusChangeListener { _, _ ->
                scrollToView(binding.scrollView, binding.userName)
            }
        }

        val secondName = params.secondName
        if (!secondName.isNullOrEmpty()) {
            binding.userPatronymic.setText(secondName)
            binding.userPatronymic.isEnabled = false
        } else {
            binding.userPatronymic.setOnFocusChangeListener { _, _ ->
                scrollToView(binding.scrollView, binding.userPatronymic)
            }
        }

        // Any gender value other than "M" or "F" leaves both buttons unchecked, so isValidFields
        // then asks the user to choose.
        if (params.gender == "M") {
            binding.man.isChecked = true
        }
        if (params.gender == "F") {
            binding.woman.isChecked = true
        }

        // A known birth date is converted from "dd.MM.yyyy" to "d MMMM yyyy" and locked. A null or
        // empty value installs a picker reaching back 90 years.
        params.birthDate?.let {
            if (it.isNotEmpty()) {
                val formatted = formatDate(it, "dd.MM.yyyy", "d MMMM yyyy")
                binding.userBirthday.setText(formatted)
                binding.userBirthday.isEnabled = false
            } else {
                binding.userBirthday.setOnDebouncedClickListener {
                    openDatePickerDialog(binding.userBirthday, 90)
                }
            }
        } ?: binding.userBirthday.setOnDebouncedClickListener {
            openDatePickerDialog(binding.userBirthday, 90)
        }

        setupPassport()
    }

    /**
     * The field is prefilled as "series number" only when both parts are present. The text is set
     * before the mask watcher is installed.
     */
    private fun setupPassport() {
        if (
            !params.passportSeries.isNullOrEmpty() &&
            params.passportNumber!!.isNotEmpty()
        ) {
            with(binding.userPassportSerialNumber) {
                setText("${params.passportSeries} ${params.passportNumber}")
            }
        }

        with(binding.userPassportSerialNumber) {
            setOnFocusChangeListener { _, _ ->
                scrollToView(binding.scrollView, binding.userPassportSerialNumber)
            }
        }

        // A terminated mask accepts no input beyond its slots, which keeps the text in the form
        // that isValidPassport and the click handler split on a space.
        val slots = PredefinedSlots.RUS_PASSPORT
        val mask = MaskImpl.createTerminated(slots)
        MaskFormatWatcher(mask).installOn(binding.userPassportSerialNumber)

        // The issue date is only prefilled and stays open to the picker, which reaches back 25
        // years.
        if (!params.dateOfIssue.isNullOrEmpty()) {
            with(binding.userPassportDateOfIssue) {
                val formatted = formatDate(params.dateOfIssue!!, "dd.MM.yyyy", "d MMMM yyyy")
                setText(formatted)
            }
        }

        binding.userPassportDateOfIssue.setOnClickListener {
            openDatePickerDialog(binding.userPassportDateOfIssue, 25)
        }
    }

    private fun setupAppBar() {
        with(binding) {
            appbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Checks run top to bottom and stop at the first failure, so only that field shows an error.
     * The income emptiness check runs before the 5000 minimum.
     */
    private fun isValidFields(): Boolean {
        if (!isValidField(binding.hintLastName, binding.userLastName))
            return false
        if (!isValidField(binding.hintName, binding.userName))
            return false
        if (!isValidField(binding.hintBirthday, binding.userBirthday))
            return false
        // Gender has no input layout to hold an error, so a notification is shown and the radio
        // group's parent is asked to bring it into view.
        if (!binding.man.isChecked && !binding.woman.isChecked) {
            notifications.showPlain(getString(R.string.err_select_sex))
            binding.radioGroup.parent.requestChildFocus(binding.radioGroup, binding.radioGroup)
            return false
        }
        if (!isValidField(binding.hintPassportSerialNumber, binding.userPassportSerialNumber))
            return false
        if (!isValidPassport())
            return false
        if (!isValidField(binding.hintPassportDateOfIssue, binding.userPassportDateOfIssue))
            return false
        if (!isValidField(binding.hintMountlyIncome, binding.userMountlyIncome))
            return false
        if (!isValidUserMountlyIncome())
            return false

        return true
    }

    /**
     * Rejects any text whose length is not 11. It also rejects a series whose first two digits are
     * in invalidIssuedCodes, or whose integer value falls in 900..913, and a number below 101. For
     * example, "0212 345678" fails on "02", "0905 345678" fails because 905 is in range, and "4510
     * 000050" fails because 50 < 101.
     */
    private fun isValidPassport(): Boolean {
        val passportText = binding.userPassportSerialNumber.text.toString()

        if (passportText.length != 11) {
            binding.hintPassportSerialNumber.error = getString(R.string.finmoll_err_passport)
            return false
        }

        val series = passportText.split(" ")[0]
        val number = passportText.split(" ")[1]

        val invalidIssuedCodes = listOf("00", "02", "06", "13", "21", "23", "31")

        if (series.substring(0, 2) in invalidIssuedCodes || series.toInt() in (900 until 914)) {
            binding.hintPassportSerialNumber.error = getString(R.string.finmoll_err_passport)
            return false
        }

        if (number == "000000" || number.toInt() < 101) {
            binding.hintPassportSerialNumber.error = getString(R.string.finmoll_err_passport)
            return false
        }

        return true
    }

    /**
     * The error text is the same for empty input and for input parsed below 5000. For example,
     * "4999.5" fails and "5000" passes.
     */
    private fun isValidUserMountlyIncome(): Boolean {
        var isValid = true
        val mountlyIncomeText = binding.userMountlyIncome.text.toString()
        binding.hintMountlyIncome.clearErrorOnTextChange()
        if (mountlyIncomeText.isEmpty()) {
            binding.hintMountlyIncome.error =
                getString(R.string.finmoll_monthly_income_cannot_be_less_than_5000)
            isValid = false
        } else if (mountlyIncomeText.toFloat() < 5000) {
            binding.hintMountlyIncome.error =
                getString(R.string.finmoll_monthly_income_cannot_be_less_than_5000)
            isValid = false
        }
        return isValid
    }

    /**
     * Passes on any non-empty text. An empty field gets the required error, and
     * clearErrorOnTextChange is called in both branches.
     */
    private fun isValidField(inputLayout: TextInputLayout, editText: EditText): Boolean {
        return if (editText.text.toString().isNotEmpty()) {
            inputLayout.clearErrorOnTextChange()
            true
        } else {
            inputLayout.error = getString(R.string.required_supplement)
            inputLayout.clearErrorOnTextChange()
            false
        }
    }

    /**
     * Called by the presenter through InstallmentPlanUserInfoView around the limit request.
     */
    override fun showProgress() = binding.progressLayout.show()

    override fun hideProgress() = binding.progressLayout.hide()

    /**
     * The picker opens on the date already in the field, parsed as "d MMMM yyyy", or on today, and
     * cannot go past today. The calendar is reused, so the minimum keeps the day and month of that
     * initial date but moves the year back by minYear.
     */
    private fun openDatePickerDialog(editText: EditText, minYear: Int) {
        val calendar = Calendar.getInstance()
        val value = editText.value
        val currentDate = value.takeIf { it.isNotEmpty() }?.toDate("d MMMM yyyy")
            ?.asOldDate()
            ?: dateNow.asOldDate()
        calendar.time = currentDate
        // Captured before the calendar is moved back to the minimum year, otherwise the initial
        // selection would equal the minimum.
        val initialTime = calendar.timeInMillis
        val maxTime = dateNow.timeMillis
        // The earliest selectable date lies minYear years before now
        calendar.set(Calendar.YEAR, dateNow.year - minYear)
        // The picker's month is zero-based, hence month + 1. For day 5, month 2 and year 1990,
        // "5-3-1990" becomes "5 March 1990" in the field's display pattern.
        showDatePickerDialog(initialTime, maxTime, calendar.timeInMillis) { year, month, day ->
            editText.setText(
                formatDate("$day-${month + 1}-$year", "d-M-yyyy", "d MMMM yyyy")
            )
        }
    }

    /**
     * Scrolls so the view's top sits 200 pixels below the scroll view's top edge; offsets under
     * 200 give a negative target.
     */
    private fun scrollToView(scrollViewParent: ScrollView, view: View) {
        val childOffset = Point()
        getDeepChildOffset(
            scrollViewParent,
            view.parent,
            view,
            childOffset
        )
        // For a view at top 40 inside a container at top 300 directly in the scroll view, y is 340
        // and the scroll target is 140.
        scrollViewParent.smoothScrollTo(0, childOffset.y - 200)
    }

    // Sums the child's offsets up the view hierarchy until mainParent is reached
    private fun getDeepChildOffset(
        mainParent: ViewGroup, parent: ViewParent, child: View, accumulatedOffset: Point,
    ) {
        // Each step adds the child's position within its parent and then climbs one level. Every
        // ancestor up to mainParent must be a ViewGroup for the cast to hold.
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        if (parentGroup == mainParent) {
            return
        }
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }
}
