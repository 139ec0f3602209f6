/*
 * Supplies CatalogApiService to a Kodein binding, built by Retrofit from the instance bound under
 * globalRetrofitTag.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import retrofit2.Retrofit
import ru.velvovex.android.data.retrofit.service.CatalogApiService

class CatalogApiServiceProvider(
    private val globalRetrofitTag: String
) : (NoArgSimpleBindingKodein<*>) -> CatalogApiService {

    override fun invoke(instance: NoArgSimpleBindingKodein<*>): CatalogApiService {
        // Each invoke call asks Retrofit for a fresh proxy of the interface.
        return instance
            .instance<Retrofit>(globalRetrofitTag)
            .create(CatalogApiService::class.java)
    }
}
