/*
 * Kodein factory that builds an in-memory main screen holder with no dependencies and ignores the
 * binding context it receives.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.InMemoryMainScreenHolder

object InMemoryMainScreenHolderProvider : (NoArgSimpleBindingKodein<*>) -> InMemoryMainScreenHolder {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): InMemoryMainScreenHolder {
        return InMemoryMainScreenHolder()
    }
}
