/*
 * Builds a GetLocationUseCase inside a Kodein binding by resolving its two untagged dependencies
 * from the container and passing them to the constructor.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

import ru.velvovex.android.data.retrofit.service.LocationApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.network.GetLocationUseCase

object GetLocationUseCaseFactory : (NoArgSimpleBindingKodein<*>) -> GetLocationUseCase {

    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): GetLocationUseCase {
        // The type-reference subclass supplies the full generic type, and Kodein throws here if no
        // matching untagged binding exists.
        val locationApi = kodein.dkodein.Instance<LocationApiService>(
            type = TT(GetLocationLocationApiTypeRef()),
            tag = null
        )
        val locationPref = kodein.dkodein.Instance<LocationRepo>(
            type = TT(GetLocationLocationRepoTypeRef()),
            tag = null
        )
        return GetLocationUseCase(locationApi, locationPref)
    }
}
