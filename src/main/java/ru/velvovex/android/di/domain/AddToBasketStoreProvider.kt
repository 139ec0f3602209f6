/*
 * Builds an AddToBasketStore by resolving its three dependencies from the Kodein container at call
 * time, each looked up by type with no tag.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.stores.AddToBasketStore

internal object AddToBasketStoreProvider : (NoArgBindingKodein<*>) -> AddToBasketStore {
    override fun invoke(kodein: NoArgBindingKodein<*>): AddToBasketStore {
        // Arguments are positional, so basket holder, analytics service and queue use case must
        // keep this order to match the constructor.
        return AddToBasketStore(kodein.dkodein.Instance(
            type = TT(ru.velvovex.android.di.domain.AddToBasketStoreProviderInMemoryBasketHolderRef()), tag = null),
                kodein.dkodein.Instance(
            type = TT(ru.velvovex.android.di.domain.AddToBasketStoreProviderAnalyticServiceRef()), tag = null),
                kodein.dkodein.Instance(
            type = TT(ru.velvovex.android.di.domain.AddToBasketStoreProviderQueueAddToBasketUseCaseRef()), tag = null))
    }
}
