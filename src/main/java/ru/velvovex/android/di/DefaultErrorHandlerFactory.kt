/*
 * Creates a DefaultErrorHandler for a Kodein no-argument binding, resolving all three constructor
 * arguments from the container when the binding is invoked.
 */
package ru.velvovex.android.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.NetworkManager
import ru.velvovex.android.presentation.common.base.DefaultErrorHandler
import ru.velvovex.android.presentation.screens.notifications.Notifications

internal object DefaultErrorHandlerFactory : (NoArgSimpleBindingKodein<*>) -> DefaultErrorHandler {
    /**
     * The untyped first instance() gets its type from the constructor parameter, while
     * Notifications and NetworkManager are named explicitly.
     */
    override fun invoke(bind: NoArgSimpleBindingKodein<*>) = bind.run {
        DefaultErrorHandler(
            instance(),
            instance<Notifications>(),
            instance<NetworkManager>()
        )
    }
}
