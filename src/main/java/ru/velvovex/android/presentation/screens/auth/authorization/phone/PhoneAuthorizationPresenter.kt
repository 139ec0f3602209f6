/*
 * Drives the phone sign-in screen: it checks the entered number, asks the backend for a
 * verification code and routes to the code screen, detouring through a captcha when the backend
 * asks for one. The fields set by getSmsCode and the verify callbacks decide whether a new request
 * is needed or the last result can be reused. VK and Yandex logins run a chain of executors:
 * login, then push token, then profile, which saves the phone and exits the router. Each
 * executor's error callback hides loading and hands the error to onError.
 */
package ru.velvovex.android.presentation.screens.auth.authorization.phone

import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.authsdk.YandexAuthToken

import moxy.InjectViewState

import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.response.CaptchaResponse
import ru.velvovex.android.data.retrofit.response.VerifyPhoneCodeResponse
import ru.velvovex.android.data.storage.pref.repos.LastPhoneRepo
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.domain.model.profile.Profile
import ru.velvovex.android.domain.usecases.GetPageUseCase
import ru.velvovex.android.domain.usecases.auth.GetCaptchaUseCase
import ru.velvovex.android.domain.usecases.auth.GetVerifyPhoneCodeUseCase
import ru.velvovex.android.domain.usecases.auth.LogInViaVKUseCase
import ru.velvovex.android.domain.usecases.auth.LogInViaYandexUseCase
import ru.velvovex.android.domain.usecases.auth.UpdateUserPushTokenUseCase
import ru.velvovex.android.domain.usecases.profile.GetProfileUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.isPhoneValid

@InjectViewState
class PhoneAuthorizationPresenter(
    private val returnToScreen: String?,
    private val router: IRouter,
    private val initPhone: String?,
    private val timer: PhoneAuthorizationTimer,
    private val analyticService: AnalyticService,
    private val lastPhoneRepo: LastPhoneRepo,
    logInViaYandexUseCase: LogInViaYandexUseCase,
    logInViaVKUseCase: LogInViaVKUseCase,
    getCaptchaUseCase: GetCaptchaUseCase,
    getPageUseCase: GetPageUseCase,
    getVerifyPhoneCodeUseCase: GetVerifyPhoneCodeUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider,
    updateUserPushTokenUseCase: UpdateUserPushTokenUseCase,
    getProfileUseCase: GetProfileUseCase,
) : AsyncPresenter<PhoneAuthorizationView>(factoryProvider, errorHandler) {

    /**
     * Set by getSmsCode and read when the verify response is turned into navigation.
     */
    private lateinit var initProcessType: PhoneAuthorizationFragment.ProcessType

    /**
     * On success the loading indicator stays visible; it is hidden only when the profile load that
     * ends this chain completes or fails.
     */
    private val logInViaVK = executorsFactory.create(logInViaVKUseCase, {
        viewState.hideLoading()
        onError(it)
    }, { _, deferred ->
        deferred.await()
        with(analyticService) { reportSuccessfulLogin() }
        updateUserPushToken()
    })

    private val logInViaYandex = executorsFactory.create(logInViaYandexUseCase, {
        viewState.hideLoading()
        onError(it)
    }, { _, deferred ->
        deferred.await()
        with(analyticService) { reportSuccessfulLogin() }
        updateUserPushToken()
    })


    /**
     * Last step of the social-login chain: it stores the profile's phone as the last used number
     * and leaves the screen.
     */
    private val getProfile: UseCaseExecutor<Unit, Profile> = executorsFactory.create(
        getProfileUseCase,
        {
            viewState.hideLoading()
            onError(it)
        }, { _, deferred ->
        viewState.hideLoading()

        val profile = deferred.await()
        lastPhoneRepo.lastPhone = profile.info.phone
        router.exit()
    })

    private val getCaptcha: UseCaseExecutor<Unit, CaptchaResponse> = executorsFactory.create(getCaptchaUseCase, ::onError,
    { _, deferred ->
        val response = deferred.await()
        viewState.showCaptcha(response.id, response.captchaStringBase64)
    })

    private val getPage: UseCaseExecutor<GetPageUseCase.Params, Page> = executorsFactory.create(getPageUseCase, ::onError,
    { _, deferred ->
        val page = deferred.await()
        viewState.showPageData(page.title, page.body)
    })

    /**
     * A failure marks the request as failed, so the next getSmsCode repeats it even for the same
     * number, and loads a fresh captcha. On success the timer starts and the result is kept so an
     * unchanged number can reuse it.
     */
    private val getVerifyPhoneCode: UseCaseExecutor<GetVerifyPhoneCodeUseCase.Params, VerifyPhoneCodeResponse> = executorsFactory.create(
        getVerifyPhoneCodeUseCase,
        {
            latestRequestFailed = true
            viewState.hideLoading()
            onError(it)
            getNewBase64Captcha()
        }, { _, deferred ->
        val response = deferred.await()
        latestRequestFailed = false
        lastVerifyResult = response.getVerifyResult()
        viewState.hideLoading()

        timer.start()
        processingVerifyPhone(response.getVerifyResult())
    })

    /**
     * Whether or not the token update succeeds, the error path ends the chain; only success
     * continues to the profile load.
     */
    private val updateUserPushToken: UseCaseExecutor<UpdateUserPushTokenUseCase.Params, String?> = executorsFactory.create(
        updateUserPushTokenUseCase,
        {
            onError(it)
            viewState.hideLoading()
        }, { _, deferred ->
        deferred.await()
        updateUserInfo()
    })

    private fun updateUserInfo() {
        getProfile.execute()
    }

    /**
     * Two separate listeners are used: on success the token is sent to the backend, and on failure
     * the token step is skipped and the profile is loaded directly.
     */
    private fun updateUserPushToken() {
        val token = FirebaseMessaging.getInstance().token
        token.addOnSuccessListener {
            updateUserPushToken.execute(UpdateUserPushTokenUseCase.Params(it))
        }
        FirebaseMessaging.getInstance().token.addOnFailureListener {
            updateUserInfo()
        }
    }

    /**
     * Keeps the automatic request for initPhone from running again when the view is attached a
     * second time.
     */
    private var wasLaunchedInitPhone: Boolean = false
    private var lastPhoneNumber: String = ""
    private var latestRequestFailed = false
    private var latestRequestShowingCaptcha = false
    private var lastVerifyResult: VerifyPhoneCodeResponse.VerifyCodeResult? = null

    /**
     * Restores the last number after the view is recreated, since the presenter outlives it.
     */
    override fun attachView(view: PhoneAuthorizationView) {
        super.attachView(view)
        if (lastPhoneNumber.isNotEmpty()) viewState.setPhoneNumber(lastPhoneNumber)
        if (wasLaunchedInitPhone.not()) {
            initPhone.takeIf { it.isNullOrEmpty().not() }?.let {
                wasLaunchedInitPhone = true
                getSmsCode(it, PhoneAuthorizationFragment.ProcessType.AUTHORIZATION)
            }
        }
    }

    private fun processingVerifyPhone(verifyCodeResult: VerifyPhoneCodeResponse.VerifyCodeResult) {
        when (verifyCodeResult) {
            // The flag forces the next getSmsCode to send a new request instead of reusing this
            // result.
            VerifyPhoneCodeResponse.VerifyCodeResult.READY_FOR_CAPTCHA -> {
                latestRequestShowingCaptcha = true
                getCaptcha.execute()
            }
            else -> openPhoneCodeAuthScreen(verifyCodeResult, initProcessType)
        }
    }

    private fun openPhoneCodeAuthScreen(
        verifyCodeResult: VerifyPhoneCodeResponse.VerifyCodeResult?,
        initProcessType: PhoneAuthorizationFragment.ProcessType?,
    ) {
        // Navigating always ends any captcha step, so the flag is cleared with it.
        viewState.hideCaptcha()
        latestRequestShowingCaptcha = false
        // A null result or process type falls back to READY_FOR_LOGIN
        // and AUTHORIZATION.
        router.navigateTo(
            Screens.PhoneCodeAuthorization(
                lastPhoneNumber,
                verifyCodeResult ?: VerifyPhoneCodeResponse.VerifyCodeResult.READY_FOR_LOGIN,
                initProcessType ?: PhoneAuthorizationFragment.ProcessType.AUTHORIZATION,
                returnToScreen,
            )
        )
    }

    /**
     * Example: the same number is entered again while the timer is still running and the last
     * request neither failed nor needed a captcha, so the stored lastVerifyResult opens the code
     * screen without a network call. The process type is stored even when validation then fails.
     */
    fun getSmsCode(phoneNumber: String, initProcessType: PhoneAuthorizationFragment.ProcessType) {
        this.initProcessType = initProcessType
        if (validatePhoneNumber(phoneNumber).not()) {
            viewState.showPhoneError()
            return
        }
        // A new code is requested unless the previous one for the same number is still valid
        if (timer.isFinished() ||
            phoneNumber != lastPhoneNumber ||
            latestRequestFailed ||
            latestRequestShowingCaptcha
        ) {
            viewState.showLoading()
            // Saved before the request so checkCaptcha can resend the same number.
            lastPhoneNumber = phoneNumber
            getVerifyPhoneCode.execute(GetVerifyPhoneCodeUseCase.Params(phoneNumber, null, null))
        } else {
            openPhoneCodeAuthScreen(lastVerifyResult, initProcessType)
        }
    }

    fun showPageInfo(pageType: PageTypes) {
        getPage.execute(GetPageUseCase.Params(pageType.alias, Page.Type.PAGE))
    }

    fun getNewBase64Captcha() {
        getCaptcha.execute()
    }

    /**
     * Resends the last number with the captcha answer; the response goes through the same
     * callbacks as the first request, so a wrong answer fetches a new captcha.
     */
    fun checkCaptcha(id: String, captchaAnswer: String) {
        getVerifyPhoneCode.execute(
            GetVerifyPhoneCodeUseCase.Params(
                phone = lastPhoneNumber,
                captchaId = id,
                captchaAnswer = captchaAnswer
            )
        )
    }

    private fun validatePhoneNumber(phoneNumber: String): Boolean = isPhoneValid(phoneNumber)

    fun loginViaYandex() {
        viewState.launchLoginViaYandex()
    }

    /**
     * Lets the view pass errors raised outside the presenter into the common handler.
     */
    fun onProccessError(exception: Exception) {
        onError(exception)
    }

    fun onSuccessYandexAuth(authToken: YandexAuthToken) {
        viewState.showLoading()
        // Only the raw token string is sent to the login use case.
        logInViaYandex.execute(authToken.value)
    }

    fun onSuccessVKAuth(accessToken: String) {
        viewState.showLoading()
        logInViaVK.execute(LogInViaVKUseCase.Params(accessToken))
    }

    fun onCancelled() {
    }

    /**
     * The alias is sent as the page identifier to GetPageUseCase.
     */
    enum class PageTypes(val alias: String) {
        POLICY("policy"),
        AGREEMENT("agreement"),
        KARI_CLUB_OFFER("kari-club-offer")
    }
}
