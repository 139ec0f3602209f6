/*
 * Kodein binding function that builds a new SmallProductUpdatesHub on each invoke and ignores the
 * binding context argument.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.sync.SmallProductUpdatesHub

object SmallProductUpdatesHubBinding : (NoArgSimpleBindingKodein<*>) -> SmallProductUpdatesHub {
	override fun invoke(binding: NoArgSimpleBindingKodein<*>): SmallProductUpdatesHub = SmallProductUpdatesHub()
}
