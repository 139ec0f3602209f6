/*
 * Kodein binding function that builds a new InMemoryParcelOfficeHolder on each invoke and leaves
 * the binding context argument unused.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.InMemoryParcelOfficeHolder

object InMemoryParcelOfficeHolderBinding : (NoArgSimpleBindingKodein<*>) -> InMemoryParcelOfficeHolder {
	override fun invoke(binding: NoArgSimpleBindingKodein<*>): InMemoryParcelOfficeHolder = InMemoryParcelOfficeHolder()
}
