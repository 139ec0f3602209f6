/*
 * Kodein factory that builds the in-memory favorites holder, injecting the SmallProductUpdatesHub
 * resolved from the same container, so that hub must be bound before this runs.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.data.sync.SmallProductUpdatesHub

object InMemoryFavoritesHolderProvider : (NoArgSimpleBindingKodein<*>) -> InMemoryFavoritesHolder {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): InMemoryFavoritesHolder {
        return InMemoryFavoritesHolder(singleton.instance<SmallProductUpdatesHub>())
    }
}
