/*
 * Builds a FirebaseShareLink for a Kodein no-argument binding from the application context plus
 * two dependencies resolved from the container.
 */
package ru.velvovex.android.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.App
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.screens.product.detail.FirebaseShareLink

internal object FirebaseShareLinkFactory : (NoArgSimpleBindingKodein<*>) -> FirebaseShareLink {
    /**
     * The context is read from App.instance when the binding runs, not taken from the container;
     * the untyped instance() takes its type from the constructor.
     */
    override fun invoke(bind: NoArgSimpleBindingKodein<*>) = bind.run {
        FirebaseShareLink(
            App.instance.applicationContext,
            instance(),
            instance<DeepLinkHandler>()
        )
    }
}
