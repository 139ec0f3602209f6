/*
 * Builds a GetPrizeQrCodeUseCase for a Kodein no-argument binding by resolving an untagged
 * PrizeApiService and an untagged LocationRepo by type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.prizes.GetPrizeQrCodeUseCase

object GetPrizeQrCodeUseCaseFactory : (NoArgBindingKodein<*>) -> GetPrizeQrCodeUseCase {

    override fun invoke(kodein: NoArgBindingKodein<*>): GetPrizeQrCodeUseCase {
        // The cast throws ClassCastException unless the binding context implements DKodeinAware,
        // and the same cast is repeated for the second lookup.
        val prizeApiService = (kodein as DKodeinAware).dkodein.Instance<PrizeApiService>(
            type = TT(GetPrizeQrCodePrizeApiTypeRef()),
            tag = null
        )
        // The two lookups are independent, so their order only decides which missing binding fails
        // first.
        val locationPref = (kodein as DKodeinAware).dkodein.Instance<LocationRepo>(
            type = TT(GetPrizeQrCodeLocationRepoTypeRef()),
            tag = null
        )
        return GetPrizeQrCodeUseCase(prizeApiService, locationPref)
    }
}
