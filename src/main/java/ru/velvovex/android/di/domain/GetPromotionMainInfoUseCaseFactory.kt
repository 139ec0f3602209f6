/*
 * Creates a GetPromotionMainInfoUseCase for a Kodein no-argument binding by looking up an untagged
 * PrizeApiService and LocationRepo and passing both to its constructor.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.usecases.prizes.GetPromotionMainInfoUseCase

object GetPromotionMainInfoUseCaseFactory : (NoArgBindingKodein<*>) -> GetPromotionMainInfoUseCase {

    override fun invoke(kodein: NoArgBindingKodein<*>): GetPromotionMainInfoUseCase {
        val prizeApiService = kodein.dkodein.Instance<PrizeApiService>(
            type = TT(GetPromotionMainInfoPrizeApiTypeRef()),
            tag = null
        )
        // If no untagged LocationRepo binding exists, Kodein throws before the use case is built.
        val locationPref = kodein.dkodein.Instance<LocationRepo>(
            type = TT(GetPromotionMainInfoLocationRepoTypeRef()),
            tag = null
        )
        return GetPromotionMainInfoUseCase(prizeApiService, locationPref)
    }
}
