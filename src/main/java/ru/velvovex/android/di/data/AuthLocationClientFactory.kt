/*
 * Builds an OkHttpClient for a Kodein binding with Stetho, the bound AuthInterceptor, timeouts, an
 * authenticator and a location interceptor, both obtained for domain and given lazy access to the
 * finished client.
 */
package ru.velvovex.android.di.data

import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.data.retrofit.AuthInterceptor

class AuthLocationClientFactory(
    private val domain: String
) : (NoArgSimpleBindingKodein<*>) -> OkHttpClient {

    override fun invoke(instance: NoArgSimpleBindingKodein<*>): OkHttpClient {
        // Read lazily by the authenticator and the location interceptor once the client is built
        lateinit var client: OkHttpClient

        // Because it is added after AuthInterceptor, the location interceptor runs later in the
        // application interceptor chain.
        return OkHttpClient.Builder()
            .addNetworkInterceptor(StethoInterceptor())
            .addInterceptor(instance.instance<AuthInterceptor>())
            .configureTimeouts()
            .authenticator(instance.getAuthenticator(domain) { client })
            .addInterceptor(instance.getLocationInterceptor(domain) { client })
            .build()
            .also { client = it }
    }
}
