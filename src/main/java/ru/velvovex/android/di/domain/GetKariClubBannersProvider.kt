/*
 * Builds a GetKariClubBannersUseCase from the untagged LocationRepo and KariClubInfoBannerService
 * bindings whenever domainModule's provider binding is retrieved.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.KariClubInfoBannerService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.profile.GetKariClubBannersUseCase

object GetKariClubBannersProvider : (NoArgBindingKodein<*>) -> GetKariClubBannersUseCase {

    override fun invoke(kodein: NoArgBindingKodein<*>): GetKariClubBannersUseCase {
        // Both dependencies are resolved through dkodein at invocation, so their own bindings
        // decide whether a shared or a new instance is passed in.
        return GetKariClubBannersUseCase(
            locationRepo = kodein.dkodein
                .Instance(TT(object : TypeReference<LocationRepo>() {}), null),
            api = kodein.dkodein
                .Instance(TT(object : TypeReference<KariClubInfoBannerService>() {}), null)
        )
    }
}
