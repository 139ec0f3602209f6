/*
 * Runs a phone sign-in screen that switches between sign-in and registration modes, reads a phone
 * number and passes it to the Moxy presenter. The presenter answers through the
 * PhoneAuthorizationView methods to show errors, loading, a captcha or document pages.
 * onViewCreated inflates nothing itself but wires the buttons, the phone field and the Yandex
 * result launcher; the presenter triggers Yandex login via launchLoginViaYandex and gets the token
 * back from handleYandexAuthResult. VK login is started directly here with the VK ID SDK and its
 * token handed to the presenter. The binding lives only between onCreateView and onDestroyView,
 * and processType with userAgreement decides what the get-code button does.
 */
package ru.velvovex.android.presentation.screens.auth.authorization.phone

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.vk.id.AccessToken
import com.vk.id.VKID
import com.vk.id.VKIDAuthFail
import com.vk.id.auth.Prompt
import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams
import com.yandex.authsdk.YandexAuthLoginOptions
import com.yandex.authsdk.YandexAuthOptions
import com.yandex.authsdk.YandexAuthResult
import com.yandex.authsdk.YandexAuthSdk
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentPhoneAuthorizationBinding
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.clearErrorOnTextChange
import ru.velvovex.android.presentation.common.extension.decoratePhone
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.hideKeyboard
import ru.velvovex.android.presentation.common.extension.getPhoneInput
import ru.velvovex.android.presentation.common.extension.setEmptyField
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.auth.authorization.phone.captcha_bottom_sheet.CaptchaBottomSheet
import ru.velvovex.android.presentation.screens.product.detail.MarkdownInfoBottomSheetFragment
import ru.uxfeedback.pub.sdk.UxFeedback

class PhoneAuthorizationFragment : BaseFragment(), PhoneAuthorizationView {

    override val isBottomBarVisible: Boolean = false

    /**
     * Assigned in setupYandexAuth during onViewCreated; until then it is null and
     * launchLoginViaYandex does nothing because of the safe call.
     */
    private var launcher: ActivityResultLauncher<YandexAuthLoginOptions>? = null
    private val errorHandler: ErrorHandler by instance()
    override val layoutResId: Int = R.layout.fragment_phone_authorization
    /**
     * Flipped by each checkbox click and read only in registration mode; it starts false, so a
     * fresh registration is refused until the box is ticked.
     */
    private var userAgreement: Boolean = false
    /**
     * Starts in sign-in mode; changeProcessType flips it, setupTitle redraws for it, and it is
     * sent to the presenter with every code request.
     */
    private var processType: ProcessType = ProcessType.AUTHORIZATION
    private val returnToScreen: String? by argument(ARG_RETURN_TO_SCREEN)
    private val initPhone: String? by argument(ARG_INIT_PHONE)

    companion object {
        private const val ARG_INIT_PHONE = "arg_init_phone"
        private const val ARG_RETURN_TO_SCREEN = "arg_return_to_screen"
        const val TAG = "PhoneAuthorizationFragment"
        // Either value may be null; the argument delegates above read them back as nullable
        // strings.
        fun create(initPhone: String?, returnToScreen: String?) =
            PhoneAuthorizationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_INIT_PHONE, initPhone)
                    putString(ARG_RETURN_TO_SCREEN, returnToScreen)
                }
            }
    }

    /**
     * Moxy creates the presenter lazily and keeps it across configuration changes; the twelve
     * direct.instance() calls resolve each constructor parameter by its declared type, so they
     * simply follow the constructor's parameter list.
     */
    private val presenter: PhoneAuthorizationPresenter by this.moxyPresenter {
        PhoneAuthorizationPresenter(
            returnToScreen,
            router,
            initPhone,
            this@PhoneAuthorizationFragment.kodein.direct.instance(),
            this@PhoneAuthorizationFragment.kodein.direct.instance(),
            this@PhoneAuthorizationFragment.kodein.direct.instance(),
            this@PhoneAuthorizationFragment.kodein.direct.instance(),
            this@PhoneAuthorizationFragment.kodein.direct.instance(),
            this@PhoneAuthorizationFragment.kodein.direct.instance(),
            this@PhoneAuthorizationFragment.kodein.direct.instance(),
            this@PhoneAuthorizationFragment.kodein.direct.instance(),
            this@PhoneAuthorizationFragment.kodein.direct.instance(),
            this@PhoneAuthorizationFragment.kodein.direct.instance(),
            this@PhoneAuthorizationFragment.kodein.direct.instance(),
            this@PhoneAuthorizationFragment.kodein.direct.instance()
        )
    }
    enum class ProcessType {
        REGISTRATION,
        AUTHORIZATION
    }

    private var _binding: FragmentPhoneAuthorizationBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding: FragmentPhoneAuthorizationBinding get() = _binding!!

    /**
     * Kept so that a repeated captcha request refreshes the sheet already open instead of stacking
     * a second one.
     */
    private var captchaBottomSheet: CaptchaBottomSheet? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentPhoneAuthorizationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initPhoneInputField()
        // Registering for an activity result has to happen before the fragment is started, which
        // onViewCreated still is.
        setupYandexAuth()
        binding.documentsLayout.checkUserAgreement.setOnDebouncedClickListener {
            userAgreement = !userAgreement
            updateStatusUserAgreement()
        }
        binding.phoneAuthorizationGetCode.setOnDebouncedClickListener {
            // Example: after one tap on tvChangeTitle from the initial state, processType is
            // REGISTRATION, so this button first requires the agreement tick.
            when (processType) {
                ProcessType.REGISTRATION -> executeRegistrationProcess()
                ProcessType.AUTHORIZATION -> executeAuthorizationProcess()
            }
        }
        binding.loginViaYandex.setOnDebouncedClickListener {
            presenter.loginViaYandex()
        }
        binding.loginViaVK.setOnDebouncedClickListener {
            loginViaVK()
        }
        binding.tvChangeTitle.setOnDebouncedClickListener(this::changeProcessType)
        // setupPhone runs after initPhoneInputField, so the prefilled number lands in an already
        // configured field.
        setupTitle()
        setupPhone()
        binding.close.setOnClickListener {
            router.exit()
        }
    }

    private fun loginViaVK() {

        // A successful token goes to the presenter; every failure, cancellation included, is
        // passed to errorHandler as an Exception carrying the SDK's description.
        val callback = object : VKIDAuthCallback {
            override fun onAuth(accessToken: AccessToken) {
                // Обработка успешной аутентификации
                presenter.onSuccessVKAuth(accessToken.token)
            }
            override fun onFail(fail: VKIDAuthFail) {
                // Обработка ошибок
                when (fail) {
                    is VKIDAuthFail.Canceled -> errorHandler.proceed(Exception(fail.description))
                    else -> errorHandler.proceed(Exception(fail.description))
                }
            }
        }
        // Asks for phone and email scopes and forces the login prompt instead of silently reusing
        // a session.
        val authParams = VKIDAuthParams.Builder().apply {
            setScopes(setOf("phone", "email"))
            setPrompt(Prompt.LOGIN)
            setUseOAuthProviderIfPossible(false) // использование OAuth2-провайдеров, если возможно
        }.build()
        // Bound to viewLifecycleOwner, so the flow is tied to the view's lifecycle rather than the
        // fragment's.
        VKID.instance.authorize(viewLifecycleOwner, callback, authParams)



    }

    /**
     * Without the agreement tick the presenter is not called; errorHandler turns a CustomException
     * with the please_read text into the message shown as a request error.
     */
    private fun executeRegistrationProcess() {
        if (userAgreement) {
            presenter.getSmsCode(binding.phoneAuthorizationNumber.getPhoneInput(), processType)
        } else {
            errorHandler.apply {
                notifications.showRequestError(proceed(CustomException(getString(R.string.please_read))))
            }
        }
    }

    private fun executeAuthorizationProcess() {
        presenter.getSmsCode(binding.phoneAuthorizationNumber.getPhoneInput(), processType)
    }

    /**
     * Finds the checkbox through view instead of binding, so it quietly does nothing when the view
     * is gone.
     */
    fun updateStatusUserAgreement() {
        if (userAgreement) {
            view
                ?.findViewById<AppCompatImageView>(R.id.checkUserAgreement)
                ?.setImageResource(R.drawable.ic_checkbox_select)
        } else {
            view
                ?.findViewById<AppCompatImageView>(R.id.checkUserAgreement)
                ?.setImageResource(R.drawable.ic_checkbox_empty)
        }
    }

    override fun showPhoneError() {
        binding.phoneAuthorizationInput.error = getString(R.string.default_field_error)
    }

    /**
     * Hides the keyboard before showing the loading overlay so it is not left open over it.
     */
    override fun showLoading() {
        view?.hideKeyboard()
        view?.findViewById<LinearLayoutCompat>(R.id.phoneAuthorizationLoadingScreen)?.show()
    }

    override fun hideLoading() {
        view?.findViewById<LinearLayoutCompat>(R.id.phoneAuthorizationLoadingScreen)?.hide()
    }

    /**
     * The presenter is told first; the screen then exits only once the keyboard has closed.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
        router.doOnKeyboardClosed { it.exit() }
    }

    @Deprecated(message = "Конструкция устарела")
    override fun showRequestSuccess(result: String) {
        notifications.reportSuccess(result)
    }

    override fun setPhoneNumber(phoneNumber: String) {
        binding.phoneAuthorizationNumber.setText(phoneNumber)
    }

    override fun showPageData(title: String, body: String) {
        val bottomSheet = MarkdownInfoBottomSheetFragment.create(
            title = title,
            description = body
        )
        bottomSheet.show(childFragmentManager, "MarkdownInfoBSF")
    }

    private fun initToolbar() {
        binding.phoneAuthorizationAppbar.setNavigationVisible(false)
    }

    /**
     * Decorates the phone field, starts it empty, clears the input error as the user types and
     * makes the keyboard's send action press the get-code button.
     */
    private fun initPhoneInputField() = with(binding.phoneAuthorizationNumber) {
        decoratePhone(hideHardcodedHead = true)
        setEmptyField()
        binding.phoneAuthorizationInput.clearErrorOnTextChange()

        setOnEditorActionListener(
            object : OnEditorActionListener {
                override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEND) binding.phoneAuthorizationGetCode.callOnClick()
                    // Returning false leaves the editor action to the default handling as well.
                    return false
                }
            }
        )
    }

    /**
     * Example: AUTHORIZATION becomes REGISTRATION and back again on the next tap, with the title
     * and documents block redrawn each time.
     */
    private fun changeProcessType() {
        processType = when (processType) {
            ProcessType.REGISTRATION -> ProcessType.AUTHORIZATION
            ProcessType.AUTHORIZATION -> ProcessType.REGISTRATION
        }
        setupTitle()
    }

    private fun setupPhone() {
        initPhone?.let {
            with(binding.phoneAuthorizationNumber) {
                setText(it)
            }
        }
    }

    /**
     * Registration mode shows the documents block and binds each document link to
     * presenter.showPageInfo with its page type; sign-in mode only hides the block. The links get
     * fresh listeners every time registration mode is shown.
     */
    private fun setupTitle() {
        when (processType) {
            ProcessType.REGISTRATION -> {
                with(binding) {
                    binding.authTitle.text = getString(R.string.label_auth_registration)
                    tvChangeTitle.text = getString(R.string.i_have_account)
                    documentsLayout.documentsLayout.show()
                    binding.documentsLayout.policyText.setOnClickListener {
                        presenter.showPageInfo(PhoneAuthorizationPresenter.PageTypes.POLICY)
                    }
                    binding.documentsLayout.agreementText.setOnClickListener {
                        presenter.showPageInfo(PhoneAuthorizationPresenter.PageTypes.AGREEMENT)
                    }
                    binding.documentsLayout.kariClubText.setOnClickListener {
                        presenter.showPageInfo(PhoneAuthorizationPresenter.PageTypes.KARI_CLUB_OFFER)
                    }
                }
            }

            ProcessType.AUTHORIZATION -> {
                with(binding) {
                    binding.authTitle.text = getString(R.string.label_auth_enter)
                    tvChangeTitle.text = getString(R.string.create_account)
                    documentsLayout.documentsLayout.hide()
                }
            }
        }
    }

    /**
     * A new sheet is made when none exists or the last one is not visible; otherwise the open
     * sheet just receives the new image and id. Its refresh and check callbacks go back to the
     * presenter.
     */
    override fun showCaptcha(id: String, captchaStringBase64: String) {
        if (captchaBottomSheet == null || captchaBottomSheet?.isVisible == false) {
            captchaBottomSheet = CaptchaBottomSheet(
                base64 = captchaStringBase64,
                id = id,
                onGetNewCaptcha = { presenter.getNewBase64Captcha() },
                onCheckCaptcha = { captchaId, result -> presenter.checkCaptcha(captchaId, result) }
            )
            captchaBottomSheet?.show(parentFragmentManager, CaptchaBottomSheet.TAG)
        } else {
            captchaBottomSheet?.showCaptcha(captchaStringBase64, id)
        }
    }

    /**
     * Does nothing if no sheet has been created yet.
     */
    override fun hideCaptcha() {
        captchaBottomSheet?.dismiss()
    }

    /**
     * The contract comes from a YandexAuthSdk built with options from this context; every result
     * is routed to handleYandexAuthResult.
     */
    private fun setupYandexAuth() {
        val context = requireContext()
        launcher = registerForActivityResult(
            YandexAuthSdk.create(YandexAuthOptions(context)).contract
        ) { result ->
            this.handleYandexAuthResult(result)
        }
    }

    override fun launchLoginViaYandex() {
        val loginOptions = YandexAuthLoginOptions()
        launcher?.launch(loginOptions)
    }

    /**
     * Success passes the token on and starts the login-success survey campaign, failure passes the
     * exception and starts the login-fail one, and cancellation only informs the presenter; no
     * campaign starts when UxFeedback.sdk is null.
     */
    private fun handleYandexAuthResult(result: YandexAuthResult) {
        when (result) {
            is YandexAuthResult.Success -> {
                presenter.onSuccessYandexAuth(result.token)
                UxFeedback.sdk?.startCampaign(UXCampaigns.LOGIN_SUCCESS.alias)

            }

            is YandexAuthResult.Failure -> {
                presenter.onProccessError(result.exception as Exception)
                UxFeedback.sdk?.startCampaign(UXCampaigns.LOGIN_FAIL.alias)

            }


            YandexAuthResult.Cancelled -> presenter.onCancelled()
        }
    }

    /**
     * Dropping the binding after super releases the view tree; any later binding access throws
     * until the view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
