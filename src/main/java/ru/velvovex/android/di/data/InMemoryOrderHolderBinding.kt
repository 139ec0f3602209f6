/*
 * Kodein binding function that builds a new InMemoryOrderHolder on each invoke and ignores the
 * binding context argument.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.InMemoryOrderHolder

object InMemoryOrderHolderBinding : (NoArgSimpleBindingKodein<*>) -> InMemoryOrderHolder {
	override fun invoke(binding: NoArgSimpleBindingKodein<*>): InMemoryOrderHolder = InMemoryOrderHolder()
}
