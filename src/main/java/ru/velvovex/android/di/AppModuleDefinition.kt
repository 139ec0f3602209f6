package ru.velvovex.android.di

import com.google.firebase.analytics.FirebaseAnalytics
import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.bindings.Provider
import org.kodein.di.bindings.Singleton
import org.kodein.di.generic.instance
import retrofit2.Retrofit
import retrofit2.create
import ru.velvovex.android.di.data.dataModule
import ru.velvovex.android.di.domain.domainModule
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.common.LocalCiceroneHolder
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.NoMessagesErrorHandler
import ru.velvovex.android.presentation.common.base.routing.RouterProxy
import ru.velvovex.android.presentation.screens.product.detail.FirebaseShareLink
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

class AppModuleDefinition : (Kodein.Builder) -> Unit {
    override fun invoke(builder: Kodein.Builder) {
        // Imported modules share one key space with the bindings below. A second binding for the
        // same type and tag makes Kodein fail at build time unless an override is requested, and
        // overrides are null everywhere here.
        builder.import(dataModule)
        builder.import(domainModule)
        // Bound with a Provider rather than a Singleton, so every retrieval of
        // CiceroneRouterHolder runs the factory again and yields a fresh instance.
        builder.Bind(TT(AppModuleBindRef1()), null, null).with(Provider(builder.contextType, TT(AppModuleBindRef1()),
                                                                        AppModuleFactory1))
        // The true passed to each Singleton makes creation synchronized, so concurrent first
        // lookups still produce a single instance per binding.
        val scope = builder.scope
        // The from() form takes its bound type from the Singleton's created type, so the key is
        // NoMessagesErrorHandler with no tag.
        builder.Bind(tag = null, overrides = null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<NoMessagesErrorHandler>() {}),
                                                                  null, true, AppModuleFactory2))
        builder.Bind(TT(AppModuleBindRef2()), null, null).with(Singleton(scope, builder.contextType, TT(AppModuleSingletonRef1()),
                                                                         null, true, AppModuleFactory3))
        // Same type as the untagged binding above, but the tag makes it a separate key with its
        // own singleton. Callers that ask by this tag get a different instance from those that ask
        // untagged.
        builder.Bind(TT(AppModuleBindRef3()), "no_message_error_handler", null).with(Singleton(scope, builder.contextType, TT(object : TypeReference<NoMessagesErrorHandler>() {}),
                                                                                               null, true, AppModuleFactory4))
        builder.Bind(tag = null, overrides = null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<FirebaseShareLink>() {}),
                                                                  null, true, AppModuleFactory5))
        builder.Bind(tag = null, overrides = null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<DeepLinkHandler>() {}),
                                                                  null, true, AppModuleFactory6))
        // The holder is taken from LocalCiceroneHolder, so this singleton depends on that binding
        // being present. Factories run only on first retrieval, so the order of the Bind calls
        // does not affect resolution.
        builder.Bind(tag = null, overrides = null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<NavigatorHolder>() {}),
                                                                  null, true, AppModuleFactory7))
        builder.Bind(TT(AppModuleBindRef4()), null, null).with(Singleton(scope, builder.contextType, TT(AppModuleSingletonRef2()),
                                                                         null, true, AppModuleFactory8))
        builder.Bind(tag = null, overrides = null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<LocalCiceroneHolder>() {}),
                                                                  null, true, AppModuleFactory9))
        builder.Bind(tag = null, overrides = null).from(Singleton(scope, builder.contextType,
                                                                  TT(object : TypeReference<FirebaseAnalytics>() {}),
                                                                  null, true, AppModuleFactory10))
        builder.Bind(TT(AppModuleBindRef5()), null, null).with(Singleton(scope, builder.contextType, TT(AppModuleSingletonRef10()), null, true, AppModuleFactory11))
        builder.Bind(tag = null, overrides = null).from(Singleton(scope, builder.contextType,
                                                                  TT(AppModuleSingletonRef11()), null, true,
                                                                  AppModuleFactory12))
        builder.Bind(tag = null, overrides = null).from(Singleton(scope, builder.contextType,
                                                                  TT(AppModuleSingletonRef12()), null, true,
                                                                  AppModuleFactory13))
        builder.Bind(tag = null, overrides = null).from(Singleton(scope, builder.contextType,
                                                                  TT(AppModuleSingletonRef13()), null, true,
                                                                  AppModuleFactory14))
        builder.Bind(tag = null, overrides = null).from(Singleton(scope, builder.contextType,
                                                                  TT(AppModuleSingletonRef14()),
                                                                  null, true, AppModuleFactory15))
        builder.Bind(tag = null, overrides = null).from(Singleton(scope, builder.contextType,
                                                                  TT(AppModuleSingletonRef15()),
                                                                  null, true, AppModuleFactory16))
        builder.Bind(TT(AppModuleBindRef6()), null, null).with(Singleton(scope, builder.contextType,
                                                                         TT(AppModuleSingletonRef16()),
                                                                         null, true, AppModuleFactory17))
        builder.Bind(TT(AppModuleBindRef7()), null, null)
                .with(Singleton(scope, builder.contextType, TT(AppModuleSingletonRef17()), null, true, AppModuleFactory18))
        builder.Bind(TT(AppModuleBindRef8()), null, null).with(Singleton(scope, builder.contextType,
                                                                         TT(AppModuleSingletonRef18()), null,
                                                                         true, AppModuleFactory19))
        builder.Bind(tag = null, overrides = null).from(Singleton(scope, builder.contextType,
                                                                  TT(AppModuleSingletonRef19()),
                                                                  null, true, AppModuleFactory20))
        // One router per navigation flow, looked up by tag
        builder.Bind("MainFlow", null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<Router>() {}),
                                                      null, true, AppModuleFactory21))
        // The tag string must match the name that AppModuleFactory22 passes to getCicerone.
        // Otherwise injecting by this tag returns the router of a different flow.
        builder.Bind("BasketFlow", null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<Router>() {}),
                                                        null, true, AppModuleFactory22))
        builder.Bind("MapFlow", null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<Router>() {}),
                                                     null, true, AppModuleFactory23))
        builder.Bind("CategoriesFlow", null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<Router>() {}),
                                                            null, true, AppModuleFactory24))
        builder.Bind("ProfileFlow", null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<Router>() {}),
                                                         null, true, AppModuleFactory25))
    }

    /**
     * Each factory is a lambda over NoArgSimpleBindingKodein, so instance() inside it resolves
     * from the finished container at creation time, not while the module is being built.
     */
    companion object {
        /**
         * Subclassing TypeReference keeps the generic type argument available at runtime, which TT
         * needs to build the binding key.
         */
        private class AppModuleSingletonRef1 : TypeReference<ErrorHandler>()

        private class AppModuleSingletonRef2 : TypeReference<RouterProxy>()

        /**
         * AppModuleBindRef and AppModuleSingletonRef classes with the same type argument produce
         * equal keys. Bind and the Singleton's created type must agree, or Kodein rejects the
         * binding.
         */
        private class AppModuleBindRef1 : TypeReference<CiceroneRouterHolder>()

        private class AppModuleBindRef2 : TypeReference<ErrorHandler>()

        private class AppModuleBindRef3 : TypeReference<NoMessagesErrorHandler>()

        private class AppModuleBindRef4 : TypeReference<RouterProxy>()

        private class AppModuleBindRef5 : TypeReference<VerifyJwtUseCase>()

        private class AppModuleBindRef6 : TypeReference<ProductImagesApi>()

        private class AppModuleBindRef7 : TypeReference<RetrofitAuthTokenUpdater>()

        private class AppModuleBindRef8 : TypeReference<RetrofitImageUrlUpdater>()

        private class AppModuleSingletonRef10 : TypeReference<VerifyJwtUseCase>()

        private class AppModuleSingletonRef11 : TypeReference<ProductsApi>()

        private class AppModuleSingletonRef12 : TypeReference<BasketApi>()

        private class AppModuleSingletonRef13 : TypeReference<UsersApi>()

        private class AppModuleSingletonRef14 : TypeReference<InternalCategoriesApi>()

        private class AppModuleSingletonRef15 : TypeReference<InternalProductsApi>()

        private class AppModuleSingletonRef16 : TypeReference<ProductImagesApi>()

        private class AppModuleSingletonRef17 : TypeReference<RetrofitAuthTokenUpdater>()

        private class AppModuleSingletonRef18 : TypeReference<RetrofitImageUrlUpdater>()

        private class AppModuleSingletonRef19 : TypeReference<JwtVerificationInfoCache>()

        private val AppModuleFactory1: NoArgSimpleBindingKodein<Any?>.() -> CiceroneRouterHolder = { CiceroneRouterHolderImpl(instance()) }

        /**
         * FirebaseAnalytics.getInstance needs a Context, so a Context binding must be resolvable
         * from the container when analytics is first requested.
         */
        private val AppModuleFactory10: NoArgSimpleBindingKodein<Any?>.() -> FirebaseAnalytics = {
            FirebaseAnalytics.getInstance(instance())
        }

        private val AppModuleFactory11: NoArgSimpleBindingKodein<Any?>.() -> VerifyJwtUseCase =
                { VerifyJwtUseCase(instance()) }

        /**
         * create() builds the API from the shared Retrofit instance. Because the binding is a
         * singleton, the proxy is built once and reused.
         */
        private val AppModuleFactory12: NoArgSimpleBindingKodein<Any?>.() -> ProductsApi = { instance<Retrofit>().create() }

        private val AppModuleFactory13: NoArgSimpleBindingKodein<Any?>.() -> BasketApi = { instance<Retrofit>().create() }

        private val AppModuleFactory14: NoArgSimpleBindingKodein<Any?>.() -> UsersApi = { instance<Retrofit>().create() }

        private val AppModuleFactory15: NoArgSimpleBindingKodein<Any?>.() -> InternalCategoriesApi =
                { instance<Retrofit>().create() }

        private val AppModuleFactory16: NoArgSimpleBindingKodein<Any?>.() -> InternalProductsApi =
                { instance<Retrofit>().create() }

        private val AppModuleFactory17: NoArgSimpleBindingKodein<Any?>.() -> ProductImagesApi = {
            instance<Retrofit>().create()
        }

        /**
         * Each updater wraps one dependency resolved at first retrieval. Being singletons, they
         * keep whatever state they hold for the life of the container.
         */
        private val AppModuleFactory18: NoArgSimpleBindingKodein<Any?>.() -> RetrofitAuthTokenUpdater =
                { RetrofitAuthTokenUpdater(instance()) }

        private val AppModuleFactory19: NoArgSimpleBindingKodein<Any?>.() -> RetrofitImageUrlUpdater =
                { RetrofitImageUrlUpdater(instance()) }

        private val AppModuleFactory2: NoArgSimpleBindingKodein<Any?>.() -> NoMessagesErrorHandler =
                { NoMessagesErrorHandler(instance()) }

        /**
         * Takes no dependencies, so a single in-memory instance is shared by every consumer for
         * the life of the container.
         */
        private val AppModuleFactory20: NoArgSimpleBindingKodein<Any?>.() -> JwtVerificationInfoCache =
                { JwtVerificationInfoCacheImpl() }

        /**
         * The Router comes from the named Cicerone, so every injection of the "MainFlow" tag
         * shares the router of that one flow.
         */
        private val AppModuleFactory21: NoArgSimpleBindingKodein<Any?>.() -> Router = { instance<LocalCiceroneHolder>().getCicerone("MainFlow").router }

        private val AppModuleFactory22: NoArgSimpleBindingKodein<Any?>.() -> Router = { instance<LocalCiceroneHolder>().getCicerone("BasketFlow").router }

        private val AppModuleFactory23: NoArgSimpleBindingKodein<Any?>.() -> Router = { instance<LocalCiceroneHolder>().getCicerone("MapFlow").router }

        private val AppModuleFactory24: NoArgSimpleBindingKodein<Any?>.() -> Router = {
            instance<LocalCiceroneHolder>().getCicerone("CategoriesFlow").router
        }

        private val AppModuleFactory25: NoArgSimpleBindingKodein<Any?>.() -> Router = {
            instance<LocalCiceroneHolder>().getCicerone("ProfileFlow").router
        }

        private val AppModuleFactory3: NoArgSimpleBindingKodein<Any?>.() -> ErrorHandler = {
            ErrorHandler(instance())
        }

        /**
         * Separate factory for the tagged binding. Its output matches AppModuleFactory2, yet the
         * two bindings still keep separate instances.
         */
        private val AppModuleFactory4: NoArgSimpleBindingKodein<Any?>.() -> NoMessagesErrorHandler =
                { NoMessagesErrorHandler(instance()) }

        private val AppModuleFactory5: NoArgSimpleBindingKodein<Any?>.() -> FirebaseShareLink =
                { FirebaseShareLink() }

        private val AppModuleFactory6: NoArgSimpleBindingKodein<Any?>.() -> DeepLinkHandler =
                { DeepLinkHandler(instance()) }

        /**
         * Unlike the tagged routers, this holder is looked up by RouterType.COMMON rather than a
         * flow name.
         */
        private val AppModuleFactory7: NoArgSimpleBindingKodein<Any?>.() -> NavigatorHolder =
                { instance<LocalCiceroneHolder>().getNavigatorHolder(RouterType.COMMON) }

        private val AppModuleFactory8: NoArgSimpleBindingKodein<Any?>.() -> RouterProxy = { RouterProxy(instance()) }

        /**
         * Many factories above request LocalCiceroneHolder. As a singleton, all flows and the
         * common navigator holder come from this one object.
         */
        private val AppModuleFactory9: NoArgSimpleBindingKodein<Any?>.() -> LocalCiceroneHolder =
                { LocalCiceroneHolderImpl(instance()) }
    }
}
