/*
 * Kodein binding function that builds a new InMemoryDeliveryPoints on each invoke and ignores the
 * binding context argument.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.InMemoryDeliveryPoints

object InMemoryDeliveryPointsBinding : (NoArgSimpleBindingKodein<*>) -> InMemoryDeliveryPoints {
	override fun invoke(binding: NoArgSimpleBindingKodein<*>): InMemoryDeliveryPoints = InMemoryDeliveryPoints()
}
