/*
 * Looks up the untagged PrizeApiService through the binding's DKodein view and builds a fresh
 * ConfirmPromotionParticipationUseCase around it on each invoke call.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.domain.usecases.prizes.ConfirmPromotionParticipationUseCase

/*
 * Provider binding: builds ConfirmPromotionParticipationUseCase from the PrizeApiService instance.
 */
internal object ConfirmPromotionParticipationUseCaseProvider : Function1<NoArgBindingKodein<*>, ConfirmPromotionParticipationUseCase> {
    /**
     * The type reference subclass keeps PrizeApiService's full type at runtime, and TT turns it
     * into the token used as the container key.
     */
    override operator fun invoke(provider: NoArgBindingKodein<*>): ConfirmPromotionParticipationUseCase = ConfirmPromotionParticipationUseCase((provider as DKodeinAware).dkodein.Instance(TT(ConfirmPromotionParticipationUseCaseProviderTypeRef()), null))
}
