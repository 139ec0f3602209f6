/*
 * Builds a GetPrizesUseCase for a Kodein no-argument binding from an untagged PrizeApiService and
 * LocationRepo resolved out of the container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.prizes.GetPrizesUseCase

object GetPrizesUseCaseFactory : (NoArgBindingKodein<*>) -> GetPrizesUseCase {

    override fun invoke(kodein: NoArgBindingKodein<*>): GetPrizesUseCase {
        // Each lookup uses its own type-reference subclass, so the requested type survives
        // erasure.
        val prizeApiService = kodein.dkodein.Instance<PrizeApiService>(
            type = TT(GetPrizesPrizeApiTypeRef()),
            tag = null
        )
        val locationPref = kodein.dkodein.Instance<LocationRepo>(
            type = TT(GetPrizesLocationRepoTypeRef()),
            tag = null
        )
        return GetPrizesUseCase(prizeApiService, locationPref)
    }
}
