/*
 * Registers the app's dependencies on a Kodein builder. It imports the data and domain modules,
 * then binds error handlers, share-link and deep-link helpers, the navigator holder, a router
 * proxy, a Cicerone holder and one tagged Router per navigation flow. Every binding here is a
 * Singleton in the builder's current scope and context type, with synchronized creation. The flow
 * routers come from companion lambdas that look up LocalCiceroneHolder in the same container, so
 * that binding must stay registered for any flow router to resolve.
 */
package ru.velvovex.android.di

import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.bindings.Singleton
import org.kodein.di.generic.instance
import ru.velvovex.android.di.data.dataModule
import ru.velvovex.android.di.domain.domainModule
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.common.LocalCiceroneHolder
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.NoMessagesErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.base.routing.RouterProxy
import ru.velvovex.android.presentation.screens.product.detail.FirebaseShareLink
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

class AppModuleDefinition : (Kodein.Builder) -> Unit {
    override fun invoke(builder: Kodein.Builder) {
        builder.import(dataModule)
        builder.import(domainModule)
        // Read once so every Singleton below shares the same scope. Together with
        // builder.contextType, it decides how long each instance lives and which context it is
        // keyed to.
        val scope = builder.scope
        // No untagged NoMessagesErrorHandler: nothing asks for it, and as a subtype of ErrorHandler it made every
        // ErrorHandler lookup from an activity's or fragment's context ambiguous (two matches).
        builder.Bind(TT(ErrorHandlerBindRef()), null, null).with(Singleton(scope, builder.contextType, TT(ErrorHandlerSingletonRef()),
                                                                         null, true, DefaultErrorHandlerFactory))
        // Callers that ask by this tag get a NoMessagesErrorHandler.
        builder.Bind(TT(NoMessagesErrorHandlerBindRef()), "no_message_error_handler", null).with(Singleton(scope, builder.contextType, TT(object : TypeReference<NoMessagesErrorHandler>() {}),
                                                                                               null, true, NoMessagesErrorHandlerFactory))
        // from() keys the binding on the Singleton's created type, here an untagged
        // FirebaseShareLink. The TT argument is the only place the bound type is named.
        builder.Bind(tag = null, overrides = null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<FirebaseShareLink>() {}),
                                                                  null, true, FirebaseShareLinkFactory))
        builder.Bind(tag = null, overrides = null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<DeepLinkHandler>() {}),
                                                                  null, true, DeepLinkHandlerFactory))
        builder.Bind(tag = null, overrides = null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<NavigatorHolder>() {}),
                                                                  null, true, NavigatorHolderFactory))
        // Requests for IRouter get the single RouterProxy this creates. The binding is keyed on
        // IRouter only, so asking for RouterProxy itself does not match it.
        builder.Bind(TT(IRouterBindRef()), null, null).with(Singleton(scope, builder.contextType, TT(RouterProxySingletonRef()),
                                                                         null, true, RouterProxyFactory))
        // This one holder serves all five flow routers below, so every flow gets its Cicerone from
        // the same instance.
        builder.Bind(tag = null, overrides = null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<LocalCiceroneHolder>() {}),
                                                                  null, true, LocalCiceroneHolderFactory))
        // One router per navigation flow, looked up by tag
        builder.Bind("MainFlow", null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<Router>() {}),
                                                      null, true, mainFlowRouterFactory))
        // The tag string must match the name that basketFlowRouterFactory passes to getCicerone.
        // Otherwise injecting by this tag returns the router of a different flow.
        builder.Bind("BasketFlow", null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<Router>() {}),
                                                        null, true, basketFlowRouterFactory))
        // As with the other flows, the tag and the name used in mapFlowRouterFactory must be the
        // same string.
        builder.Bind("MapFlow", null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<Router>() {}),
                                                     null, true, mapFlowRouterFactory))
        builder.Bind("CategoriesFlow", null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<Router>() {}),
                                                            null, true, categoriesFlowRouterFactory))
        builder.Bind("ProfileFlow", null).from(Singleton(scope, builder.contextType, TT(object : TypeReference<Router>() {}),
                                                         null, true, profileFlowRouterFactory))
    }

    /**
     * Private helpers kept out of invoke: type tokens for the explicit Bind/with calls, and the
     * router factories passed to Singleton.
     */
    companion object {
        /**
         * The empty subclass pins ErrorHandler as the generic argument at runtime, which is how a
         * TypeReference reports its type.
         */
        private class ErrorHandlerSingletonRef : TypeReference<ErrorHandler>()

        private class RouterProxySingletonRef : TypeReference<RouterProxy>()

        /**
         * BindRef and SingletonRef classes with the same type argument produce
         * equal keys. Bind and the Singleton's created type must agree, or Kodein rejects the
         * binding.
         */
        private class ErrorHandlerBindRef : TypeReference<ErrorHandler>()

        private class NoMessagesErrorHandlerBindRef : TypeReference<NoMessagesErrorHandler>()

        /**
         * Pairs with RouterProxySingletonRef: the bound type is IRouter, while the created type is
         * RouterProxy.
         */
        private class IRouterBindRef : TypeReference<IRouter>()

        /**
         * Runs on the first request within a scope context. It resolves LocalCiceroneHolder from
         * this binding's container and returns the router of the Cicerone named "MainFlow", and
         * later requests reuse that Router.
         */
        private val mainFlowRouterFactory: NoArgSimpleBindingKodein<Any?>.() -> Router = { instance<LocalCiceroneHolder>().getCicerone("MainFlow").router }

        private val basketFlowRouterFactory: NoArgSimpleBindingKodein<Any?>.() -> Router = { instance<LocalCiceroneHolder>().getCicerone("BasketFlow").router }

        private val mapFlowRouterFactory: NoArgSimpleBindingKodein<Any?>.() -> Router = { instance<LocalCiceroneHolder>().getCicerone("MapFlow").router }

        private val categoriesFlowRouterFactory: NoArgSimpleBindingKodein<Any?>.() -> Router = {
            instance<LocalCiceroneHolder>().getCicerone("CategoriesFlow").router
        }

        /**
         * Same shape as the other flow factories: "ProfileFlow" here must equal the tag it is
         * bound under.
         */
        private val profileFlowRouterFactory: NoArgSimpleBindingKodein<Any?>.() -> Router = {
            instance<LocalCiceroneHolder>().getCicerone("ProfileFlow").router
        }
    }
}
