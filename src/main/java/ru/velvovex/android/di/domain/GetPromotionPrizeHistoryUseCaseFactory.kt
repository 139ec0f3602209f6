/*
 * Creates a GetPromotionPrizeHistoryUseCase for a Kodein no-argument binding from a single
 * untagged PrizeApiService.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.domain.usecases.prizes.GetPromotionPrizeHistoryUseCase

object GetPromotionPrizeHistoryUseCaseFactory : (NoArgBindingKodein<*>) -> GetPromotionPrizeHistoryUseCase {

    override fun invoke(kodein: NoArgBindingKodein<*>): GetPromotionPrizeHistoryUseCase {
        // Casting to DKodeinAware throws ClassCastException if the binding context does not
        // implement it.
        val prizeApiService = (kodein as DKodeinAware).dkodein.Instance<PrizeApiService>(
            type = TT(GetPromotionPrizeHistoryPrizeApiTypeRef()),
            tag = null
        )
        return GetPromotionPrizeHistoryUseCase(prizeApiService)
    }
}
