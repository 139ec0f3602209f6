/*
 * Creates a NoMessagesErrorHandler for a Kodein no-argument binding, with the same three-argument
 * shape that DefaultErrorHandlerFactory uses.
 */
package ru.velvovex.android.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.NetworkManager
import ru.velvovex.android.presentation.common.base.NoMessagesErrorHandler
import ru.velvovex.android.presentation.screens.notifications.Notifications

internal object NoMessagesErrorHandlerFactory :
    (NoArgSimpleBindingKodein<*>) -> NoMessagesErrorHandler {
    /**
     * Inside bind.run, the untyped first instance() takes its type from the constructor, and
     * Notifications and NetworkManager are resolved explicitly from the container.
     */
    override fun invoke(bind: NoArgSimpleBindingKodein<*>) = bind.run {
        NoMessagesErrorHandler(
            instance(),
            instance<Notifications>(),
            instance<NetworkManager>()
        )
    }
}
