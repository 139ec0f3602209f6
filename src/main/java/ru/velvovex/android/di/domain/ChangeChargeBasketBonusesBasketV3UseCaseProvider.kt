/*
 * Creates ChangeChargeBasketBonusesBasketV3UseCase for a no-argument Kodein binding; unlike the
 * coupon and promocode providers, it needs only the basket API and the location repo, with no
 * analytics service.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.basket_v3.ChangeChargeBasketBonusesBasketV3UseCase

internal object ChangeChargeBasketBonusesBasketV3UseCaseProvider : (NoArgBindingKodein<*>) -> ChangeChargeBasketBonusesBasketV3UseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): ChangeChargeBasketBonusesBasketV3UseCase =
        ChangeChargeBasketBonusesBasketV3UseCase(
            provider.dkodein.Instance(TT(BasketApiV3ServiceTypeReference()), null),
            provider.dkodein.Instance(TT(LocationRepoTypeReference()), null)
        )
}
