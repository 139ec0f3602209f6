/*
 * Assembles an UpdateProductInBasketUseCase from the basket API service, the location repository
 * and both in-memory basket and favorites holders, reaching the container through the binding
 * viewed as DKodeinAware.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.basket.UpdateProductInBasketUseCase

internal object UpdateProductInBasketProvider: (NoArgBindingKodein<*>) -> UpdateProductInBasketUseCase {
    override fun invoke(binding: NoArgBindingKodein<*>): UpdateProductInBasketUseCase {
        // Each argument repeats the cast, which throws ClassCastException if binding is not
        // DKodeinAware; the argument order must match the constructor.
        return UpdateProductInBasketUseCase(
            (binding as DKodeinAware).dkodein.Instance(TT(BasketApiServiceTypeRef()), null),
            (binding as DKodeinAware).dkodein.Instance(TT(LocationRepoTypeRef()), null),
            (binding as DKodeinAware).dkodein.Instance(TT(InMemoryBasketHolderTypeRef()), null),
            (binding as DKodeinAware).dkodein.Instance(TT(InMemoryFavoritesHolderTypeRef()), null)
        )
    }
}
