/*
 * Supplies GetShortProductDetailsUseCase to Kodein by fetching the catalog API and location repo,
 * the same pair GetRecommendsSizeUseCaseProvider uses.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.products.GetShortProductDetailsUseCase

internal object GetShortProductDetailsUseCaseProvider : (NoArgBindingKodein<*>) -> GetShortProductDetailsUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetShortProductDetailsUseCase =
        GetShortProductDetailsUseCase(
            provider.dkodein.Instance(TT(CatalogApiServiceTypeReference()), null),
            provider.dkodein.Instance(TT(LocationRepoTypeReference()), null)
        )
}
