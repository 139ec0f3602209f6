/*
 * Copies a fetched ProfileInfo into UserInfoRepo, starts or stops UserSubscriptionTimer to match
 * whether the user has any subscriptions, and tags Crashlytics and Analytics with the value of
 * clearedPhone(). Any exception is logged through Timber and swallowed, so callers never see a
 * failure, and steps done before it stay applied.
 */
package ru.velvovex.android.domain.usecases.profile

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.UserSubscriptionTimer
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.profile.ProfileInfo
import timber.log.Timber

class ProcessProfileInfoUseCase(
	private val userInfoRepo: UserInfoRepo,
	private val userSubscriptionTimer: UserSubscriptionTimer,
	private val firebaseAnalytics: FirebaseAnalytics
) : UseCase<ProfileInfo, Unit>
{

	override suspend fun execute(params: ProfileInfo)
	{
		try
		{
			userInfoRepo.clientId = params.clientId

			// A null field leaves the stored value unchanged, so a partial profile does not erase
			// what was saved before.
			params.name?.let { userInfoRepo.name = it }
			params.surname?.let { userInfoRepo.surname = it }
			params.phone?.let { userInfoRepo.phone = it }
			params.email?.let { userInfoRepo.email = it }

			if (params.sendMetrics != null)
			{
				userInfoRepo.isSendMetrics = params.sendMetrics
			}
			else
			{
				userInfoRepo.isSendMetrics = true
			}

			// The timer is touched only when its state disagrees with the subscription flag; a
			// timer already running with no subscriptions is not restarted.
			if (!params.userHasAnySubscriptions && !userSubscriptionTimer.isRunning())
			{
				userSubscriptionTimer.restart()
			}
			else if (params.userHasAnySubscriptions && userSubscriptionTimer.isRunning())
			{
				userSubscriptionTimer.stop()
			}

			val clearedPhone = params.clearedPhone()

			FirebaseCrashlytics.getInstance().setUserId(clearedPhone)
			firebaseAnalytics.setUserId(clearedPhone)
		}
		catch (e: Exception)
		{
			Timber.e(e)
		}
	}

}
