/*
 * Declares the application-wide Kodein module, which maps each service type to a binding object.
 * Kodein invokes that object with the binding context as `this`. The object pulls its own
 * dependencies from that context, so those types must be bound in the same container. A singleton
 * entry builds its object on the first request and reuses it afterwards.
 */
package ru.velvovex.android.di

import com.google.firebase.analytics.FirebaseAnalytics

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.pref.PrefUserRatingController
import ru.velvovex.android.data.storage.pref.PrefUserSubscriptionTimer
import ru.velvovex.android.domain.ImagePreLoader
import ru.velvovex.android.domain.NetworkManager
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.MediaUtils
import ru.velvovex.android.presentation.common.extension.BarcodeGeneratorImpl
import ru.velvovex.android.presentation.screens.AppPresenterHolder
import ru.velvovex.android.presentation.screens.help.debug_info.SpecsProvider
import ru.velvovex.android.presentation.screens.notifications.NotificationsDispatcher

val appModule = Kodein.Module(name = "appModule") {
    // This is the only provider entry, so each retrieval builds a new BarcodeGeneratorImpl. That
    // is why its binding object takes NoArgBindingKodein instead of the simple variant that the
    // singletons receive.
    bind<BarcodeGeneratorImpl>() with provider { BarcodeGeneratorBinding(this) }
    bind<UseCaseExecutorsFactoryProvider>() with singleton { UseCaseExecutorsFactoryProviderBinding(this) }
    // Kodein keeps the first result, but the object already lives on App, so this entry only makes
    // it injectable.
    bind<FirebaseAnalytics>() with singleton { FirebaseAnalyticsBinding(this) }
    bind<AnalyticService>() with singleton { AnalyticServiceBinding(this) }
    bind<SpecsProvider>() with singleton { SpecsProviderBinding(this) }
    bind<MediaUtils>() with singleton { MediaUtilsBinding(this) }
    bind<NetworkManager>() with singleton { NetworkManagerBinding(this) }
    bind<ImagePreLoader>() with singleton { ImagePreLoaderBinding(this) }
    bind<IntentMediator>() with singleton { IntentMediatorBinding(this) }
    bind<NotificationsDispatcher>() with singleton { NotificationsDispatcherBinding(this) }
    bind<PrefUserSubscriptionTimer>() with singleton { PrefUserSubscriptionTimerBinding(this) }
    bind<PrefUserRatingController>() with singleton { PrefUserRatingControllerBinding(this) }
    bind<AppPresenterHolder>() with singleton { AppPresenterHolderFactory(this) }
}
