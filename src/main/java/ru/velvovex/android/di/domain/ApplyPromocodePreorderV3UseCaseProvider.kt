/*
 * Builds an ApplyPromocodePreorderV3UseCase from the same three bindings as the basket promocode
 * provider: basket API, location repo and analytics.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.basket_v3.ApplyPromocodePreorderV3UseCase

internal object ApplyPromocodePreorderV3UseCaseProvider : (NoArgBindingKodein<*>) -> ApplyPromocodePreorderV3UseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): ApplyPromocodePreorderV3UseCase =
        ApplyPromocodePreorderV3UseCase(
            provider.dkodein.Instance(TT(BasketApiV3ServiceTypeReference()), null),
            provider.dkodein.Instance(TT(LocationRepoTypeReference()), null),
            provider.dkodein.Instance(TT(AnalyticServiceTypeReference()), null)
        )
}
