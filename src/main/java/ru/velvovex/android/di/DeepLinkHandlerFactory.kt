/*
 * Builds a DeepLinkHandler for a Kodein no-argument binding, taking every constructor argument
 * from the container; as a function object it can be passed wherever Kodein expects the binding's
 * creator.
 */
package ru.velvovex.android.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.data.storage.InMemoryCategoriesHolder
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.presentation.common.DeepLinkHandler

internal object DeepLinkHandlerFactory : (NoArgSimpleBindingKodein<*>) -> DeepLinkHandler {
    /**
     * bind.run makes the binding context the receiver so instance() queries the container; the
     * untyped first call takes its type from the constructor parameter, and
     * InMemoryCategoriesHolder is looked up separately for each of its two slots.
     */
    override fun invoke(bind: NoArgSimpleBindingKodein<*>) = bind.run {
        DeepLinkHandler(
            instance(),
            instance<InMemoryCategoriesHolder>(),
            instance<TokensRepo>(),
            instance<InMemoryCategoriesHolder>()
        )
    }
}
