/*
 * Hands a new push token to the REESMediator, then sends it to the auth API tagged with the
 * android platform, and returns the parsed server response.
 */
package ru.velvovex.android.domain.usecases.auth

import ru.velvovex.android.data.retrofit.request.auth.UpdateUserPushTokenBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.AuthApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.usecases.recommends.REESMediator

class UpdateUserPushTokenUseCase(
    private val api: AuthApiService,
    private val mediator: REESMediator
): UseCase<UpdateUserPushTokenUseCase.Params, String?> {
    data class Params(
        val newToken: String
    )

    override suspend fun execute(params: Params): String? {
        /**
         * The mediator gets the token before the network call, so it already has it even if the
         * later request fails.
         */
        mediator.updatePushToken(params.newToken)

        val body = UpdateUserPushTokenBody(
            token = params.newToken,
            platform = "android"
        )
        return api.updateUserPushToken(body).parse()
    }
}
