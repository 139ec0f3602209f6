/*
 * Logs a user in with a VK access token. It sends the token and the current first-launch flag to
 * the auth API, then passes the parsed response to ProcessAuthInfoUseCase.
 */
package ru.velvovex.android.domain.usecases.auth

import ru.velvovex.android.data.retrofit.request.auth.VKAuthBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.AuthApiService
import ru.velvovex.android.data.storage.pref.repos.FirstLaunchRepo
import ru.velvovex.android.domain.base.UseCase

class LogInViaVKUseCase(
    private val api: AuthApiService,
    private val processAuthInfoUseCase: ProcessAuthInfoUseCase,
    private val firstLaunchRepo: FirstLaunchRepo,
) : UseCase<LogInViaVKUseCase.Params, Boolean> {

    override suspend fun execute(params: Params): Boolean {
        val authResponse = api.loginByVkId(
            VKAuthBody(
                params.accessToken,
                firstLaunchRepo.isFirstLaunch,
                null
            )
        ).parse()

        processAuthInfoUseCase.execute(authResponse)

        // Reached only if the request, parsing and processing did not throw, so a failed attempt
        // leaves the flag set for the next login.
        firstLaunchRepo.isFirstLaunch = false
        return false
    }

    data class Params(
        val accessToken: String
    )
}
