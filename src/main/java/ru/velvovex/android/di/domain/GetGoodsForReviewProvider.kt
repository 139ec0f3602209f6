/*
 * Supplies a GetGoodsForReviewUseCase whose only dependency, the catalog API service, is looked up
 * from the binding's direct container each time invoke is called.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import ru.velvovex.android.domain.usecases.catalog.GetGoodsForReviewUseCase

internal object GetGoodsForReviewProvider: (NoArgBindingKodein<*>) -> GetGoodsForReviewUseCase {
    override fun invoke(binding: NoArgBindingKodein<*>): GetGoodsForReviewUseCase {
        return GetGoodsForReviewUseCase(
            binding.dkodein.Instance(TT(CatalogApiServiceTypeRef()), null)
        )
    }
}
