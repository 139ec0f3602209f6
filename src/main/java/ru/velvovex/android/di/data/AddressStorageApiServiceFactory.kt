/*
 * Supplies AddressStorageApiService to Kodein by resolving the Retrofit bound under
 * globalRetrofitTag and letting Retrofit generate the interface implementation.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.retrofit.service.AddressStorageApiService

internal class AddressStorageApiServiceFactory(
    private val globalRetrofitTag: String
) : (NoArgSimpleBindingKodein<*>) -> AddressStorageApiService {
    /**
     * The tag must match a Retrofit binding, or the Kodein lookup fails.
     */
    override fun invoke(block: NoArgSimpleBindingKodein<*>): AddressStorageApiService =
        block.dkodein.Instance(
            TT(AddressStorageRetrofitTypeRef()),
            globalRetrofitTag
        ).create(AddressStorageApiService::class.java)
}
