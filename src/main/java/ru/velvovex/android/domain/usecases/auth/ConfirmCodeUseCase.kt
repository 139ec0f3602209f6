/*
 * Sends a confirmation code and returns the client info from the parsed reply, which may itself be
 * null.
 */
package ru.velvovex.android.domain.usecases.auth

import ru.velvovex.android.data.retrofit.request.auth.ConfirmCodeBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.response.phone_confirm.PhoneConfirmClientInfo
import ru.velvovex.android.data.retrofit.response.phone_confirm.WrapPhoneConfirmClientInfo
import ru.velvovex.android.data.retrofit.service.AuthApiService
import ru.velvovex.android.domain.base.UseCase

class ConfirmCodeUseCase(
    private val api: AuthApiService
) : UseCase<ConfirmCodeBody, PhoneConfirmClientInfo?> {
    override suspend fun execute(params: ConfirmCodeBody): PhoneConfirmClientInfo? =
        with(api.confirmCode(params).parse() as WrapPhoneConfirmClientInfo) {
            this.clientInfo
        }

}
