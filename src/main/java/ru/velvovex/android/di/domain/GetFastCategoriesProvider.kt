/*
 * Assembles a GetFastCategoriesUseCase from the same three dependency types that
 * GetCategoriesProvider uses, so both get whatever categories holder binding Kodein supplies.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.catalog.GetFastCategoriesUseCase

internal object GetFastCategoriesProvider: (NoArgBindingKodein<*>) -> GetFastCategoriesUseCase {
    override fun invoke(binding: NoArgBindingKodein<*>): GetFastCategoriesUseCase {
        // Each lookup happens when invoke runs, not when the object loads.
        return GetFastCategoriesUseCase(
            binding.dkodein.Instance(TT(CatalogApiServiceTypeRef()), null),
            binding.dkodein.Instance(TT(LocationRepoTypeRef()), null),
            binding.dkodein.Instance(TT(InMemoryCategoriesHolderTypeRef()), null)
        )
    }
}
