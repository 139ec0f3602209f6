/*
 * Kodein factory that builds an in-memory highlight status holder with no dependencies, ignoring
 * the binding context that Kodein passes to it.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.InMemoryHighlightStatusHolder

object InMemoryHighlightStatusHolderProvider : (NoArgSimpleBindingKodein<*>) -> InMemoryHighlightStatusHolder {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): InMemoryHighlightStatusHolder {
        return InMemoryHighlightStatusHolder()
    }
}
