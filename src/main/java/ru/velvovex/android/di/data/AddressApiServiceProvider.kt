/*
 * Supplies AddressApiService to a Kodein binding by taking the Retrofit bound under
 * globalRetrofitTag and letting it generate the interface implementation.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import retrofit2.Retrofit
import ru.velvovex.android.data.retrofit.service.AddressApiService

class AddressApiServiceProvider(
    private val globalRetrofitTag: String
) : (NoArgSimpleBindingKodein<*>) -> AddressApiService {

    override fun invoke(instance: NoArgSimpleBindingKodein<*>): AddressApiService {
        // Kodein throws if nothing is bound under that tag.
        return instance
            .instance<Retrofit>(globalRetrofitTag)
            .create(AddressApiService::class.java)
    }
}
