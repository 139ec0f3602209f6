/*
 * Builds a ProductInfoRepository for a RepositoryKey, pulling its five use cases from the Kodein
 * container. Its function shape, a binding context and a key in and an instance out, is what a
 * keyed Kodein factory binding takes.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TT
import org.kodein.di.bindings.SimpleBindingKodein

import ru.velvovex.android.domain.usecases.products.ProductInfoRepository

object ProductInfoRepositoryFactory : (SimpleBindingKodein<*>, ProductInfoRepository.RepositoryKey) ->
ProductInfoRepository {
    /**
     * Arguments go in constructor order, key first; the null tag asks for each untagged binding.
     */
    override fun invoke(
        kodein: SimpleBindingKodein<*>,
        key: ProductInfoRepository.RepositoryKey
    ): ProductInfoRepository = ProductInfoRepository(
        key,
        kodein.dkodein.Instance(TT(GetProductsByArticulsUseCaseReference()), null),
        kodein.dkodein.Instance(TT(GetReviewsUseCaseReference()), null),
        kodein.dkodein.Instance(TT(GetReviewStatisticsForAllColorsReference()), null),
        kodein.dkodein.Instance(TT(GetRecommendsUseCaseReference()), null),
        kodein.dkodein.Instance(TT(GetSimilarQueriesUseCaseReference()), null)
    )
}
