/*
 * Builds an UpdateProfileInfoUseCase around the untagged ProfileApiService binding, resolved again
 * each time domainModule's provider binding creates one.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.domain.usecases.profile.UpdateProfileInfoUseCase

object UpdateProfileInfoProvider : (NoArgBindingKodein<*>) -> UpdateProfileInfoUseCase {

    override fun invoke(kodein: NoArgBindingKodein<*>): UpdateProfileInfoUseCase {
        // Resolution happens here and not when the module is declared, so a missing service
        // binding shows up only on the first retrieval.
        return UpdateProfileInfoUseCase(api = kodein.dkodein.Instance(TT(object : TypeReference<ProfileApiService>() {}), null))
    }
}
