/*
 * Builds a RouterProxy for a Kodein no-argument binding, wrapping the Cicerone router together
 * with analytics and notification services.
 */
package ru.velvovex.android.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.App
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.presentation.common.base.routing.RouterProxy
import ru.velvovex.android.presentation.screens.notifications.Notifications

internal object RouterProxyFactory : (NoArgSimpleBindingKodein<*>) -> RouterProxy {
    /**
     * The router comes from App.cicerone, the same object NavigatorHolderFactory reads its holder
     * from, while AnalyticService and Notifications are resolved from the container.
     */
    override fun invoke(bind: NoArgSimpleBindingKodein<*>) = bind.run {
        RouterProxy(
            App.cicerone.router,
            instance<AnalyticService>(),
            instance<Notifications>()
        )
    }
}
