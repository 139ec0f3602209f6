/*
 * Produces DdataApiService for a Kodein binding by resolving the Retrofit registered under
 * globalRetrofitTag and generating the interface through it.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.retrofit.service.DdataApiService

internal class DdataApiServiceFactory(
    private val globalRetrofitTag: String
) : (NoArgSimpleBindingKodein<*>) -> DdataApiService {
    /**
     * Lookup uses type plus tag, so both must match an existing binding.
     */
    override fun invoke(block: NoArgSimpleBindingKodein<*>): DdataApiService =
        block.dkodein.Instance(
            TT(DdataRetrofitTypeRef()),
            globalRetrofitTag
        ).create(DdataApiService::class.java)
}
