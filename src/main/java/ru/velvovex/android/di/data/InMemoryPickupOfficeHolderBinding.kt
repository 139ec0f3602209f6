/*
 * Kodein binding function that builds a new InMemoryPickupOfficeHolder on each invoke and leaves
 * the binding context argument unused.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.InMemoryPickupOfficeHolder

object InMemoryPickupOfficeHolderBinding : (NoArgSimpleBindingKodein<*>) -> InMemoryPickupOfficeHolder {
	override fun invoke(binding: NoArgSimpleBindingKodein<*>): InMemoryPickupOfficeHolder = InMemoryPickupOfficeHolder()
}
