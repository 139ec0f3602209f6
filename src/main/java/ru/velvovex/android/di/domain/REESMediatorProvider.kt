/*
 * Builds a REESMediator by resolving five dependencies from Kodein on each call. The three
 * recommends-related providers depend on a REESMediator.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.recommends.REESMediator

internal object REESMediatorProvider: (NoArgBindingKodein<*>) -> REESMediator {
    override fun invoke(kodein: NoArgBindingKodein<*>): REESMediator {
        // Arguments follow constructor order: Gson, location repo, favorites holder, basket
        // holder, delivery-information use case. Each lookup takes the untagged binding.
        return REESMediator(kodein.dkodein.Instance(TT(REESMediatorGsonRef()), null),kodein.dkodein.Instance(TT(REESMediatorLocationRepoRef()), null),kodein.dkodein.Instance(TT(REESMediatorInMemoryFavoritesHolderRef()), null),kodein.dkodein.Instance(TT(REESMediatorInMemoryBasketHolderRef()), null),kodein.dkodein.Instance(TT(REESMediatorGetGoodsDeliveryInformationCatalogUseCaseRef()), null))
    }
}
