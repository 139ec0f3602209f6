/*
 * Handles the screen where the user types the code sent to their phone. It sends the code either
 * to login or to registration confirmation, depending on the verify result it was built with. A
 * successful login saves the phone and stops the resend timer. It then runs a chain: push token
 * update, then profile fetch, then navigation back or to the preorder screen. Resending the code
 * may require a captcha, which is fetched and shown before the next attempt, and the shared timer
 * drives the resend controls.
 */
package ru.velvovex.android.presentation.screens.auth.authorization.phone

import com.google.firebase.messaging.FirebaseMessaging
import moxy.InjectViewState
import ru.velvovex.android.BasketFeature
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.request.auth.ConfirmCodeBody
import ru.velvovex.android.data.retrofit.response.VerifyPhoneCodeResponse
import ru.velvovex.android.data.storage.pref.repos.LastPhoneRepo
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.usecases.auth.ConfirmCodeUseCase
import ru.velvovex.android.domain.usecases.auth.GetCaptchaUseCase
import ru.velvovex.android.domain.usecases.auth.GetVerifyPhoneCodeUseCase
import ru.velvovex.android.domain.usecases.auth.LogInViaPhoneUseCase
import ru.velvovex.android.domain.usecases.auth.UpdateUserPushTokenUseCase
import ru.velvovex.android.domain.usecases.preorder.GetPreorderUseCase
import ru.velvovex.android.domain.usecases.profile.GetProfileUseCase
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.uxfeedback.pub.sdk.UxFeedback

/**
 * The constructor fixes verifyCodeResult, which selects the branch for every loginViaCode call. It
 * also fixes returnToScreen, which decides where a finished login leads.
 */
@InjectViewState
class PhoneCodeAuthorizationPresenter(
    private val returnToScreen: String?,
    private val router: IRouter,
    private val phoneNumber: String,
    private val verifyCodeResult: VerifyPhoneCodeResponse.VerifyCodeResult,
    private val initProcessType: PhoneAuthorizationFragment.ProcessType,
    private val analyticService: AnalyticService,
    private val phoneAuthorizationTimer: PhoneAuthorizationTimer,
    private val userInfoRepo: UserInfoRepo,
    private val lastPhoneRepo: LastPhoneRepo,
    updateUserPushTokenUseCase: UpdateUserPushTokenUseCase,
    getCaptchaUseCase: GetCaptchaUseCase,
    getPreorderUseCase: GetPreorderUseCase,
    confirmCodeUseCase: ConfirmCodeUseCase,
    logInViaPhoneUseCase: LogInViaPhoneUseCase,
    getVerifyPhoneCodeUseCase: GetVerifyPhoneCodeUseCase,
    getProfileUseCase: GetProfileUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<PhoneCodeAuthorizationView>(factoryProvider, errorHandler) {

    /**
     * This is the last step of the login chain. Success navigates through
     * returnToBackAfterAuthSuccess. Failure hides the loader, marks the code field as erroneous
     * and reports the error.
     */
    private val getProfile = executorsFactory.create(
        getProfileUseCase,
        { t ->
            with(viewState) {
                hideLoading()
                showCodeError()
            }
            onError(t)
        },
        { _, data ->
            data.await()
            returnToBackAfterAuthSuccess()
        }
    )

    /**
     * This runs only when returnToScreen is "preorder_screen". Success replaces the whole stack
     * with the basket root and the preorder screen on top. Failure does not report an error and
     * instead goes back two screens.
     */
    private val checkPreorder = executorsFactory.create(
        getPreorderUseCase,
        { goBackToCallerFragment() },
        { _, data ->
            data.await()
            router.newRootChain(BasketFeature.BasketScreen, Screens.PreorderScreen)
        }
    )

    /**
     * Success continues to the profile fetch. Failure only reports the error, so the chain stops
     * there and no navigation happens.
     */
    private val updateUserPushToken = executorsFactory.create(
        updateUserPushTokenUseCase,
        ::onError,
        { _, data ->
            data.await()
            updateUserInfo()
        }
    )

    private val loginViaPhone = executorsFactory.create(
        logInViaPhoneUseCase,
        { t: Throwable ->
            viewState.hideLoading()
            viewState.showCodeError()
            // A server error with code 400 only marks the code as wrong. Every other failure is
            // also passed to the shared error handler.
            if (t is ServerBaseException && t.code == WRONG_PIN) {
                // a wrong code is already reported by showCodeError()
            } else {
                onError(t)
            }
        },
        { _, deferred ->
            if (deferred.await()) {
                lastPhoneRepo.lastPhone = phoneNumber
                userInfoRepo.phone = phoneNumber
                with(analyticService) { reportSuccessfulLogin() }
                phoneAuthorizationTimer.cancel()
                // The phone is stored, analytics reported and the timer cancelled before the push
                // token chain starts, so these happen even if a later step fails.
                updateUserPushToken()
                UxFeedback.sdk?.startCampaign(UXCampaigns.LOGIN_SUCCESS.alias)
            } else {
                viewState.hideLoading()
                viewState.showCodeError()
            }
        }
    )

    private val checkPhoneCodeRegistration = executorsFactory.create(
        confirmCodeUseCase,
        { t: Throwable ->
            viewState.hideLoading()
            viewState.showCodeError()
            onError(t)
        },
        { inputParams, deferred ->
            val phoneConfirmClientInfo = deferred.await()
            userInfoRepo.phone = phoneNumber
            viewState.hideLoading()
            phoneAuthorizationTimer.cancel()
            // The profile screen is pushed first and the registration screen on top of it, with
            // the entered phone and code carried along for the final registration step.
            router.newChain(
                Screens.Profile(),
                Screens.Registration(
                    phone = inputParams.phone,
                    confirmCode = inputParams.code,
                    initProcessType = initProcessType,
                    name = phoneConfirmClientInfo?.name,
                    surname = phoneConfirmClientInfo?.surname,
                    email = phoneConfirmClientInfo?.email
                )
            )
        }
    )

    private val getVerifyPhoneCode = executorsFactory.create(
        getVerifyPhoneCodeUseCase,
        { t ->
            viewState.hideLoading()
            onError(t)
            // Any failure of the resend request also asks for a fresh captcha for the next
            // attempt.
            getNewCaptcha()
        },
        { _, deferred ->
            val verifyPhoneCodeResponse = deferred.await()
            // READY_FOR_CAPTCHA means the code will only be resent after a captcha. Any other
            // result hides the captcha view.
            if (verifyPhoneCodeResponse.getVerifyResult() == VerifyPhoneCodeResponse.VerifyCodeResult.READY_FOR_CAPTCHA) {
                getCaptcha.execute()
            } else {
                viewState.hideCaptcha()
            }
        }
    )

    /**
     * getVerifyPhoneCode's lambda refers to this property even though it is declared later. That
     * works because the lambda runs only after the presenter has been constructed.
     */
    private val getCaptcha = executorsFactory.create(getCaptchaUseCase,
        onError = {
            onError(it)
        },
        onSuccess = { _, deferred ->
            val captchaResponse = deferred.await()
            viewState.showCaptcha(captchaResponse.id, captchaResponse.captchaStringBase64)
        }
    )

    private fun updateUserPushToken() {
        // Two separate token requests register the success and failure listeners. On either
        // outcome the flow reaches the profile fetch; on failure the token update is skipped.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            updateUserPushToken.execute(UpdateUserPushTokenUseCase.Params(it))
        }
        FirebaseMessaging.getInstance().token.addOnFailureListener {
            updateUserInfo()
        }
    }

    private fun updateUserInfo() {
        getProfile.execute()
    }

    private fun returnToBackAfterAuthSuccess() {
        // A returnToScreen value other than null or "preorder_screen" matches no branch, so
        // nothing navigates.
        when (returnToScreen) {
            null -> {
                goBackToCallerFragment()
            }
            "preorder_screen" -> {
                checkPreorder.execute()
            }
        }
    }

    private fun goBackToCallerFragment() {
        router.backTimes(2)
    }

    override fun attachView(view: PhoneCodeAuthorizationView) {
        super.attachView(view)
        // The subscription is made on each attach. A value of 30 updates the progress and hides
        // the repeat button; 0 shows the button.
        phoneAuthorizationTimer.remainingTime.subscribe {
            viewState.showTimeProgress(it)
            viewState.showRepeatButton(it == 0)
        }
    }

    fun getNewCaptcha() {
        getCaptcha.execute()
    }

    fun onRetrySendCodePressed() {
        getVerifyPhoneCode.execute(
            GetVerifyPhoneCodeUseCase.Params(
                phoneNumber,
                null,
                null
            )
        )
        // The timer restarts right away, without waiting for the resend response.
        phoneAuthorizationTimer.start()
    }

    /**
     * This is the same as onRetrySendCodePressed, but it passes the captcha id and the user's
     * answer along with the phone.
     */
    fun onRetrySendCodePressedAfterCaptcha(captchaId: String, captchaAnswer: String) {
        getVerifyPhoneCode.execute(
            GetVerifyPhoneCodeUseCase.Params(
                phoneNumber,
                captchaId,
                captchaAnswer
            )
        )
        phoneAuthorizationTimer.start()
    }

    fun loginViaCode(code: String) {
        // The loader is shown before dispatch and is hidden only by the chosen executor's
        // callbacks.
        viewState.showLoading()
        when (verifyCodeResult) {
            VerifyPhoneCodeResponse.VerifyCodeResult.READY_FOR_LOGIN ->
                loginViaPhone.execute(
                    LogInViaPhoneUseCase.Params(
                        phoneNumber,
                        code
                    )
                )
            VerifyPhoneCodeResponse.VerifyCodeResult.READY_FOR_REGISTER ->
                checkPhoneCodeRegistration.execute(ConfirmCodeBody(phoneNumber, code))
            else -> { /* loginViaCode подходит только для VerifyCodeResult.READY_FOR_LOGIN и VerifyCodeResult.READY_FOR_REGISTER */ }
        }
    }

    companion object {
        /**
         * This is compared with ServerBaseException.code in loginViaPhone's error handler.
         */
        private const val WRONG_PIN = 400
    }
}
