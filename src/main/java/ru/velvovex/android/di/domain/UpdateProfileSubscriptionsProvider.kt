/*
 * Builds an UpdateProfileSubscriptionsUseCase from the untagged ProfileApiService and
 * UserSubscriptionTimer bindings for domainModule's provider binding.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.domain.UserSubscriptionTimer
import ru.velvovex.android.domain.usecases.profile.UpdateProfileSubscriptionsUseCase

object UpdateProfileSubscriptionsProvider : (NoArgBindingKodein<*>) -> UpdateProfileSubscriptionsUseCase {

    override fun invoke(kodein: NoArgBindingKodein<*>): UpdateProfileSubscriptionsUseCase {
        // ProcessProfileInfoProvider hands the same timer type to ProcessProfileInfoUseCase. Both
        // read it from the container rather than from each other.
        return UpdateProfileSubscriptionsUseCase(
            api = kodein.dkodein.Instance(TT(object : TypeReference<ProfileApiService>() {}), null),
            userSubscriptionTimer = kodein.dkodein.Instance(TT(object : TypeReference<UserSubscriptionTimer>() {}), null)
        )
    }
}
