/*
 * Sends updated email and SMS subscription flags to the server, returns the parsed string
 * response, then brings UserSubscriptionTimer in line with whether the user has any subscriptions,
 * as ProcessProfileInfoUseCase also does.
 */
package ru.velvovex.android.domain.usecases.profile

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.domain.UserSubscriptionTimer
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.profile.SubscriptionsInfo
import ru.velvovex.android.domain.model.profile.SubscriptionsInfoUpdate

class UpdateProfileSubscriptionsUseCase(
	private val api: ProfileApiService,
	private val userSubscriptionTimer: UserSubscriptionTimer
) : UseCase<SubscriptionsInfo, String>
{

	override suspend fun execute(params: SubscriptionsInfo): String
	{
		// Only the four flags are sent; userHasAnySubscriptions stays local and drives the timer
		// step.
		val emailSubscriptionsRequest = SubscriptionsInfoUpdate(
			params.emailBulk,
			params.emailChain,
			params.emailTransactional,
			params.smsBulk
		)

		// apply runs after parse, so if the request or parsing throws, the timer is left
		// unchanged; the returned string is not altered by the timer step.
		return api.putSubscriptionsInfo(emailSubscriptionsRequest).parse().apply {
			if (params.userHasAnySubscriptions && userSubscriptionTimer.isRunning())
			{
				userSubscriptionTimer.stop()
			}
			else if (!params.userHasAnySubscriptions && !userSubscriptionTimer.isRunning())
			{
				userSubscriptionTimer.restart()
			}
		}
	}

}
