/*
 * Collects a phone number for an installment plan and passes it to the presenter once it is
 * accepted. The send button is enabled only while the phone input is longer than 2 characters and
 * the rules checkbox is checked. That state is re-checked on every text change, on each checkbox
 * click and on resume. Tapping the button validates the number and either sends it or shows an
 * error. The presenter drives the progress overlay through InstallmentPlanView, and a feedback
 * campaign runs between onResume and onPause.
 */
package ru.velvovex.android.presentation.screens.installment_plan

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentInstallmentPlanMainBinding
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.clearErrorOnTextChange
import ru.velvovex.android.presentation.common.extension.decoratePhone
import ru.velvovex.android.presentation.common.extension.getPhoneInput
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.isPhoneValid
import ru.velvovex.android.presentation.common.extension.openUrl
import ru.velvovex.android.presentation.common.extension.setEmptyField
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.help.delivery_info.bottom_sheets.SimpleLayoutBottomSheet
import ru.uxfeedback.pub.sdk.UxFeedback
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance

class InstallmentPlanFragment : BaseFragment(), InstallmentPlanView {

    override val layoutResId: Int = R.layout.fragment_installment_plan_main

    /**
     * Built from the Kodein container; moxyPresenter keeps one instance per fragment and supplies
     * it to the view.
     */
    private val presenter: InstallmentPlanPresenter by moxyPresenter {
        with(direct) {
            InstallmentPlanPresenter(
                getInstallmentPlanSessionIdUseCase = instance(),
                router = instance(),
                errorHandler = instance(),
                factoryProvider = instance()
            )
        }
    }

    private var _binding: FragmentInstallmentPlanMainBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so every binding access sits in
     * callbacks that run after the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInstallmentPlanMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppBar()
        setupPhoneField()

        binding.agreementsText.setOnDebouncedClickListener {
            context?.openUrl(FINMOLL_DOCUMENTATION)
        }

        binding.detailOfInstallment.setOnDebouncedClickListener {
            showFinmollInfo()
        }
    }

    private fun showFinmollInfo() {
        val bottomSheet = SimpleLayoutBottomSheet(R.layout.installment_plan_about)
        bottomSheet.show(parentFragmentManager, "SimpleLayoutBottomSheet")
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates the button when the fragment returns to the foreground, since text or
        // checkbox may differ from the last check.
        checkStatusFinmollButton()
        // The safe call skips the campaign when the SDK instance is null; onPause stops whatever
        // campaign is running.
        UxFeedback.sdk?.startCampaign(UXCampaigns.OPEN_PROFILE_INSTALLMENT.alias)
    }

    override fun onPause() {
        super.onPause()
        UxFeedback.sdk?.stopCampaign()
    }

    private fun setupPhoneField() {
        binding.phoneNumber.decoratePhone(true)
        binding.phoneNumber.setEmptyField()
        binding.acceptFinMollRules.setOnClickListener {
            checkStatusFinmollButton()
        }

        binding.getFinMollCode.setOnClickListener {
            val phone = binding.phoneNumber.getPhoneInput()
            val isPhoneValid = isPhoneValid(phone)
            // A valid number goes to the presenter; otherwise the input layout shows the default
            // field error and nothing is sent.
            if (isPhoneValid) {
                presenter.sendPhoneNumber(phone)
                binding.phoneNumberInput.clearErrorOnTextChange()
            } else {
                binding.phoneNumberInput.error = getString(R.string.default_field_error)
            }
        }

        binding.phoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            // Runs on every keystroke so the button follows the current input length.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkStatusFinmollButton()
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        })
    }

    private fun setupAppBar() {
        binding.appbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Example: an input of length 2 keeps the button disabled; length 3 with the checkbox checked
     * enables it. Only the length is checked here; full validation happens on click.
     */
    private fun checkStatusFinmollButton() {
        val phoneValidLength = binding.phoneNumber.getPhoneInput()
        binding.getFinMollCode.isEnabled =
            phoneValidLength.length > 2 && binding.acceptFinMollRules.isChecked
    }

    companion object {
        /**
         * Opened by the agreements text through the openUrl extension.
         */
        private const val FINMOLL_DOCUMENTATION =
            "https://finmoll.ru/documents/politika_pdn_finmoll.pdf"
    }

    /**
     * Called by the presenter through InstallmentPlanView while a request is in progress;
     * hideProgress undoes it.
     */
    override fun showProgress() {
        binding.progressLayout.show()
    }

    override fun hideProgress() {
        binding.progressLayout.hide()
    }
}
