/*
 * Kodein factory that builds an in-memory categories holder with no dependencies and ignores the
 * binding context it receives.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.InMemoryCategoriesHolder

object InMemoryCategoriesHolderProvider : (NoArgSimpleBindingKodein<*>) -> InMemoryCategoriesHolder {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): InMemoryCategoriesHolder {
        return InMemoryCategoriesHolder()
    }
}
