/*
 * Builds a Retrofit for a fixed external base URL with a plain Gson converter and its own
 * OkHttpClient instead of one from the Kodein container.
 */
package ru.velvovex.android.di.data

import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MyIpRetrofitFactory : (NoArgSimpleBindingKodein<*>) -> Retrofit {
    override fun invoke(instance: NoArgSimpleBindingKodein<*>): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.myip.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .addNetworkInterceptor(StethoInterceptor())
                    .build()
            )
            .build()
    }
}
