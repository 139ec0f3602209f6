/*
 * Checks the SMS code the user entered by sending it, with the request id and phone number, to the
 * installment plan service, and returns the parsed user info from the service's reply.
 */
package ru.velvovex.android.domain.usecases.installment_plan

import ru.velvovex.android.data.retrofit.response.installment_place.UserInfoInstallmentPlanResponse
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.InstallmentPlanService
import ru.velvovex.android.domain.base.UseCase

class CheckSMSCodeInstallmentPlanUseCase(private val service: InstallmentPlanService): UseCase<CheckSMSCodeInstallmentPlanUseCase.Params, UserInfoInstallmentPlanResponse> {
    /**
     * Arguments go to the service positionally as code, request id, phone; the reply then passes
     * through parse(), which decides what an error reply becomes.
     */
    override suspend fun execute(params: Params) = service.getCheckSmsCode(params.smsCode, params.requestId, params.phoneNumber).parse()

    data class Params(val smsCode: String,
                      val requestId: String,
                      val phoneNumber: String
    )
}
