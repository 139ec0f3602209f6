/*
 * Builds GetReviewProductUseCase from a CatalogApiService and a LocationRepo, both resolved from
 * the container by type without tags.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.reviews.GetReviewProductUseCase

internal object GetReviewProductUseCaseProvider : (NoArgBindingKodein<*>) -> GetReviewProductUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): GetReviewProductUseCase {
        // Constructor arguments are positional, so the catalog service must come first and the
        // location repo second; swapping the lookups would not compile.
        return GetReviewProductUseCase(kodein.dkodein.Instance(
            type = TT(ru.velvovex.android.di.domain.GetReviewProductUseCaseProviderCatalogApiServiceRef()), tag = null),
                kodein.dkodein.Instance(
            type = TT(ru.velvovex.android.di.domain.GetReviewProductUseCaseProviderLocationRepoRef()), tag = null))
    }
}
