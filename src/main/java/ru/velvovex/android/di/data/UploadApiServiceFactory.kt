/*
 * Provides UploadApiService to Kodein from the Retrofit bound under globalRetrofitTag, with
 * Retrofit generating the interface implementation.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.retrofit.service.UploadApiService

internal class UploadApiServiceFactory(
    private val globalRetrofitTag: String
) : (NoArgSimpleBindingKodein<*>) -> UploadApiService {
    /**
     * The Retrofit is resolved anew whenever this provider is invoked.
     */
    override fun invoke(block: NoArgSimpleBindingKodein<*>): UploadApiService =
        block.dkodein.Instance(
            TT(UploadRetrofitTypeRef()),
            globalRetrofitTag
        ).create(UploadApiService::class.java)
}
