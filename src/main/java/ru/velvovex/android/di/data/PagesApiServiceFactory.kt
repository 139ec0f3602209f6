/*
 * Builds PagesApiService for a Kodein binding: it resolves the Retrofit tagged globalRetrofitTag
 * and lets Retrofit implement the interface.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.retrofit.service.PagesApiService

internal class PagesApiServiceFactory(
    private val globalRetrofitTag: String
) : (NoArgSimpleBindingKodein<*>) -> PagesApiService {
    /**
     * Type and tag must both match a registered binding for resolution to succeed.
     */
    override fun invoke(block: NoArgSimpleBindingKodein<*>): PagesApiService =
        block.dkodein.Instance(
            TT(PagesRetrofitTypeRef()),
            globalRetrofitTag
        ).create(PagesApiService::class.java)
}
