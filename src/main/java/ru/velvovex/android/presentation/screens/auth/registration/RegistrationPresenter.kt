/*
 * onRegisterPressed shows loading and runs register. If that fails, the form gets the error. If it
 * succeeds, analytics is reported and the Firebase push token is fetched and sent. The token step
 * can fail when Firebase fails or when the use case fails, and each of the three possible endings
 * hides loading and opens the profile. getPage runs on its own and never touches the loading
 * indicator.
 */
package ru.velvovex.android.presentation.screens.auth.registration

import com.google.firebase.messaging.FirebaseMessaging
import moxy.InjectViewState
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.domain.usecases.GetPageUseCase
import ru.velvovex.android.domain.usecases.auth.RegistrationClientByCodeUseCase
import ru.velvovex.android.domain.usecases.auth.UpdateUserPushTokenUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.screens.auth.authorization.phone.PhoneAuthorizationPresenter

/**
 * Finishes sign-up for a phone whose code was already confirmed: sends the form with that code,
 * then links the push token to the new session and opens the profile. Field errors from the
 * server go back to the form.
 */
@InjectViewState
class RegistrationPresenter(
    private val phoneNumber: String,
    private val confirmCode: String,
    private val analyticService: AnalyticService,
    registrationClientByCodeUseCase: RegistrationClientByCodeUseCase,
    updateUserPushTokenUseCase: UpdateUserPushTokenUseCase,
    getPageUseCase: GetPageUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider,
) : AsyncPresenter<RegistrationView>(factoryProvider, errorHandler) {

    private val register = executorsFactory.create(
        registrationClientByCodeUseCase,
        { t ->
            viewState.hideLoading()
            // Validation errors mark the fields; anything else goes to the common handler.
            val validation = (t as? ServerBaseException)?.validation
            // The safe cast gives null for anything that is not a ServerBaseException, so both
            // that case and an empty validation result fall to onError.
            if (validation.isNullOrEmpty()) onError(t) else viewState.showErrorFields(validation)
        },
        { _, deferred ->
            deferred.await()
            // Reported before the token step starts, so the registration counts even when the
            // token step fails.
            with(analyticService) { reportSuccessfulRegistration() }
            // Resolves to the private function below, not to the executor property of the same
            // name; the function fetches the token first and only then runs that executor.
            updateUserPushToken()
        }
    )

    private val updateUserPushToken = executorsFactory.create(
        updateUserPushTokenUseCase,
        {
            // The account exists already, so a failed token update still leads to the profile.
            viewState.hideLoading()
            viewState.toProfile()
        },
        { _, deferred ->
            deferred.await()
            viewState.hideLoading()
            viewState.toProfile()
        }
    )

    /**
     * A failed page load goes straight to onError. No loading state is shown or hidden for it.
     */
    private val getPage = executorsFactory.create(getPageUseCase, ::onError, { _, deferred ->
        val page = deferred.await()
        viewState.showPageData(page.title, page.body)
    })

    fun onRegisterPressed(email: String, name: String, surname: String) {
        // Loading is hidden either by the register error branch or by one of the three token
        // endings.
        viewState.showLoading()
        register.execute(
            RegistrationClientByCodeUseCase.Params(
                phone = phoneNumber,
                email = email,
                name = name,
                surname = surname,
                confirmCode = confirmCode
            )
        )
    }

    /**
     * pageType.alias picks which page to load; the page type is always Page.Type.PAGE.
     */
    fun showPageInfo(pageType: PhoneAuthorizationPresenter.PageTypes) {
        getPage.execute(GetPageUseCase.Params(pageType.alias, Page.Type.PAGE))
    }

    /**
     * Asynchronous: the token arrives through the Task listeners, so this returns before the token
     * update runs.
     */
    private fun updateUserPushToken() {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { updateUserPushToken.execute(UpdateUserPushTokenUseCase.Params(it)) }
            .addOnFailureListener {
                // Without a token the update is skipped entirely, but the flow still ends on the
                // profile.
                viewState.hideLoading()
                viewState.toProfile()
            }
    }
}
