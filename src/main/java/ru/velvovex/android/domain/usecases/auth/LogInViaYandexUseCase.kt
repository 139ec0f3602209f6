/*
 * Follows the same flow as the VK login, but for a Yandex OAuth token. The request body carries
 * the token, a constant true and the first-launch flag, and the response goes through
 * ProcessAuthInfoUseCase before the flag is cleared.
 */
package ru.velvovex.android.domain.usecases.auth

import ru.velvovex.android.data.retrofit.request.auth.YandexAuthBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.AuthApiService
import ru.velvovex.android.data.storage.pref.repos.FirstLaunchRepo
import ru.velvovex.android.domain.base.UseCase

class LogInViaYandexUseCase(
    private val api: AuthApiService,
    private val processAuthInfoUseCase: ProcessAuthInfoUseCase,
    private val firstLaunchRepo: FirstLaunchRepo
) : UseCase<String, Boolean> {

    /**
     * Any exception from the request, parsing or processing reaches the caller and skips clearing
     * the first-launch flag.
     */
    override suspend fun execute(oauthToken: String): Boolean {
        val authResponse = api.loginByYandexId(
            YandexAuthBody(oauthToken, true, firstLaunchRepo.isFirstLaunch)
        ).parse()

        processAuthInfoUseCase.execute(authResponse)

        firstLaunchRepo.isFirstLaunch = false
        return false
    }
}
