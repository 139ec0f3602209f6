/*
 * Builds a GetSubscriptionInformationUseCase around the untagged ProfileApiService binding for
 * domainModule's provider binding, so each retrieval yields a new use case.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.domain.usecases.profile.GetSubscriptionInformationUseCase

object GetSubscriptionInformationProvider : (NoArgBindingKodein<*>) -> GetSubscriptionInformationUseCase {

    override fun invoke(kodein: NoArgBindingKodein<*>): GetSubscriptionInformationUseCase {
        // The service is fetched on each call rather than kept in this object, which has no
        // fields.
        return GetSubscriptionInformationUseCase(
            api = kodein.dkodein
                .Instance(TT(object : TypeReference<ProfileApiService>() {}), null)
        )
    }
}
