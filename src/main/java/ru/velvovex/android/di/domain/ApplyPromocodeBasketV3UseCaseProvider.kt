/*
 * Factory function object for ApplyPromocodeBasketV3UseCase: on every invoke it resolves three
 * dependencies through DKodein and passes them to the constructor.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.basket_v3.ApplyPromocodeBasketV3UseCase

internal object ApplyPromocodeBasketV3UseCaseProvider : (NoArgBindingKodein<*>) -> ApplyPromocodeBasketV3UseCase {
    /**
     * Each call looks the dependencies up again; the object itself keeps no state.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): ApplyPromocodeBasketV3UseCase =
        ApplyPromocodeBasketV3UseCase(
            provider.dkodein.Instance(TT(BasketApiV3ServiceTypeReference()), null),
            provider.dkodein.Instance(TT(LocationRepoTypeReference()), null),
            provider.dkodein.Instance(TT(AnalyticServiceTypeReference()), null)
        )
}
