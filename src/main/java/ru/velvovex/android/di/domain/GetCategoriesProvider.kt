/*
 * Builds a GetCategoriesUseCase from the catalog service, the location repository and the
 * in-memory categories holder, all resolved by type from the binding's direct container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.catalog.GetCategoriesUseCase

internal object GetCategoriesProvider: (NoArgBindingKodein<*>) -> GetCategoriesUseCase {
    override fun invoke(binding: NoArgBindingKodein<*>): GetCategoriesUseCase {
        // Null tags select untagged bindings, and a missing binding makes Instance throw.
        return GetCategoriesUseCase(
            binding.dkodein.Instance(TT(CatalogApiServiceTypeRef()), null),
            binding.dkodein.Instance(TT(LocationRepoTypeRef()), null),
            binding.dkodein.Instance(TT(InMemoryCategoriesHolderTypeRef()), null)
        )
    }
}
