/*
 * Supplies the container with a factory lambda for GetBarcodeScanMatchingProductUseCase. Each
 * invocation resolves two dependencies, CatalogApiService and then LocationRepo, through their
 * type tokens, and builds a new use case from them.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.products.GetBarcodeScanMatchingProductUseCase

internal object GetBarcodeScanMatchingProductUseCaseProvider : (NoArgBindingKodein<*>) -> GetBarcodeScanMatchingProductUseCase {
    override fun invoke(noArgKodein: NoArgBindingKodein<*>): GetBarcodeScanMatchingProductUseCase {
        // Arguments follow constructor order: the catalog service first, the location repo second.
        // Both are looked up with a null tag.
        return GetBarcodeScanMatchingProductUseCase(
            (noArgKodein).dkodein.Instance(TT(GetBarcodeScanMatchingProductUseCaseServiceType()), null),
            (noArgKodein).dkodein.Instance(
                TT(GetBarcodeScanMatchingProductUseCaseLocationRepoType()),
                null
            )
        )
    }
}
