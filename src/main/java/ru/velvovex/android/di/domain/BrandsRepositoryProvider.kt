/*
 * Supplies a Kodein no-arg binding function that looks up the untagged CatalogApiService in the
 * container and wraps it in a new BrandsRepository.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.domain.usecases.brands.BrandsRepository

/*
 * Provider binding: builds BrandsRepository from the CatalogApiService instance.
 */
internal object BrandsRepositoryProvider : Function1<NoArgBindingKodein<*>, BrandsRepository> {
    /**
     * A null tag selects the untagged binding, and a missing binding for that type makes the
     * Kodein lookup throw rather than return null.
     */
    override operator fun invoke(provider: NoArgBindingKodein<*>): BrandsRepository = BrandsRepository((provider as DKodeinAware).dkodein.Instance(TT(BrandsRepositoryProviderTypeRef()), null))
}
