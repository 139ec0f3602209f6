/*
 * Builds the analytics service from four injected dependencies and hands that same instance to a
 * static field on the route broadcast receiver.
 */
package ru.velvovex.android.di

import org.kodein.di.generic.instance
import org.kodein.di.bindings.NoArgSimpleBindingKodein

import ru.velvovex.android.data.analytics.AnalyticServiceImpl
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.presentation.screens.schedule_store.SelectedScheduleStoreBottomSheetFragment

internal object AnalyticServiceBinding : (NoArgSimpleBindingKodein<*>) -> AnalyticServiceImpl {
    /**
     * This runs only when Kodein first resolves AnalyticService, because appModule binds it as a
     * singleton. Until then, this code gives the receiver no service.
     */
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): AnalyticServiceImpl = AnalyticServiceImpl(
        locationRepo = p1.instance<LocationRepo>(),
        firebaseAnalytics = p1.instance(),
        userInfoRepo = p1.instance(),
        tokenRepo = p1.instance(),
    ).also {
        // The route broadcast receiver is not created through DI, so it gets the service here
        SelectedScheduleStoreBottomSheetFragment.BuildRouteReceiver.analyticService = it
    }
}
