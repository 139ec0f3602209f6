/*
 * Builds a KariClubUseCase over the untagged ProfileApiService binding. This object has no fields,
 * so domainModule's provider binding gets a new use case per retrieval.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.domain.usecases.profile.KariClubUseCase

object KariClubProvider : (NoArgBindingKodein<*>) -> KariClubUseCase {

    override fun invoke(kodein: NoArgBindingKodein<*>): KariClubUseCase {
        return KariClubUseCase(api = kodein.dkodein.Instance(TT(object : TypeReference<ProfileApiService>() {}), null))
    }
}
