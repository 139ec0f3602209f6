/*
 * Logs in with a phone and confirmation code, then hands the auth reply to ProcessAuthInfoUseCase.
 * It then clears the first-launch flag and marks the main screen for update. These steps run only
 * after the request succeeds, so if the request, parse or processing throws, the flag stays set
 * and the screen is not marked.
 */
package ru.velvovex.android.domain.usecases.auth

import ru.velvovex.android.data.retrofit.request.auth.LogInViaPhoneUserBody
import ru.velvovex.android.data.retrofit.response.auth.AuthResponse
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.AuthApiService
import ru.velvovex.android.data.storage.InMemoryMainScreenHolder
import ru.velvovex.android.data.storage.pref.repos.FirstLaunchRepo
import ru.velvovex.android.domain.base.UseCase

class LogInViaPhoneUseCase(
    private val api: AuthApiService,
    private val processAuthInfoUseCase: ProcessAuthInfoUseCase,
    private val firstLaunchRepo: FirstLaunchRepo,
    private val inMemoryMainScreenHolder: InMemoryMainScreenHolder
) : UseCase<LogInViaPhoneUseCase.Params, Boolean> {

    class Params(
        val phone: String,
        val confirmCode: String
    )

    override suspend fun execute(params: Params): Boolean = with(
        LogInViaPhoneUserBody(
            phone = params.phone,
            confirmCode = params.confirmCode,
            isFirstLaunch =
            if (firstLaunchRepo.isFirstLaunch)
                true
            else
                null

        )
    ) {
        val res = api.logInViaPhoneCode(this).parse() as AuthResponse
        processAuthInfoUseCase.execute(res)
        firstLaunchRepo.isFirstLaunch = false
        inMemoryMainScreenHolder.isNeedOfUpdate = true
    }.let { true }

}
