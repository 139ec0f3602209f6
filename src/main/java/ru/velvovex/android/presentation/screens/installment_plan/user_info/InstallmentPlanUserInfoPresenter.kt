/*
 * Sends the user's passport and personal data to the installment-limit use case, along with the
 * phone number, request id and SMS code given at construction. getLimit converts both dates, shows
 * progress and starts the request. The executor's callbacks hide progress in either outcome. On
 * error they forward the failure to the shared error handling. On success they await the result
 * and replace the current screen with the thank-you screen.
 */
package ru.velvovex.android.presentation.screens.installment_plan.user_info

import ru.velvovex.android.Screens
import ru.velvovex.android.domain.usecases.installment_plan.GetFinmollLimitUseCase
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.formatDate

/**
 * Презентер оформления рассрочки
 *
 * @param phoneNumber номер телефона
 * @param smsCode код подтверждения
 *
 */
class InstallmentPlanUserInfoPresenter(
    val phoneNumber: String?,
    val requestId: String,
    val smsCode: String,
    getFinmollLimitUseCase: GetFinmollLimitUseCase,
    private val router: IRouter,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<InstallmentPlanUserInfoView>(factoryProvider, errorHandler) {

    /** Экзекьютор UseCase получения лимита рассрочки */
    private val getFinmollLimit = executorsFactory.create(
        useCase = getFinmollLimitUseCase,
        onError = {
            viewState.hideProgress()
            onError(it)
        },
        onSuccess = { _, deferredT ->
            deferredT.await()
            viewState.hideProgress()
            router.replaceScreen(Screens.InstallmentPlanThanksScreen)
        }
    )

    /**
     * All form fields arrive as plain strings. Only the two dates are transformed; every other
     * field is passed through unchanged.
     */
    fun getLimit(
        birthDate: String,
        dateOfIssue: String,
        gender: String,
        income: String,
        lastName: String,
        name: String,
        passportNumber: String,
        passportSeries: String,
        secondName: String
    ) {
        // With these patterns, a birth date written as 5 March 1990 is meant to become 05.03.1990.
        // The issue date below goes through the same conversion.
        val formattedDate = formatDate(
            date = birthDate,
            inputPattern = "d MMMM yyyy",
            outPutPattern = "dd.MM.yyyy",
        )
        val formattedDateOfIssue = formatDate(
            date = dateOfIssue,
            inputPattern = "d MMMM yyyy",
            outPutPattern = "dd.MM.yyyy",
        )
        // Progress is shown before the request starts. Both the success and the error callbacks
        // hide it again.
        viewState.showProgress()
        // A null phone number from the constructor is sent to the use case as an empty string.
        getFinmollLimit.execute(
            GetFinmollLimitUseCase.Params(
                birthDate = formattedDate,
                dateOfIssue = formattedDateOfIssue,
                gender = gender,
                income = income,
                lastName = lastName,
                name = name,
                passportNumber = passportNumber,
                passportSerie = passportSeries,
                phoneNumber = phoneNumber ?: "",
                requestId = requestId,
                secondName = secondName,
                smsCode = smsCode,
            )
        )
    }
}
