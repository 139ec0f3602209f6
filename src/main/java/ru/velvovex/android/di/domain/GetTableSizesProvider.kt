/*
 * Builds a GetTableSizesUseCase from the catalog service, the location repository and an Android
 * Context, all taken from the binding's direct container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.GetTableSizesUseCase

internal object GetTableSizesProvider: (NoArgBindingKodein<*>) -> GetTableSizesUseCase {
    override fun invoke(binding: NoArgBindingKodein<*>): GetTableSizesUseCase {
        // Context must itself be bound in Kodein, or this lookup fails.
        return GetTableSizesUseCase(
            binding.dkodein.Instance(TT(CatalogApiServiceTypeRef()), null),
            binding.dkodein.Instance(TT(LocationRepoTypeRef()), null),
            binding.dkodein.Instance(TT(ContextTypeRef()), null)
        )
    }
}
