/*
 * Stateless singleton function that Kodein can call to build an ApplyCouponsBasketV3UseCase,
 * pulling each constructor dependency from the binding's direct container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.basket_v3.ApplyCouponsBasketV3UseCase

internal object ApplyCouponsBasketV3UseCaseProvider : (NoArgBindingKodein<*>) -> ApplyCouponsBasketV3UseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): ApplyCouponsBasketV3UseCase =
        ApplyCouponsBasketV3UseCase(
            provider.dkodein.Instance(TT(BasketApiV3ServiceTypeReference()), null),
            provider.dkodein.Instance(TT(LocationRepoTypeReference()), null),
            provider.dkodein.Instance(TT(AnalyticServiceTypeReference()), null)
        )
}
