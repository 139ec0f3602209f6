/*
 * Builds the location Retrofit, rooted at domain with a plain Gson converter and the OkHttpClient
 * bound under locationRetrofitTag.
 */
package ru.velvovex.android.di.data

import okhttp3.OkHttpClient
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LocationRetrofitFactory(
    private val domain: String,
    private val locationRetrofitTag: String
) : (NoArgSimpleBindingKodein<*>) -> Retrofit {
    override fun invoke(instance: NoArgSimpleBindingKodein<*>): Retrofit {
        return Retrofit.Builder()
            .baseUrl(domain)
            .addConverterFactory(GsonConverterFactory.create())
            .client(instance.instance<OkHttpClient>(locationRetrofitTag))
            .build()
    }
}
