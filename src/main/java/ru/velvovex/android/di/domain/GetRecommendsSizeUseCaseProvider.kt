/*
 * Kodein provider for GetRecommendsSizeUseCase, resolving the catalog API service and location
 * repo by type token and passing them positionally.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.catalog.GetRecommendsSizeUseCase

internal object GetRecommendsSizeUseCaseProvider : (NoArgBindingKodein<*>) -> GetRecommendsSizeUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetRecommendsSizeUseCase =
        GetRecommendsSizeUseCase(
            provider.dkodein.Instance(TT(CatalogApiServiceTypeReference()), null),
            provider.dkodein.Instance(TT(LocationRepoTypeReference()), null)
        )
}
