/*
 * Builds PreorderApiService for Kodein from the Retrofit instance bound under globalRetrofitTag,
 * using Retrofit.create to generate the implementation.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.retrofit.service.PreorderApiService

internal class PreorderApiServiceFactory(
    private val globalRetrofitTag: String
) : (NoArgSimpleBindingKodein<*>) -> PreorderApiService {
    /**
     * Lookup and proxy creation run again on every call.
     */
    override fun invoke(block: NoArgSimpleBindingKodein<*>): PreorderApiService =
        block.dkodein.Instance(
            TT(PreorderRetrofitTypeRef()),
            globalRetrofitTag
        ).create(PreorderApiService::class.java)
}
