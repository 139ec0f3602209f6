/*
 * Turns a phone number from the view into an installment plan session id, then opens the SMS code
 * screen with both. sendPhoneNumber shows progress and hands the number to an executor built once
 * from the use case. The executor's callbacks hide the progress on both success and error, so each
 * show is matched by one hide.
 */
package ru.velvovex.android.presentation.screens.installment_plan

import kotlinx.coroutines.Deferred
import ru.velvovex.android.Screens
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.usecases.installment_plan.GetInstallmentPlanSessionIdUseCase
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter

class InstallmentPlanPresenter(
    getInstallmentPlanSessionIdUseCase: GetInstallmentPlanSessionIdUseCase,
    private val router: IRouter,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : BasePresenter<InstallmentPlanView>(factoryProvider, errorHandler) {

    private val getInstallmentPlanSessionId: UseCaseExecutor<GetInstallmentPlanSessionIdUseCase.Params, String> =
        executorsFactory.create<GetInstallmentPlanSessionIdUseCase.Params, String>(
            useCase = getInstallmentPlanSessionIdUseCase,
            onError = {
                onError(it)
                viewState.hideProgress()
            },
            onSuccess = { params: GetInstallmentPlanSessionIdUseCase.Params, deferred: Deferred<String> ->
                val sessionId = deferred.await()
                viewState.hideProgress()
                router.navigateTo(
                    Screens.InstallmentPlanSMSCodeScreen(
                        sessionId,
                        params.userPhoneNumber
                    )
                )
            }
        )

    fun sendPhoneNumber(phoneNumber: String) {
        viewState.showProgress()
        getInstallmentPlanSessionId.execute(GetInstallmentPlanSessionIdUseCase.Params(phoneNumber))
    }
}
