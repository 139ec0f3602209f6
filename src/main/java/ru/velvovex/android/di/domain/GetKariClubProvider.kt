/*
 * Builds a GetKariClubUseCase from the untagged ProfileApiService and KariClubCardRepo bindings
 * each time domainModule's provider binding is retrieved.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.data.storage.pref.repos.KariClubCardRepo
import ru.velvovex.android.domain.usecases.profile.GetKariClubUseCase

object GetKariClubProvider : (NoArgBindingKodein<*>) -> GetKariClubUseCase {

    override fun invoke(kodein: NoArgBindingKodein<*>): GetKariClubUseCase {
        // A null tag asks for the untagged binding of each type. A binding that exists only under
        // a tag would not match, and resolution would throw.
        return GetKariClubUseCase(
            api = kodein.dkodein
                .Instance(TT(object : TypeReference<ProfileApiService>() {}), null),
            kariClubCardRepo = kodein.dkodein.Instance(TT(object : TypeReference<KariClubCardRepo>() {}), null)
        )
    }
}
