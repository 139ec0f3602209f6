/*
 * Builds a ProcessProfileInfoUseCase from three untagged container bindings: the user info
 * repository, the subscription timer and FirebaseAnalytics.
 */
package ru.velvovex.android.di.domain

import com.google.firebase.analytics.FirebaseAnalytics

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.UserSubscriptionTimer
import ru.velvovex.android.domain.usecases.profile.ProcessProfileInfoUseCase

object ProcessProfileInfoProvider : (NoArgBindingKodein<*>) -> ProcessProfileInfoUseCase {

    override fun invoke(kodein: NoArgBindingKodein<*>): ProcessProfileInfoUseCase {
        // UpdateProfileSubscriptionsProvider resolves UserSubscriptionTimer the same way, so
        // whether both use cases share one timer depends only on how that type is bound.
        return ProcessProfileInfoUseCase(
            userInfoRepo = kodein.dkodein
                .Instance(TT(object : TypeReference<UserInfoRepo>() {}), null),
            userSubscriptionTimer = kodein.dkodein
                .Instance(TT(object : TypeReference<UserSubscriptionTimer>() {}), null),
            firebaseAnalytics = kodein.dkodein
                .Instance(TT(object : TypeReference<FirebaseAnalytics>() {}), null)
        )
    }
}
