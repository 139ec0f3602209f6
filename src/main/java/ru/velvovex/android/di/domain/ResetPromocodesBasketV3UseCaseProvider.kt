/*
 * Builds ResetPromocodesBasketV3UseCase in a no-argument Kodein binding, fetching the basket API
 * and location repo; a fresh use case is constructed on every invoke.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.basket_v3.ResetPromocodesBasketV3UseCase

internal object ResetPromocodesBasketV3UseCaseProvider : (NoArgBindingKodein<*>) -> ResetPromocodesBasketV3UseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): ResetPromocodesBasketV3UseCase =
        ResetPromocodesBasketV3UseCase(
            provider.dkodein.Instance(TT(BasketApiV3ServiceTypeReference()), null),
            provider.dkodein.Instance(TT(LocationRepoTypeReference()), null)
        )
}
