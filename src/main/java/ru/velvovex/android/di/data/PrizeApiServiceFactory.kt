/*
 * Provides PrizeApiService to Kodein by resolving the tagged Retrofit instance and having it
 * generate the service interface implementation.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.retrofit.service.PrizeApiService

internal class PrizeApiServiceFactory(
    private val globalRetrofitTag: String
) : (NoArgSimpleBindingKodein<*>) -> PrizeApiService {
    /**
     * An unmatched globalRetrofitTag makes the Kodein lookup fail at call time.
     */
    override fun invoke(block: NoArgSimpleBindingKodein<*>): PrizeApiService =
        block.dkodein.Instance(
            TT(PrizeRetrofitTypeRef()),
            globalRetrofitTag
        ).create(PrizeApiService::class.java)
}
