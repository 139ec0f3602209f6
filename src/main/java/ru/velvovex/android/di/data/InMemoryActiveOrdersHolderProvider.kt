/*
 * Kodein factory that builds the in-memory active orders holder, resolving its TokensRepo from the
 * container at creation time; without a TokensRepo binding, resolution of this holder fails too.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.data.storage.InMemoryActiveOrdersHolder
import ru.velvovex.android.data.storage.pref.repos.TokensRepo

object InMemoryActiveOrdersHolderProvider : (NoArgSimpleBindingKodein<*>) -> InMemoryActiveOrdersHolder {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): InMemoryActiveOrdersHolder {
        return InMemoryActiveOrdersHolder(singleton.instance<TokensRepo>())
    }
}
