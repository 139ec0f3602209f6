/*
 * Kodein factory that builds the in-memory basket holder, injecting the SmallProductUpdatesHub
 * resolved from the same container, so that hub must be bound for this to succeed.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.sync.SmallProductUpdatesHub

object InMemoryBasketHolderProvider : (NoArgSimpleBindingKodein<*>) -> InMemoryBasketHolder {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): InMemoryBasketHolder {
        return InMemoryBasketHolder(singleton.instance<SmallProductUpdatesHub>())
    }
}
