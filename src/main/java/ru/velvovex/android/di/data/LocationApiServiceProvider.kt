/*
 * Supplies LocationApiService to a Kodein binding from the Retrofit bound under
 * locationRetrofitTag rather than the global tag, so its calls go through that separately
 * configured Retrofit.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import retrofit2.Retrofit
import ru.velvovex.android.data.retrofit.service.LocationApiService

class LocationApiServiceProvider(
    private val locationRetrofitTag: String
) : (NoArgSimpleBindingKodein<*>) -> LocationApiService {
    override fun invoke(instance: NoArgSimpleBindingKodein<*>): LocationApiService {
        return instance.instance<Retrofit>(locationRetrofitTag).create(LocationApiService::class.java)
    }
}
