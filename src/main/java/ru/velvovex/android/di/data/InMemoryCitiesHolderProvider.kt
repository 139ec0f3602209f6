/*
 * Kodein factory that builds an in-memory cities holder with no dependencies and does not use its
 * binding context.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.InMemoryCitiesHolder

object InMemoryCitiesHolderProvider : (NoArgSimpleBindingKodein<*>) -> InMemoryCitiesHolder {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): InMemoryCitiesHolder {
        return InMemoryCitiesHolder()
    }
}
