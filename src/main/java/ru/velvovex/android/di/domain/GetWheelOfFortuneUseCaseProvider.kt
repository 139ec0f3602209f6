/*
 * Kodein provider building GetWheelOfFortuneUseCase from the prize API service and the location
 * repo, both resolved as untagged instances on each call.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.prizes.GetWheelOfFortuneUseCase

internal object GetWheelOfFortuneUseCaseProvider : (NoArgBindingKodein<*>) -> GetWheelOfFortuneUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetWheelOfFortuneUseCase =
        GetWheelOfFortuneUseCase(
            provider.dkodein.Instance(TT(PrizeApiServiceTypeReference()), null),
            provider.dkodein.Instance(TT(LocationRepoTypeReference()), null)
        )
}
