/*
 * Builds a DeleteProfileUseCase from two untagged container bindings each time domainModule's
 * provider binding asks for one.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.domain.usecases.auth.LogOutAndUpdateTokenUseCase
import ru.velvovex.android.domain.usecases.profile.DeleteProfileUseCase

object DeleteProfileProvider : (NoArgBindingKodein<*>) -> DeleteProfileUseCase {

    override fun invoke(kodein: NoArgBindingKodein<*>): DeleteProfileUseCase {
        // LogOutAndUpdateTokenUseCase is bound with provider in domainModule, so each use case
        // built here receives its own new instance of it.
        return DeleteProfileUseCase(
            api = kodein.dkodein
                .Instance(TT(object : TypeReference<ProfileApiService>() {}), null),
            logOutAndUpdateTokenUseCase = kodein.dkodein
                .Instance(TT(object : TypeReference<LogOutAndUpdateTokenUseCase>() {}), null)
        )
    }
}
