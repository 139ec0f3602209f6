/*
 * Asks the server for a verification code for a phone number, optionally with a captcha id and
 * answer. The parsed reply string is wrapped in a VerifyPhoneCodeResponse.
 */
package ru.velvovex.android.domain.usecases.auth

import ru.velvovex.android.data.retrofit.request.auth.VerifyCodeBody
import ru.velvovex.android.data.retrofit.response.VerifyPhoneCodeResponse
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.AuthApiService
import ru.velvovex.android.domain.base.UseCase

class GetVerifyPhoneCodeUseCase(
    private val api: AuthApiService,
) : UseCase<GetVerifyPhoneCodeUseCase.Params, VerifyPhoneCodeResponse> {

    /**
     * Null captcha fields are passed into VerifyCodeBody unchanged.
     */
    data class Params(
        val phone: String,
        val captchaId: String?,
        val captchaAnswer: String?
    )

    override suspend fun execute(params: Params): VerifyPhoneCodeResponse =
        api.getVerifyPhoneCode(
            VerifyCodeBody(
                phone = params.phone,
                captchaId = params.captchaId,
                captchaAnswer = params.captchaAnswer
            )
        ).parse().let { VerifyPhoneCodeResponse(it as String) }

}
