package ru.velvovex.android.di.data

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.kodein.di.Kodein
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.velvovex.android.data.retrofit.AuthInterceptor
import ru.velvovex.android.data.retrofit.LocationInterceptor
import ru.velvovex.android.data.retrofit.TokenAuthenticator
import ru.velvovex.android.data.retrofit.service.AuthApiService
import ru.velvovex.android.data.retrofit.service.BasketApiService
import ru.velvovex.android.data.retrofit.service.BasketApiV2Service
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.data.retrofit.service.OrderApiService
import ru.velvovex.android.data.retrofit.service.OrderApiV2Service
import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.data.retrofit.service.QuestionsApiService
import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.data.retrofit.service.ScreenApiService

/**
 * Pulls the local-store and API bindings into one module, so callers import only this one.
 */
val dataModule: Kodein.Module = Kodein.Module(name = "dataModule") {
    import(localStoreModule)
    import(apiModule)
}

/**
 * Declares no bindings yet; importing it adds nothing to the container.
 */
private val localStoreModule: Kodein.Module =
    Kodein.Module(name = "localStoreModule ") { }

/**
 * Every service here is created from the Retrofit bound under the tag below, which must be bound
 * elsewhere or the first lookup fails.
 */
private val apiModule: Kodein.Module = Kodein.Module(name = "apiModule") {
    // Must equal the tag the shared Retrofit is bound with; a mismatch is only found when a
    // service is first requested.
    val globalRetrofitTag = "globalRetrofit"

    // Singleton scope: one interceptor instance is shared by every client that asks for it.
    bind<AuthInterceptor>() with singleton(creator = AuthInterceptorProvider())
    bind<ReviewsApiService>() with singleton(creator = ReviewsApiServiceProvider(globalRetrofitTag))
    bind<QuestionsApiService>() with singleton(creator = QuestionsApiServiceProvider(globalRetrofitTag))
    bind<ScreenApiService>() with singleton(creator = ScreenApiServiceProvider(globalRetrofitTag))
    bind<BasketApiService>() with singleton(creator = BasketApiServiceProvider(globalRetrofitTag))
    bind<BasketApiV2Service>() with singleton(creator = BasketApiV2ServiceProvider(globalRetrofitTag))
    bind<AuthApiService>() with singleton(creator = AuthApiServiceProvider(globalRetrofitTag))
    bind<ProfileApiService>() with singleton(creator = ProfileApiServiceProvider(globalRetrofitTag))
    bind<OrderApiService>() with singleton(creator = OrderApiServiceProvider(globalRetrofitTag))
    bind<OrderApiV2Service>() with singleton(creator = OrderApiV2ServiceProvider(globalRetrofitTag))
    bind<FavoritesApiService>() with singleton(creator = FavoritesApiServiceProvider(globalRetrofitTag))
}

/**
 * Takes the client as a lambda so the authenticator can fetch it lazily, after the client that
 * uses this authenticator has been built. The three remaining arguments are resolved from the
 * container by type.
 */
private fun NoArgSimpleBindingKodein<*>.getAuthenticator(
    domain: String,
    getClient: () -> OkHttpClient
) = TokenAuthenticator(
    domain,
    getClient,
    instance(),
    instance(),
    instance()
)

/**
 * Same lazy-client pattern as the authenticator; the three trailing dependencies come from the
 * container by type.
 */
private fun NoArgSimpleBindingKodein<*>.getLocationInterceptor(
    domain: String,
    getClient: () -> OkHttpClient
) = LocationInterceptor(
    domain,
    getClient,
    instance(),
    instance(),
    instance()
)

/**
 * Connect and read both get 5 seconds when shortTimeout is true, otherwise 30; write and call
 * timeouts keep the builder defaults.
 */
private fun OkHttpClient.Builder.configureTimeouts(shortTimeout: Boolean = false): OkHttpClient.Builder =
    apply {
        connectTimeout(
            if (shortTimeout) 5 else 30,
            TimeUnit.SECONDS
        )
        readTimeout(if (shortTimeout) 5 else 30, TimeUnit.SECONDS)
    }
