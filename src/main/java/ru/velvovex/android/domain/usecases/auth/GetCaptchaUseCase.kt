/*
 * Requests a captcha and returns the parsed reply cast to CaptchaResponse. A parse result of any
 * other type throws ClassCastException.
 */
package ru.velvovex.android.domain.usecases.auth

import ru.velvovex.android.data.retrofit.response.CaptchaResponse
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.AuthApiService
import ru.velvovex.android.domain.base.UseCase

class GetCaptchaUseCase(
    private val api: AuthApiService
) : UseCase<Unit, CaptchaResponse> {
    override suspend fun execute(params: Unit): CaptchaResponse =
        api.getCaptcha().parse() as CaptchaResponse
}
