/*
 * Builds the data layer's dependency graph as Kodein modules: dataModule pulls in
 * localStoreModule, which binds preference repos, in-memory holders and hubs, and apiModule, which
 * binds the HTTP stack and the Retrofit services. In apiModule, the base URL from BuildConfig
 * flows into the OkHttp client factories and the Retrofit factories. Each service provider then
 * asks the container for the Retrofit under its tag and calls create on it. Every binding is a
 * Kodein singleton, so each object is made once, on first lookup, and later lookups get that same
 * instance. The internal extensions at the end can be called from any singleton creator to build
 * the token authenticator, the location interceptor and shared timeouts.
 */
package ru.velvovex.android.di.data

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.kodein.di.Kodein
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with
import retrofit2.Retrofit
import ru.velvovex.android.BuildConfig
import ru.velvovex.android.data.retrofit.AuthInterceptor
import ru.velvovex.android.data.retrofit.LocationInterceptor
import ru.velvovex.android.data.retrofit.TokenAuthenticator
import ru.velvovex.android.data.retrofit.service.AddressApiService
import ru.velvovex.android.data.retrofit.service.AddressStorageApiService
import ru.velvovex.android.data.retrofit.service.AuthApiService
import ru.velvovex.android.data.retrofit.service.BasketApiService
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.data.retrofit.service.DdataApiService
import ru.velvovex.android.data.retrofit.service.FavoritesApiService
import ru.velvovex.android.data.retrofit.service.FeedbackApiService
import ru.velvovex.android.data.retrofit.service.InstallmentPlanService
import ru.velvovex.android.data.retrofit.service.KariClubInfoBannerService
import ru.velvovex.android.data.retrofit.service.LiveStreamsService
import ru.velvovex.android.data.retrofit.service.LocationApiService
import ru.velvovex.android.data.retrofit.service.NotificationApiService
import ru.velvovex.android.data.retrofit.service.OrderApiService
import ru.velvovex.android.data.retrofit.service.OrderApiV2Service
import ru.velvovex.android.data.retrofit.service.PagesApiService
import ru.velvovex.android.data.retrofit.service.PreorderApiService
import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.data.retrofit.service.QuestionsApiService
import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.data.retrofit.service.ScreenApiService
import ru.velvovex.android.data.retrofit.service.UploadApiService
import ru.velvovex.android.data.storage.CatalogFiltersHub
import ru.velvovex.android.data.storage.FragmentIdentityCacheCollection
import ru.velvovex.android.data.storage.InMemoryActiveOrdersHolder
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryCategoriesHolder
import ru.velvovex.android.data.storage.InMemoryChangeLocation
import ru.velvovex.android.data.storage.InMemoryCitiesHolder
import ru.velvovex.android.data.storage.InMemoryDeliveryPoints
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.data.storage.InMemoryFilterStoreHolder
import ru.velvovex.android.data.storage.InMemoryHighlightStatusHolder
import ru.velvovex.android.data.storage.InMemoryMainScreenHolder
import ru.velvovex.android.data.storage.InMemoryOrderHolder
import ru.velvovex.android.data.storage.InMemoryParcelOfficeHolder
import ru.velvovex.android.data.storage.InMemoryPickupOfficeHolder
import ru.velvovex.android.data.storage.InMemoryProductReviewVideoHolder
import ru.velvovex.android.data.storage.OpenBonusCardHolder
import ru.velvovex.android.data.storage.PromotionInfoRepository
import ru.velvovex.android.data.storage.ReesCatalogFiltersHub
import ru.velvovex.android.data.storage.pref.PrefUserStreamInfoRepo
import ru.velvovex.android.data.storage.pref.repos.AddressStorageRepo
import ru.velvovex.android.data.storage.pref.repos.AvailablePaymentMethodsRepo
import ru.velvovex.android.data.storage.pref.repos.ColorsRepo
import ru.velvovex.android.data.storage.pref.repos.FeedbackRequestRepo
import ru.velvovex.android.data.storage.pref.repos.FirstLaunchRepo
import ru.velvovex.android.data.storage.pref.repos.HighlightsRepo
import ru.velvovex.android.data.storage.pref.repos.KariClubCardRepo
import ru.velvovex.android.data.storage.pref.repos.LastPhoneRepo
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.storage.pref.repos.PrinterRepo
import ru.velvovex.android.data.storage.pref.repos.PromotionRepo
import ru.velvovex.android.data.storage.pref.repos.ResentSearchQueryRepo
import ru.velvovex.android.data.storage.pref.repos.SessionRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.data.storage.pref.repos.UpdateInfoRepo
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.data.storage.pref.repos.WheelOfFortuneRepo
import ru.velvovex.android.data.sync.BasketQueueExecutor
import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.domain.AvailablePaymentMethodsHolder
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.usecases.reviews.ReviewsRepository
import ru.velvovex.android.presentation.screens.auth.authorization.phone.PhoneAuthorizationTimer

/**
 * Only combines the two modules below and binds nothing itself, so everything the data layer
 * offers comes from their bindings.
 */
val dataModule: Kodein.Module = Kodein.Module(name = "dataModule") {
    import(localStoreModule)
    import(apiModule)
}

/**
 * Preference repos, in-memory holders and hubs. All are singletons: screens and use cases must see
 * the same stored state.
 */
private val localStoreModule: Kodein.Module =
    Kodein.Module(name = "localStoreModule ") {
        // Every creator in this module is passed as a ready value with no arguments, unlike the
        // apiModule providers, which are built with a tag or domain. Kodein calls each creator
        // once, on the first lookup of its type, and caches the result.
        bind<LocationRepo>() with singleton(creator = LocationRepoProvider)
        bind<TokensRepo>() with singleton(creator = PrefsTokensRepoCreator)
        bind<UserInfoRepo>() with singleton(creator = BroadcastUserInfoRepoFactory)
        bind<ColorsRepo>() with singleton(creator = PrefColorsRepoCreator)
        bind<HighlightsRepo>() with singleton(creator = PrefHighlightsRepoCreator)
        bind<FirstLaunchRepo>() with singleton(creator = PrefFirstLaunchRepoBinding)
        bind<AddressStorageRepo>() with singleton(creator = AddressStorageRepoProvider)
        bind<FeedbackRequestRepo>() with singleton(creator = FeedbackRequestRepoProvider)
        bind<KariClubCardRepo>() with singleton(creator = KariClubCardRepoProvider)
        bind<LastPhoneRepo>() with singleton(creator = LastPhoneRepoProvider)
        bind<PrinterRepo>() with singleton(creator = PrefPrinterRepoBinding)
        bind<PromotionRepo>() with singleton(creator = PrefPromotionRepoFactory)
        bind<ResentSearchQueryRepo>() with singleton(creator = PrefResentSearchQueryRepoFactory)
        bind<SessionRepo>() with singleton(creator = PrefSessionRepoFactory)
        bind<UpdateInfoRepo>() with singleton(creator = UpdateInfoRepoProvider)
        bind<WheelOfFortuneRepo>() with singleton(creator = PrefWheelOfFortuneRepoFactory)
        bind<PrefUserStreamInfoRepo>() with singleton(creator = UserStreamInfoRepoProvider)
        // One payment-methods repo per delivery method, tagged with the method's value, which is
        // the tag AvailablePaymentMethodsHolder asks for.
        DeliveryMethod.Type.values().forEach { type ->
            bind<AvailablePaymentMethodsRepo>(type.value) with singleton(creator = PaymentMethodsRepoProvider(type))
        }
        // Resolution happens at lookup time, not at registration. So the holder's creator runs
        // only when the holder is first requested, after all the tagged repos above are already
        // registered.
        bind<AvailablePaymentMethodsHolder>() with singleton(creator = AvailablePaymentMethodsHolderProvider)
        bind<PromotionInfoRepository>() with singleton(creator = PromotionInfoRepositoryBinding)
        bind<ReviewsRepository>() with singleton(creator = ReviewsRepositoryBinding)
        bind<FragmentIdentityCacheCollection>() with singleton(creator = FragmentIdentityCacheCollectionFactory)
        // This presentation-layer type is bound as a singleton here, so every caller that asks for
        // the timer gets the same instance.
        bind<PhoneAuthorizationTimer>() with singleton(creator = PhoneAuthorizationTimerBinding)
        bind<InMemoryActiveOrdersHolder>() with singleton(creator = InMemoryActiveOrdersHolderProvider)
        bind<InMemoryBasketHolder>() with singleton(creator = InMemoryBasketHolderProvider)
        bind<InMemoryCategoriesHolder>() with singleton(creator = InMemoryCategoriesHolderProvider)
        bind<InMemoryChangeLocation>() with singleton(creator = InMemoryChangeLocationProvider)
        bind<InMemoryCitiesHolder>() with singleton(creator = InMemoryCitiesHolderProvider)
        bind<InMemoryDeliveryPoints>() with singleton(creator = InMemoryDeliveryPointsBinding)
        bind<InMemoryFavoritesHolder>() with singleton(creator = InMemoryFavoritesHolderProvider)
        bind<InMemoryFilterStoreHolder>() with singleton(creator = InMemoryFilterStoreHolderBinding)
        bind<InMemoryHighlightStatusHolder>() with singleton(creator = InMemoryHighlightStatusHolderProvider)
        bind<InMemoryMainScreenHolder>() with singleton(creator = InMemoryMainScreenHolderProvider)
        bind<InMemoryOrderHolder>() with singleton(creator = InMemoryOrderHolderBinding)
        bind<InMemoryParcelOfficeHolder>() with singleton(creator = InMemoryParcelOfficeHolderBinding)
        bind<InMemoryPickupOfficeHolder>() with singleton(creator = InMemoryPickupOfficeHolderBinding)
        bind<InMemoryProductReviewVideoHolder>() with singleton(creator = InMemoryProductReviewVideoHolderProvider)
        bind<OpenBonusCardHolder>() with singleton(creator = OpenBonusCardHolderProvider)
        bind<CatalogFiltersHub>() with singleton(creator = CatalogFiltersHubBinding)
        bind<ReesCatalogFiltersHub>() with singleton(creator = ReesCatalogFiltersHubBinding)
        bind<SmallProductUpdatesHub>() with singleton(creator = SmallProductUpdatesHubBinding)
        bind<BasketQueueExecutor>() with singleton(creator = BasketQueueExecutorFactory)
    }

/**
 * Every service here is created from the Retrofit bound under the tag below; the location service
 * alone uses the Retrofit bound under the location tag.
 */
private val apiModule: Kodein.Module = Kodein.Module(name = "apiModule") {
    // The tags are kept in local vals, so the same string is used for the binding key and for the
    // provider that looks it up. If a provider is given a tag that has no Retrofit binding, its
    // lookup throws when the service is first requested.
    val globalRetrofitTag = "global"
    val locationRetrofitTag = "locationApi"
    // Read when the module body runs. The same string goes to both client factories, to both
    // Retrofit factories that take it, and to the "domain" constant.
    val domain = BuildConfig.BASE_API_URL

    // Any binding can fetch the base URL as instance<String>("domain") instead of reading
    // BuildConfig.
    constant(tag = "domain") with domain
    bind<Gson>() with singleton(creator = GsonFactory)
    // The untagged client, used by the global Retrofit, adds the location interceptor, which
    // refreshes the location through LocationApiService. That service goes through the
    // location-tagged client without the interceptor, so building the clients does not loop.
    bind<OkHttpClient>() with singleton(creator = AuthLocationClientFactory(domain))
    // Uses the same base URL but a different factory. It differs from the binding above only by
    // its tag, so a request for an untagged OkHttpClient never returns this one.
    bind<OkHttpClient>(locationRetrofitTag) with singleton(creator = AuthClientFactory(domain))
    // This is the Retrofit that every provider given globalRetrofitTag reads in its invoke. For
    // example, ReviewsApiServiceProvider("global") calls instance<Retrofit>("global"), which
    // resolves to this binding.
    bind<Retrofit>(globalRetrofitTag) with singleton(creator = DomainRetrofitFactory(domain))
    // Unlike the global factory, this one receives the tag string as well as the domain.
    bind<Retrofit>(locationRetrofitTag) with singleton(creator = LocationRetrofitFactory(domain, locationRetrofitTag))
    // Built without the domain value and registered under a literal tag rather than one of the
    // local vals.
    bind<Retrofit>("ip") with singleton(creator = MyIpRetrofitFactory)

    // Its provider takes no tag, because the interceptor's single dependency is found by type
    // alone.
    bind<AuthInterceptor>() with singleton(creator = AuthInterceptorProvider())
    // Each service here comes from one Retrofit.create call on first lookup, and the generated
    // implementation is shared afterwards. The providers shown all do the same lookup-then-create
    // with a different interface class.
    bind<ReviewsApiService>() with singleton(creator = ReviewsApiServiceProvider(globalRetrofitTag))
    bind<QuestionsApiService>() with singleton(creator = QuestionsApiServiceProvider(globalRetrofitTag))
    bind<ScreenApiService>() with singleton(creator = ScreenApiServiceProvider(globalRetrofitTag))
    bind<BasketApiService>() with singleton(creator = BasketApiServiceProvider(globalRetrofitTag))
    bind<AuthApiService>() with singleton(creator = AuthApiServiceProvider(globalRetrofitTag))
    bind<ProfileApiService>() with singleton(creator = ProfileApiServiceProvider(globalRetrofitTag))
    bind<OrderApiService>() with singleton(creator = OrderApiServiceProvider(globalRetrofitTag))
    bind<OrderApiV2Service>() with singleton(creator = OrderApiV2ServiceProvider(globalRetrofitTag))
    bind<FavoritesApiService>() with singleton(creator = FavoritesApiServiceProvider(globalRetrofitTag))
    bind<BasketApiV3Service>() with singleton(creator = BasketApiV3ServiceFactory(globalRetrofitTag))
    bind<CatalogApiService>() with singleton(creator = CatalogApiServiceProvider(globalRetrofitTag))
    bind<DdataApiService>() with singleton(creator = DdataApiServiceFactory(globalRetrofitTag))
    bind<AddressApiService>() with singleton(creator = AddressApiServiceProvider(globalRetrofitTag))
    bind<AddressStorageApiService>() with singleton(creator = AddressStorageApiServiceFactory(globalRetrofitTag))
    bind<FeedbackApiService>() with singleton(creator = FeedbackApiServiceFactory(globalRetrofitTag))
    bind<InstallmentPlanService>() with singleton(creator = InstallmentPlanServiceProvider(globalRetrofitTag))
    bind<KariClubInfoBannerService>() with singleton(creator = KariClubInfoBannerServiceProvider(globalRetrofitTag))
    bind<LiveStreamsService>() with singleton(creator = LiveStreamsServiceFactory(globalRetrofitTag))
    bind<NotificationApiService>() with singleton(creator = NotificationApiServiceFactory(globalRetrofitTag))
    bind<PagesApiService>() with singleton(creator = PagesApiServiceFactory(globalRetrofitTag))
    bind<PreorderApiService>() with singleton(creator = PreorderApiServiceFactory(globalRetrofitTag))
    bind<PrizeApiService>() with singleton(creator = PrizeApiServiceFactory(globalRetrofitTag))
    bind<UploadApiService>() with singleton(creator = UploadApiServiceFactory(globalRetrofitTag))
    bind<LocationApiService>() with singleton(creator = LocationApiServiceProvider(locationRetrofitTag))
}

/**
 * Runs inside a binding, so the three trailing instance() calls resolve TokenAuthenticator's
 * remaining constructor arguments from the container by their declared types. getClient is passed
 * as a function, so no client is obtained when the authenticator is built, only when the
 * authenticator invokes it.
 */
internal fun NoArgSimpleBindingKodein<*>.getAuthenticator(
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
 * Same shape as getAuthenticator: the domain and a deferred client getter go in first, then three
 * arguments resolved by type. If any of those three has no binding, this call throws while the
 * calling creator runs.
 */
internal fun NoArgSimpleBindingKodein<*>.getLocationInterceptor(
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
 * Changes and returns the receiver through apply, so it chains inside a builder expression. With
 * the default false, both limits are 30 s; with true, both drop to 5 s. Write and call timeouts
 * keep whatever the builder already had.
 */
internal fun OkHttpClient.Builder.configureTimeouts(shortTimeout: Boolean = false): OkHttpClient.Builder =
    apply {
        connectTimeout(
            if (shortTimeout) 5 else 30,
            TimeUnit.SECONDS
        )
        // OkHttp applies this limit to each read on the socket, not to the whole response. A body
        // whose bytes keep arriving less than 30 s apart is not cut off.
        readTimeout(if (shortTimeout) 5 else 30, TimeUnit.SECONDS)
    }
