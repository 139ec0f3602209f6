/*
 * Creates a GetCatalogUseCase from four collaborators resolved from the binding's direct Kodein
 * container, and the lookups run anew on every invoke call.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.catalog.GetCatalogUseCase

internal object GetCatalogProvider: (NoArgBindingKodein<*>) -> GetCatalogUseCase {
    override fun invoke(binding: NoArgBindingKodein<*>): GetCatalogUseCase {
        // Arguments are positional, so their order must match the constructor, and null requests
        // the untagged binding of each type.
        return GetCatalogUseCase(
            binding.dkodein.Instance(TT(CatalogApiServiceTypeRef()), null),
            binding.dkodein.Instance(TT(LocationRepoTypeRef()), null),
            binding.dkodein.Instance(TT(InMemoryFavoritesHolderTypeRef()), null),
            binding.dkodein.Instance(TT(InMemoryBasketHolderTypeRef()), null)
        )
    }
}
