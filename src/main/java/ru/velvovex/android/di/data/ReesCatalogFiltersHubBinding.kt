/*
 * Kodein binding function that builds a new ReesCatalogFiltersHub on each invoke and ignores the
 * binding context argument.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.ReesCatalogFiltersHub

object ReesCatalogFiltersHubBinding : (NoArgSimpleBindingKodein<*>) -> ReesCatalogFiltersHub {
	override fun invoke(binding: NoArgSimpleBindingKodein<*>): ReesCatalogFiltersHub = ReesCatalogFiltersHub()
}
