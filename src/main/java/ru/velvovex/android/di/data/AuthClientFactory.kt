/*
 * Builds the authenticated OkHttpClient for a Kodein binding, with Stetho network inspection, the
 * bound AuthInterceptor, timeouts and an authenticator obtained for domain.
 */
package ru.velvovex.android.di.data

import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.data.retrofit.AuthInterceptor

class AuthClientFactory(
    private val domain: String
): (NoArgSimpleBindingKodein<*>) -> OkHttpClient {
    override fun invoke(instance: NoArgSimpleBindingKodein<*>): OkHttpClient {
        // Read lazily by the authenticator once the client is built
        lateinit var client: OkHttpClient

        // The authenticator gets a lambda rather than the client, because the client exists only
        // after build(); calling that lambda before also() assigns it would throw.
        return OkHttpClient.Builder()
            .addNetworkInterceptor(StethoInterceptor())
            .addInterceptor(instance.instance<AuthInterceptor>())
            .configureTimeouts(true)
            .authenticator(instance.getAuthenticator(domain) { client })
            .build()
            .also { client = it }
    }
}
