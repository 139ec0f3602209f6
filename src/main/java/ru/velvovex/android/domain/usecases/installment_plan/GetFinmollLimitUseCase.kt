/*
 * Sends a user's personal, passport, income and contact details, plus an SMS code and request id,
 * to the installment plan service's limit call. Each Params field is copied into a
 * FinmollLimitBody. Nothing from the call is returned, so callers get Unit.
 */
package ru.velvovex.android.domain.usecases.installment_plan

import ru.velvovex.android.data.retrofit.request.installment_place.FinmollLimitBody
import ru.velvovex.android.data.retrofit.service.InstallmentPlanService
import ru.velvovex.android.domain.base.UseCase

class GetFinmollLimitUseCase(private val service: InstallmentPlanService): UseCase<GetFinmollLimitUseCase.Params, Unit> {
    override suspend fun execute(params: Params) {
        with(params) {
            // The body is built from positional arguments, so this order must match
            // FinmollLimitBody's constructor. Since every argument is a String, swapping two would
            // still compile but send the wrong data.
            service.getFinmollLimit(
                FinmollLimitBody(
                    birthDate,
                    dateOfIssue,
                    gender,
                    income,
                    lastName,
                    name,
                    passportNumber,
                    passportSerie,
                    phoneNumber,
                    requestId,
                    secondName,
                    smsCode
                )
            )
        }
    }

    /**
     * Every field, including dates, gender and income, is a String that this use case passes on
     * without checking.
     */
    data class Params(
        val birthDate: String,
        val dateOfIssue: String,
        val gender: String,
        val income: String,
        val lastName: String,
        val name: String,
        val passportNumber: String,
        val passportSerie: String,
        val phoneNumber: String,
        val requestId: String,
        val secondName: String,
        val smsCode: String
    )
}
