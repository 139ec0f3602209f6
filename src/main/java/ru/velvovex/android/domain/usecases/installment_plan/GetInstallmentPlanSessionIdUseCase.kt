/*
 * Asks the installment plan service to start a session for a user's phone number and returns only
 * the request id from the parsed reply.
 */
package ru.velvovex.android.domain.usecases.installment_plan

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.InstallmentPlanService
import ru.velvovex.android.domain.base.UseCase

class GetInstallmentPlanSessionIdUseCase(private val service: InstallmentPlanService): UseCase<GetInstallmentPlanSessionIdUseCase.Params, String> {
    /**
     * Every other field of the parsed reply is dropped here.
     */
    override suspend fun execute(params: Params) = service.getSessionIdInstallmentPlan(params.userPhoneNumber).parse().requestId

    data class Params(val userPhoneNumber: String)
}
