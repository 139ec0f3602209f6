/*
 * Fetches the profile for the app's current country, parses the reply as ProfileSW and returns
 * only its info part. Before returning, it passes that info to ProcessProfileInfoUseCase.
 */
package ru.velvovex.android.domain.usecases.profile

import ru.velvovex.android.App
import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.domain.model.profile.ProfileSW

class GetProfileInfoUseCase(
    private val api: ProfileApiService,
    private val processProfileInfoUseCase: ProcessProfileInfoUseCase
) : UseCase<Unit, ProfileInfo> {

    override suspend fun execute(params: Unit): ProfileInfo {
        try {
            // Because the processing step runs inside also, an exception it throws leaves execute
            // instead of the info being returned.
            return api.getProfile(App.getInstance().currentCountry().alias)
                .parse<ProfileSW>().info.also { processProfileInfoUseCase.execute(it) }
        } catch (e: ServerBaseException) {
            // A ServerBaseException is rethrown as a new instance with the same code and message.
            // Other exceptions pass through unchanged.
            throw ServerBaseException(e.code, e.message)
        }
    }
}
