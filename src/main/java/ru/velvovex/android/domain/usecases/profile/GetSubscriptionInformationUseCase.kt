/*
 * Requests subscription information from the profile API and parses it straight into
 * SubscriptionsInfo. There is no error handling, so failures reach the caller.
 */
package ru.velvovex.android.domain.usecases.profile

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.profile.SubscriptionsInfo

class GetSubscriptionInformationUseCase(
    private val api: ProfileApiService
) : UseCase<Unit, SubscriptionsInfo> {

    override suspend fun execute(params: Unit): SubscriptionsInfo {
        return api.getSubscriptionInfo().parse()
    }
}
