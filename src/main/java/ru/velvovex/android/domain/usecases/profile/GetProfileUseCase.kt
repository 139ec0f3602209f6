/*
 * Loads the full profile (active orders plus info) for the current country through
 * AsyncProfileHolder, then stores the metrics consent flag and reports the client id to analytics.
 * If loading throws anything, the error is logged. A fallback Profile with no active orders is
 * then built from GetProfileInfoUseCase, which repeats the same request but keeps only the info.
 */
package ru.velvovex.android.domain.usecases.profile

import ru.velvovex.android.App
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.profile.Profile
import ru.velvovex.android.domain.model.profile.ProfileSW
import ru.velvovex.android.presentation.common.extension.logError
import ru.velvovex.android.presentation.screens.profile.AsyncProfileHolder

class GetProfileUseCase(
    private val api: ProfileApiService,
    private val asyncProfileHolder: AsyncProfileHolder,
    private val processProfileInfoUseCase: ProcessProfileInfoUseCase,
    private val getProfileInfoUseCase: GetProfileInfoUseCase,
    private val analyticService: AnalyticService,
    private val userInfoRepo: UserInfoRepo
) : UseCase<Unit, Profile> {

    override suspend fun execute(params: Unit): Profile {
        val result = try {
            // The value put returns becomes the profile. The block fetches it, converts it with
            // toProfile and runs info processing.
            asyncProfileHolder.put {
                api.getProfile(App.getInstance().currentCountry().alias)
                    .parse<ProfileSW>()
                    .toProfile()
                    .also { processProfileInfoUseCase.execute(it.info) }
            }
        } catch (e: Throwable) {
            RuntimeException(e.message).logError()
            // If this second request also throws, the exception leaves execute, and the consent
            // and analytics steps below are skipped.
            Profile(
                activeOrders = emptyList(),
                info = getProfileInfoUseCase.execute()
            )
        }

        // A null sendMetrics counts as consent and sets the flag to true. Otherwise the server
        // value is stored as is.
        result.info.sendMetrics?.let {
            userInfoRepo.isSendMetrics = it
        } ?: run { userInfoRepo.isSendMetrics = true }


        // This runs for both the normal and the fallback result.
        with(analyticService) { reportClientIdIntoYandex(result.info.clientId) }
        return result
    }
}
