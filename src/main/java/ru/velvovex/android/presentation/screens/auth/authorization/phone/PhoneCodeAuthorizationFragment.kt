/*
 * Shows the screen where a user enters the SMS code sent to a phone number, and passes every user
 * action to a Moxy presenter built from the fragment's arguments and Kodein-supplied dependencies.
 * The presenter drives the screen back through the PhoneCodeAuthorizationView callbacks: loading
 * overlay, code error, resend countdown, repeat button and captcha sheet. Arguments must be set
 * through create, because the delegated properties read them when the presenter is first built.
 * The binding exists only between onCreateView and onDestroyView, so callbacks that touch binding
 * outside that window throw.
 */
package ru.velvovex.android.presentation.screens.auth.authorization.phone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.VerifyPhoneCodeResponse
import ru.velvovex.android.databinding.FragmentPhoneCodeAuthorizationBinding
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.getPhoneWithMask
import ru.velvovex.android.presentation.common.extension.value
import ru.velvovex.android.presentation.common.extension.hasPermission
import ru.velvovex.android.presentation.common.extension.hideKeyboard
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.showKeyboard
import ru.velvovex.android.presentation.screens.auth.authorization.phone.captcha_bottom_sheet.CaptchaBottomSheet
import ru.uxfeedback.pub.sdk.UxFeedback

class PhoneCodeAuthorizationFragment : BaseFragment(), PhoneCodeAuthorizationView {

    private val returnToScreen by argument<String?>(ARG_RETURN_TO_SCREEN)
    private val phoneNumber by argument<String>(ARG_PHONE_NUMBER_AUTH)
    private val verifyCodeResult by argument<VerifyPhoneCodeResponse.VerifyCodeResult>(ARG_VERIFY_CODE_RESULT)
    private val initProcessType by argument<PhoneAuthorizationFragment.ProcessType>(ARG_INIT_PROCESS_TYPE)
    /**
     * The factory reads all four argument properties, so the fragment's arguments must already
     * hold them when the presenter is first requested.
     */
    private val presenter: PhoneCodeAuthorizationPresenter by moxyPresenter {
        kodein.direct.run {
            PhoneCodeAuthorizationPresenter(
                returnToScreen = returnToScreen,
                router = router,
                phoneNumber = phoneNumber,
                verifyCodeResult = verifyCodeResult,
                initProcessType = initProcessType,
                analyticService = instance(),
                phoneAuthorizationTimer = instance(),
                userInfoRepo = instance(),
                lastPhoneRepo = instance(),
                updateUserPushTokenUseCase = instance(),
                getCaptchaUseCase = instance(),
                getPreorderUseCase = instance(),
                confirmCodeUseCase = instance(),
                logInViaPhoneUseCase = instance(),
                getVerifyPhoneCodeUseCase = instance(),
                getProfileUseCase = instance(),
                errorHandler = instance(),
                factoryProvider = instance()
            )
        }
    }
    /**
     * Holds the captcha sheet currently shown, so a new captcha image can be pushed into it
     * instead of opening a second sheet.
     */
    private var captchaBottomSheet: CaptchaBottomSheet? = null
    private var _binding: FragmentPhoneCodeAuthorizationBinding? = null
    /**
     * Throws IllegalStateException while _binding is null, that is, before onCreateView or after
     * onDestroyView.
     */
    private val binding
        get() = checkNotNull(_binding)

    override val layoutResId: Int = R.layout.fragment_phone_code_authorization

    override val isBottomBarVisible: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhoneCodeAuthorizationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.phoneCodeAuthorizationAppbar.setNavigationOnClickListener { onBackPressed() }

        binding.phoneNumberDescription.text = getString(R.string.description_enter_code, getPhoneWithMask(phoneNumber))

        binding.getNewPhoneCodeAuthorization.setOnDebouncedClickListener {
            presenter.onRetrySendCodePressed()
        }

        val localSmsCodeInput = binding.phoneCodeAuthorization
        localSmsCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Every edit first clears the error styling, so changing a wrong code resets the red
            // line. Submission happens only when the length is exactly 4: typing the fourth digit
            // of 1234 calls loginViaCode with 1234, deleting one digit submits nothing, and typing
            // a new fourth digit submits again.
            override fun onTextChanged(p0: CharSequence?, startIndex: Int, oldIndex: Int, newIndex: Int) {
                hideCodeError()
                // Submit the code as soon as all four digits are entered
                if (localSmsCodeInput.length() == 4) {
                    presenter.loginViaCode(localSmsCodeInput.value)
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        // Focus and keyboard are given at once so the user can type without tapping the field.
        localSmsCodeInput.requestFocus()
        localSmsCodeInput.showKeyboard()
        checkSmsPermissions()
    }

    override fun onBackPressed() {
        // Leaving the screen waits until the keyboard has closed, then exits through the router
        // passed to the callback.
        router.doOnKeyboardClosed {
            it.exit()
        }
    }

    /**
     * Marks a rejected code with the message and an error-coloured line, and starts the login-fail
     * survey campaign only if the UxFeedback SDK instance is present.
     */
    override fun showCodeError() {
        binding.phoneCodeAuthorizationError.visibility = View.VISIBLE
        binding.phoneCodeAuthorization.setLineColor(ContextCompat.getColor(requireContext(), R.color.errorTextColor))
        UxFeedback.sdk?.startCampaign(UXCampaigns.LOGIN_FAIL.alias)
    }

    /**
     * Uses a nullable view lookup instead of binding, so a call after the view is gone does
     * nothing rather than throwing.
     */
    override fun showLoading() {
        view?.hideKeyboard()
        view?.findViewById<FrameLayout>(R.id.phoneCodeAuthorizationLoadingScreen)?.isVisible = true
    }

    override fun hideLoading() {
        view?.findViewById<FrameLayout>(R.id.phoneCodeAuthorizationLoadingScreen)?.isVisible = false
    }

    /**
     * Fills the countdown text with the seconds left until a new code can be requested.
     */
    override fun showTimeProgress(seconds: Int) {
        binding.phoneCodeAuthorizationDescription.text =
            getString(R.string.description_reset_password_code_time, seconds)
    }

    /**
     * The countdown text and the repeat button are mutually exclusive: passing true shows the
     * button and hides the text.
     */
    override fun showRepeatButton(isVisible: Boolean) {
        binding.phoneCodeAuthorizationDescription.isVisible = !isVisible
        binding.getNewPhoneCodeAuthorization.isVisible = isVisible
    }

    override fun showCaptcha(id: String, captchaStringBase64: String) {
        // A new sheet is built when none is kept or the kept one is no longer visible; otherwise
        // the open sheet just receives the new image and id. The sheet's callbacks send requests
        // for a new captcha and the user's answer back to the presenter.
        if (captchaBottomSheet == null || captchaBottomSheet?.isVisible == false) {
            captchaBottomSheet =
                CaptchaBottomSheet(
                    base64 = captchaStringBase64,
                    id = id,
                    onGetNewCaptcha = { presenter.getNewCaptcha() },
                    onCheckCaptcha = { captchaId, result ->
                        presenter.onRetrySendCodePressedAfterCaptcha(captchaId, result)
                    }
                ).also { it.show(parentFragmentManager, CaptchaBottomSheet.TAG) }
        } else {
            captchaBottomSheet?.showCaptcha(captchaStringBase64, id)
        }
    }

    override fun hideCaptcha() {
        // Dismissing and then clearing the field makes the next showCaptcha build a fresh sheet.
        captchaBottomSheet?.dismiss()
        captchaBottomSheet = null
    }

    private fun hideCodeError() {
        // INVISIBLE keeps the error view's space in the layout, and the colour state list restores
        // the normal line colours.
        binding.phoneCodeAuthorizationError?.visibility = View.INVISIBLE
        this.binding.phoneCodeAuthorization?.setLineColor(
            ContextCompat.getColorStateList(requireContext(), R.color.sms_code_line_colors))
    }

    private fun checkSmsPermissions() {
        if (hasPermission(android.Manifest.permission.RECEIVE_SMS).not()) {
            requestPermissions(arrayOf(android.Manifest.permission.RECEIVE_SMS), SMS_PERMISSION_REQUEST_CODE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view while the fragment instance may still
        // live on.
        this._binding = null
    }

    companion object {

        /**
         * Packs the arguments the delegated properties later read; returnToScreen may be null and
         * is read back as a nullable String.
         */
        fun create(
            phoneNumber: String,
            verifyCodeResult: VerifyPhoneCodeResponse.VerifyCodeResult,
            initProcessType: PhoneAuthorizationFragment.ProcessType,
            returnToScreen: String?
        ): PhoneCodeAuthorizationFragment {
            return PhoneCodeAuthorizationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHONE_NUMBER_AUTH, phoneNumber)
                    putSerializable(ARG_VERIFY_CODE_RESULT, verifyCodeResult)
                    putSerializable(ARG_INIT_PROCESS_TYPE, initProcessType)
                    putString(ARG_RETURN_TO_SCREEN, returnToScreen)
                }
            }
        }

        private const val ARG_RETURN_TO_SCREEN = "return_to_screen"
        private const val ARG_PHONE_NUMBER_AUTH = "arg_phone_number_auth"
        private const val ARG_VERIFY_CODE_RESULT = "arg_verify_code_result"
        private const val ARG_INIT_PROCESS_TYPE = "init_process_type"

        /**
         * Identifies the RECEIVE_SMS permission request made by checkSmsPermissions.
         */
        private const val SMS_PERMISSION_REQUEST_CODE = 986
    }
}
