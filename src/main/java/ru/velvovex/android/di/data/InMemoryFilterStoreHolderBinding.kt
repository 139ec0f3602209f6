/*
 * Kodein binding function that builds a new InMemoryFilterStoreHolder on each invoke and leaves
 * the binding context argument unused.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.InMemoryFilterStoreHolder

object InMemoryFilterStoreHolderBinding : (NoArgSimpleBindingKodein<*>) -> InMemoryFilterStoreHolder {
	override fun invoke(binding: NoArgSimpleBindingKodein<*>): InMemoryFilterStoreHolder = InMemoryFilterStoreHolder()
}
