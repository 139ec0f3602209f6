/*
 * Drives the installment-plan SMS code screen: the user's code is checked against the current
 * request id, and on success this screen is replaced by the user-info screen, filled from the
 * check result. A countdown timer starts on each view attach and on each re-request, and its
 * remaining seconds drive the countdown display and the repeat button. Re-requesting fetches a new
 * id that later checks use. Both calls show progress first and hide it on success or failure.
 */
package ru.velvovex.android.presentation.screens.installment_plan.enter_code

import ru.velvovex.android.Screens
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.usecases.installment_plan.CheckSMSCodeInstallmentPlanUseCase
import ru.velvovex.android.domain.usecases.installment_plan.GetInstallmentPlanSessionIdUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.auth.authorization.phone.PhoneAuthorizationTimer

class InstallmentPlanEnterCodePresenter(
    private val initRequestId: String,
    private val phoneNumber: String,
    getInstallmentPlanSessionIdUseCase: GetInstallmentPlanSessionIdUseCase,
    checkSMSCodeInstallmentPlanUseCase: CheckSMSCodeInstallmentPlanUseCase,
    private val phoneAuthorizationTimer: PhoneAuthorizationTimer,
    private val router: IRouter,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<InstallmentPlanEnterCodeView>(factoryProvider, errorHandler) {

    /**
     * On failure, progress is hidden before the error goes to onError. On success, the awaited
     * result's fields, the phone number, and the code and request id from the call's params are
     * passed to the next screen. A null result still navigates, with every result field null.
     */
    private val checkSMSCodeInstallmentPlan =
        executorsFactory.create(checkSMSCodeInstallmentPlanUseCase,
            {
                viewState.hideProgress()
                onError(it)
            }, { params, result ->
                val resultValue = result.await()
                viewState.hideProgress()
                router.replaceScreen(
                    Screens.InstallmentPlanUserInfoScreen(
                        resultValue?.birthDate,
                        resultValue?.dateOfIssue,
                        resultValue?.gender,
                        resultValue?.lastName,
                        resultValue?.name,
                        resultValue?.passportNumber,
                        resultValue?.passportSerie,
                        phoneNumber,
                        resultValue?.secondName,
                        params.smsCode,
                        params.requestId
                    )
                )
            })
    /**
     * Starts as the id passed in and is overwritten each time reGetRequestId succeeds, so a check
     * started before that completes still carries the earlier id.
     */
    private var currentRequestId = initRequestId

    fun checkCode(code: String) {
        viewState.showProgress()
        checkSMSCodeInstallmentPlan.execute(
            CheckSMSCodeInstallmentPlanUseCase.Params(
                code,
                currentRequestId,
                phoneNumber
            )
        )

    }

    private val getInstallmentPlanSessionId =
        executorsFactory.create(getInstallmentPlanSessionIdUseCase, {
            onError(it)
            viewState.hideProgress()
        }, { params, result ->
            currentRequestId = result.await()
            viewState.hideProgress()
        })


    override fun attachView(view: InstallmentPlanEnterCodeView?) {
        super.attachView(view)
        // Each emitted value drives both widgets: with 5 seconds left the repeat button is hidden,
        // and at 0 it is shown.
        phoneAuthorizationTimer.remainingTime.subscribe {
            viewState.showTimeProgress(it)
            viewState.showRepeatButton(it == 0)
        }
        phoneAuthorizationTimer.start()
    }

    fun reGetRequestId() {
        viewState.showProgress()
        getInstallmentPlanSessionId.execute(GetInstallmentPlanSessionIdUseCase.Params(phoneNumber))
        phoneAuthorizationTimer.start()
    }
}
