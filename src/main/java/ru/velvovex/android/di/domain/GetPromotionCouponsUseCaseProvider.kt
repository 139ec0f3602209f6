/*
 * Shapes a Kodein no-arg binding that looks up the untagged PrizeApiService and builds a
 * GetPromotionCouponsUseCase around it.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.domain.usecases.prizes.GetPromotionCouponsUseCase

/*
 * Provider binding: builds GetPromotionCouponsUseCase from the PrizeApiService instance.
 */
internal object GetPromotionCouponsUseCaseProvider : Function1<NoArgBindingKodein<*>, GetPromotionCouponsUseCase> {
    /**
     * If no untagged PrizeApiService binding is registered, this lookup throws when the use case
     * is first requested, not at startup.
     */
    override operator fun invoke(provider: NoArgBindingKodein<*>): GetPromotionCouponsUseCase = GetPromotionCouponsUseCase((provider as DKodeinAware).dkodein.Instance(TT(GetPromotionCouponsUseCaseProviderTypeRef()), null))
}
